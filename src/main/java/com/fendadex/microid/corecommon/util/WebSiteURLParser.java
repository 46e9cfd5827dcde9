/*
 * Returns the "website.url" system property when it is set, otherwise the given URL.
 */
package com.fendadex.microid.corecommon.util;

public class WebSiteURLParser {
  public static String getWebsiteURL(String url) {
    return System.getProperty("website.url", url);
  }
}
