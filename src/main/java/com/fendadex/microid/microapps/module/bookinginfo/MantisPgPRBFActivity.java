/*
 * Shows a text screen with the message, then a line of "Key: " plus the key, started with the
 * caller's request code.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;

import com.fendadex.microid.coreui.TextActivity;

public class MantisPgPRBFActivity extends TextActivity {
  public static void start(Activity activity, int requestcode, String message, String key) {
    show(activity, MantisPgPRBFActivity.class, requestcode, message + "\nKey: " + key);
  }
}
