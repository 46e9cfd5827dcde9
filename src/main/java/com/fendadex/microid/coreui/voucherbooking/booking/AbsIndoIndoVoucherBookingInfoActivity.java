/*
 * Voucher booking screen. It reads the order from the "intent_voucher_booking_request" extra,
 * shows the review fragment that the subclass supplies, and offers a Pay button. Pay posts a
 * voucher order, and on success hands onCompleted the voucher name and the reply's order_id.
 */
package com.fendadex.microid.coreui.voucherbooking.booking;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.*;

import com.fendadex.microid.coreapi.BookingAPI;
import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.Views;

public abstract class AbsIndoIndoVoucherBookingInfoActivity extends Activity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    // Required, because it is dereferenced at once to read the voucher name.
    IndoVoucherBookingRequest request = getIntent().getParcelableExtra("intent_voucher_booking_request");
    AbsIndoIndoVoucherCheckoutReviewFragment review = callVoucherCheckoutReviewFragment(request);
    String voucher = request.voucher().name();
    LinearLayout container = Views.column(this);
    // Id 1 lets the review fragment be placed above the Pay button.
    container.setId(1);
    // agent_id comes from the review fragment, while the indo flag comes from this activity's own
    // isIndoAgentID.
    setContentView(Views.column(this, container, Views.button(this, "Pay", v -> BookingAPI.post(this,
        getWebsiteURL() + "api/voucher/order", "voucher=" + Uri.encode(voucher) + "&date=" + request.journeyDate()
            + "&time=" + request.journeyTime() + "&tickets=" + request.noOfTickets() + "&agent_id=" + review.agentID()
            + "&indo=" + isIndoAgentID(),
        answer -> {
          // An "error" key in the reply is shown as a toast, and onCompleted is not called.
          String error = answer.getQueryParameter("error");
          if (error != null) Toast.makeText(this, error, Toast.LENGTH_LONG).show();
          else onCompleted(request, voucher, answer.getQueryParameter("order_id"));
        }))));
    // The container is already part of the content view when the committed transaction runs.
    getFragmentManager().beginTransaction().add(1, review).commit();
  }

  protected abstract void initDependencies();

  public abstract AbsIndoIndoVoucherCheckoutReviewFragment callVoucherCheckoutReviewFragment(
      IndoVoucherBookingRequest indoVoucherBookingRequest);

  public abstract String getWebsiteURL();

  public abstract void onCompleted(IndoVoucherBookingRequest bookingRequest, String voucherName, String orderID);

  public abstract boolean isIndoAgentID();
}
