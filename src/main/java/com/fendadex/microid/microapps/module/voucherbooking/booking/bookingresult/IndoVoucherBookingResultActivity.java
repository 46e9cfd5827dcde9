/*
 * Shows the voucher booking outcome as one line: voucher name, order ID, a colon and the numeric
 * status, with -1 as request code.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult;

import android.app.Activity;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.TextActivity;

public class IndoVoucherBookingResultActivity extends TextActivity {
  public static void start(Activity activity, IndoVoucherBookingRequest bookingRequest, int status, String voucherName,
      String orderID) {
    // For Gold, order 1001 and status 1 this gives Gold 1001: 1.
    show(activity, IndoVoucherBookingResultActivity.class, -1, voucherName + " " + orderID + ": " + status);
  }
}
