/*
 * Voucher checkout that turns the gateway's status into an integer result code.
 */
package com.fendadex.microid.coreui.voucherbooking.booking.checkout;

import android.net.Uri;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.checkout.PaymentPageActivity;

public abstract class AbsIndoVoucherChekoutActivity extends PaymentPageActivity {
  protected abstract void gotoBookingResult(int status, IndoVoucherBookingRequest bookingRequest, String voucherName,
      String orderID);

  @Override protected void onGatewayReturn(Uri page) {
    // status is present, as the parent guarantees, but parseInt throws if it is not an integer.
    // The intent's pg details and order id are passed through unchanged.
    gotoBookingResult(Integer.parseInt(page.getQueryParameter("status")),
        getIntent().getParcelableExtra("intent_booking_request"), getIntent().getStringExtra("intent_pg_details"),
        getIntent().getStringExtra("intent_order_id"));
  }
}
