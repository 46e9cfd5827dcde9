/*
 * Checkout page that turns the gateway's return page into a booking result. It passes on the
 * ticket id, the booking request from the intent and the "message" parameter.
 */
package com.fendadex.microid.coreui.checkout;

import android.net.Uri;

import com.fendadex.microid.coreapi.model.BookingRequest;

public abstract class AbsCheckoutActivity extends PaymentPageActivity {
  @Override protected abstract void initDependencies();

  public abstract void gotoBookingResult(int bookedTicketID, BookingRequest bookingRequest, String message);

  @Override protected void onGatewayReturn(Uri page) {
    String ticketId = page.getQueryParameter("ticket_id");
    // A missing ticket_id becomes 0. A value that is present but not an integer makes parseInt
    // throw.
    gotoBookingResult(ticketId == null ? 0 : Integer.parseInt(ticketId),
        getIntent().getParcelableExtra("intent_booking_request"), page.getQueryParameter("message"));
  }
}
