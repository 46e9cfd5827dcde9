/*
 * Opens this TextActivity subclass through the inherited show helper, passing its own class, -1
 * and the text "My bookings".
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.content.Context;

import com.fendadex.microid.coreui.TextActivity;

public class BookedTicketsActivity extends TextActivity {
  public static void start(Context context) {
    show(context, BookedTicketsActivity.class, -1, "My bookings");
  }
}
