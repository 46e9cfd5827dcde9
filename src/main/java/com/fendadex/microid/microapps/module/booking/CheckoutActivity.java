/*
 * Launches the payment checkout screen for a prepared booking. It also supplies the app-specific
 * pieces its base class asks for: dependency injection, the booking result screen and two fixed
 * server URLs.
 */
package com.fendadex.microid.microapps.module.booking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class CheckoutActivity extends AbsCheckoutActivity {

  /**
   * Callers get the outcome through onActivityResult with the given request code. The booking
   * request, payment gateway details, a fixed app version string and the order ID travel as Intent
   * extras under string keys, so any reader must use the same keys.
   */
  public static void start(Activity activity, int requestcode, BookingRequest bookingRequest,String pgDetailsResponse,String orderID) {
    Intent intent = new Intent(activity, CheckoutActivity.class);
    intent.putExtra("intent_booking_request", bookingRequest);
    intent.putExtra("intent_pg_details",pgDetailsResponse);
    intent.putExtra("intent_app_version","23.02.06");
    intent.putExtra("intent_order_id", orderID);
    activity.startActivityForResult(intent, requestcode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public void gotoBookingResult(int bookedTicketID, BookingRequest bookingRequest, String message) {
    BookingResultActivity.start(this, bookingRequest,bookedTicketID, message,false);
  }

  @Override protected String getPaymentUrl() {
    return "https://www.coachline.example/api/payment/makePaymentAPPV4";
  }

  @Override protected String getPgUrl() {
    return "https://www.coachline.example/";
  }
}
