/*
 * Opens the text screen for a result, showing "Payment failed" followed by the gateway's message.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;

import com.fendadex.microid.coreui.TextActivity;

public class MantisPGPaymentFailedActivity extends TextActivity {
  public static void start(Activity activity, int requestcode, String message) {
    show(activity, MantisPGPaymentFailedActivity.class, requestcode, "Payment failed\n" + message);
  }
}
