/*
 * Drives the booking-details step. It shows pickup, drop-off and passenger fragments, and Continue
 * checks login, then profile, then passenger names. After that it swaps in a review fragment and
 * replaces Continue with a coupon button and two payment buttons. A payment button posts a seat
 * hold, then routes the reply to onCompleted, callMantisPgCheckoutActivity or the seat chart.
 * Subclasses supply fragments, URLs and navigation through the abstract hooks.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.fendadex.microid.coreapi.*;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.coreui.Views;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;

import java.util.*;

import javax.inject.Inject;

public abstract class AbsBookingInfoActivity extends Activity {
  /**
   * Must be set by the subclass's initDependencies, because onCreate reads passenger history from
   * it right afterwards.
   */
  @Inject protected SharedPreferenceAPI sharedPreferenceAPI;
  /**
   * request must be present in the intent because it is dereferenced at once. holdFail may be null
   * and is only passed along.
   */
  private BookingRequest request, holdFail;
  private PassengerDetailFragment passengers;
  private LinearLayout buttons;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    request = getIntent().getParcelableExtra("intent_booking_request");
    holdFail = getIntent().getParcelableExtra("intent_holdfail_booking_request");
    LinearLayout form = Views.column(this);
    // Id 1 names the form container. All three fragments are added to it, and review() later
    // replaces them all at once with the checkout review.
    form.setId(1);
    // Kept as a field so review() can remove Continue and put the coupon and payment buttons in
    // its place.
    buttons = Views.column(this, Views.button(this, "Continue", v -> onContinue()));
    setContentView(Views.column(this, form, buttons));
    // Names saved by an earlier successful hold prefill the name fields in seat order.
    passengers = getPassengerDetailsFragment(request.seats(), request.returnBookingRequest(), request, holdFail,
        sharedPreferenceAPI.getPassengerHistory(), new ArrayList<>());
    // Fragments appear in the order they are added: pickups, then drop-offs, then passengers.
    getFragmentManager().beginTransaction().add(1, callPickupFragment(request.route().pickups()))
        .add(1, callAbsDropOffFragment(request.route().dropoffs())).add(1, passengers).commit();
  }

  private void onContinue() {
    String phone = passengers.getPhone();
    List<String> names = passengers.getNames();
    // The checks run in a fixed order: login, then profile, then names. Each Continue press acts
    // only on the first unmet one.
    if (!sharedPreferenceAPI.isLoggedIn()) {
      // With no phone entered the user goes to the login screen. Otherwise the typed phone goes
      // straight to verification.
      if (phone.isEmpty()) callOTPLoginActivity();
      else callOtpVerifyFragment(phone);
    } else if (!sharedPreferenceAPI.isProfileComplete()) {
      callCompleteProfileActivity();
    } else if (names.contains("")) {
      Toast.makeText(this, "Enter the name of each passenger", Toast.LENGTH_SHORT).show();
    } else {
      review(names, passengers.getConcessionPasses());
    }
  }

  /**
   * Builds the hold form and the total from the seats. For seats A1 at 100.0 and A2 at 150.5,
   * seatNumbers becomes ",A1,A2", substring(1) gives "A1,A2", and total is 250.5. The request
   * needs at least one seat, because substring(1) on an empty string throws.
   */
  private void review(List<String> names, ArrayList<ConcessionPassWithSeat> passes) {
    Route route = request.route();
    ArrayList<Seat> seats = new ArrayList<>(request.seats());
    String seatNumbers = "";
    double total = 0;
    for (Seat seat : seats) {
      seatNumbers += "," + seat.number();
      total += seat.fare();
    }
    String form = "route=" + route.id() + "&date=" + request.journeyDate() + "&source=" + getWebUrl() + "&seats="
        + seatNumbers.substring(1);
    // The pass-aware review is used only when at least one concession pass was entered. Otherwise
    // the V2 review is used.
    getFragmentManager().beginTransaction().replace(1, passes.isEmpty()
        ? getCheckoutReviewFragmentV2(route, seats, request, holdFail)
        : getCheckoutReviewFragment(route, seats, passes, request, holdFail)).commit();
    // Built once, here, from the undiscounted total, and captured by the coupon button.
    CouponRequest couponRequest = CouponRequest.create(agentID(), route.id(), total);
    // Removes Continue so that only the coupon and payment buttons remain.
    buttons.removeAllViews();
    buttons.addView(Views.button(this, "Apply coupon", v -> loadCouponActivity(couponRequest)));
    for (String pg : new String[] {"Pay", "Pay with Mantis"}) {
      // Only the second label sets the flag, which adds pg=mantis to the same hold form.
      boolean mantis = !pg.equals("Pay");
      buttons.addView(Views.button(this, pg, v -> BookingAPI.post(this, getWebsiteURL() + "api/booking/hold",
          form + (mantis ? "&pg=mantis" : ""), answer -> {
            // An "error" key in the reply means the hold failed. The message is shown, control
            // returns to the seat chart, and the names are not saved.
            String error = answer.getQueryParameter("error");
            if (error != null) {
              Toast.makeText(this, error, Toast.LENGTH_LONG).show();
              callSeatChartOnHoldFailure(request.returnBookingRequest(), request);
              return;
            }
            // Names are saved only after a successful hold, ready to prefill the next booking.
            sharedPreferenceAPI.saveBooking(names);
            // The second button passes the reply's payment_token on. The first passes pg_details
            // and order_id. A key missing from the reply arrives as null.
            if (mantis) callMantisPgCheckoutActivity(request, answer.getQueryParameter("payment_token"));
            else onCompleted(request, answer.getQueryParameter("pg_details"), answer.getQueryParameter("order_id"));
          })));
    }
  }

  /**
   * Called first in onCreate, before any other hook and before sharedPreferenceAPI is read.
   */
  protected abstract void initDependencies();

  protected abstract AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route, List<Seat> seats,
      List<ConcessionPassWithSeat> passes, BookingRequest request, BookingRequest holdFail);

  protected abstract AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route, List<Seat> seats,
      BookingRequest request, BookingRequest holdFail);

  protected abstract void onCompleted(BookingRequest request, String pgResponse, String orderId);

  public abstract ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffs);

  public abstract void updateFareAfterDiscount(OfferResponse offerResponse);

  /**
   * Called on a hold error with the request's return wrapper, which may be null, and with the
   * current request.
   */
  public abstract void callSeatChartOnHoldFailure(ReturnBookingRequest ret, BookingRequest holdFail);

  /**
   * Used as a prefix with "api/booking/hold" appended directly, so it must end with a slash.
   */
  public abstract String getWebsiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickups);

  public abstract void setCouponList(ArrayList<Offer> offers, ArrayList<Offer> applied, ArrayList<Offer> available,
      OfferData offerData);

  public abstract void loadCouponActivity(CouponRequest couponRequest);

  protected abstract void callOTPLoginActivity();

  public abstract void showGenderError();

  public abstract void callCompleteProfileActivity();

  public abstract void callOtpVerifyFragment(String phone);

  /**
   * Sent as the source field of the hold form.
   */
  public abstract String getWebUrl();

  public abstract PassengerDetailFragment getPassengerDetailsFragment(List<Seat> seats, ReturnBookingRequest ret,
      BookingRequest request, BookingRequest holdFail, List<PastPassengerHistory> history,
      List<ConcessionPassDetails> passes);

  protected abstract void callMantisPgCheckoutActivity(BookingRequest request, String paymentToken);

  /**
   * Read when the review is built, to fill the coupon request.
   */
  public abstract int agentID();

  public abstract void showGenderValidationStats(boolean isGenderValid, String message);
}
