/*
 * Opens a text screen showing the name of the chosen home entry, passing -1 as request code.
 */
package com.fendadex.microid.microapps.module.home;

import android.content.Context;

import com.fendadex.microid.coreui.TextActivity;

public class FragmentHostingActivity extends TextActivity {
  public static void start(Context context, HomeContent item) {
    show(context, FragmentHostingActivity.class, -1, item.name());
  }
}
