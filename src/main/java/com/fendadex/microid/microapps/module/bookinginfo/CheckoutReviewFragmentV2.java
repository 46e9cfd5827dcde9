/*
 * Creates the second version of the checkout review fragment, which carries no concession passes.
 * get stores the route, seats, both booking requests and the insurance flag in the arguments
 * Bundle. The base class later calls initDependencies for injection and getWebsiteURL for the
 * parsed site address.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragmentV2 extends AbsCheckoutReviewFragmentV2 {

  /**
   * Uses the same Bundle keys as CheckoutReviewFragment, without concession passes. selectedSeats
   * must be an ArrayList or the cast throws ClassCastException. holdFailBookingRequest
   * may be null.
   */
  public static CheckoutReviewFragmentV2 get(Route route, List<Seat> selectedSeats,BookingRequest bookingRequest,boolean enableInsurance,BookingRequest holdFailBookingRequest) {
    CheckoutReviewFragmentV2 fragment = new CheckoutReviewFragmentV2();

    Bundle bundle = new Bundle();
    bundle.putParcelable("arg_route", route);
    bundle.putParcelableArrayList("arg_selected_seats", (ArrayList<Seat>)selectedSeats);
    bundle.putBoolean("arg_enable_insurance",enableInsurance);
    // Storing the hold-failure request before booking_request, unlike CheckoutReviewFragment,
    // makes no difference, because Bundle entries are looked up by key.
    bundle.putParcelable("holdfail_booking_request",holdFailBookingRequest);
    bundle.putParcelable("booking_request", bookingRequest);
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override protected void initDependencies() {
    super.initDependencies();
    // Runs after super.initDependencies(). getContext() is null unless the fragment is attached,
    // so injection depends on attachment at that point.
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("http://www.coachline.example/");
  }

}
