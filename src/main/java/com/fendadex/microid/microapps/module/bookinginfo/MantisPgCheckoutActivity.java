/*
 * Launches the Mantis payment gateway checkout. It supplies what its base class asks for:
 * injection, the booking result screen, and two follow-up pages for payment outcomes.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.mantispgcheckout.AbsMantisPgCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class MantisPgCheckoutActivity extends AbsMantisPgCheckoutActivity {

  /**
   * Unlike CheckoutActivity, the extras carry a payment token instead of gateway details and an
   * order ID, along with the same fixed app version string.
   */
  public static void start(Activity activity, int requestcode, BookingRequest bookingRequest, final String mantisPaymentToken) {
    Intent intent = new Intent(activity, MantisPgCheckoutActivity.class);
    intent.putExtra("intent_booking_request", bookingRequest);
    intent.putExtra("intent_payment_token",mantisPaymentToken);
    intent.putExtra("intent_app_version","23.02.06");
    activity.startActivityForResult(intent, requestcode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public void gotoBookingResult(int bookedTicketID, BookingRequest bookingRequest, String message) {
    BookingResultActivity.start(this, bookingRequest,bookedTicketID, message,false);
  }

  @Override protected void callMantisPgPDBFPage(String message,String key) {
    // Each follow-up page gets its own request code, 2010 here and 2000 for the failed-payment
    // page, so their results can be told apart.
    MantisPgPRBFActivity.start(this, 2010,message,key);
  }

  @Override protected void callMantisPGPaymentFailedPage(String message) {
    MantisPGPaymentFailedActivity.start(this, 2000,message);
  }
}
