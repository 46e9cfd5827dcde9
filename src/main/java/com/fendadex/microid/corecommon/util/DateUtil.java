/*
 * Converts between "dd-MM-yyyy HH:mm" text and epoch milliseconds in the device's default time
 * zone. Text that cannot be parsed gives 0.
 */
package com.fendadex.microid.corecommon.util;

import java.text.*;
import java.util.*;

public class DateUtil {
  /**
   * A new formatter is created on every call, so callers never share one formatter instance.
   */
  private static SimpleDateFormat openTicketFormat() {
    return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
  }

  public static long parseJourneyDateOpenTicket(String date) {
    try {
      return openTicketFormat().parse(date).getTime();
    } catch (ParseException e) {
      return 0;
    }
  }

  public static String getUpdatedOpenTicketDate(long millis) {
    return openTicketFormat().format(new Date(millis));
  }
}
