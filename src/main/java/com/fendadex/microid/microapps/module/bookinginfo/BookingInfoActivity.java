/*
 * Collects the remaining booking information after seats are chosen, then hands off to payment.
 * start builds a BookingRequest from the route, seats, cities and date. The base class then drives
 * the flow through the overrides here: it asks for pickup, dropoff, passenger and review
 * fragments, and calls back to open login, profile completion, coupons, the seat chart or one of
 * two checkout activities. Every screen opened here is started for a result with a fixed request
 * code, so its result comes back to this activity.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.ConcessionPassDetails;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Offer;
import com.fendadex.microid.coreapi.model.OfferData;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.ReturnBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsBookingInfoActivity;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragmentV2;
import com.fendadex.microid.coreui.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;
import com.fendadex.microid.coreui.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.newusercompleteprofile.NewUserCompleteProfileActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;

import java.util.ArrayList;
import java.util.List;

public class BookingInfoActivity extends AbsBookingInfoActivity {

    public static void start(Activity activity, int requestcode, Route route,
            List<Seat> selectedseats, City fromCity, City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest,
            BookingRequest holdFailBookingRequest) {

        Intent intent = new Intent(activity, BookingInfoActivity.class);

        BookingRequest bookingRequest;

        // Picks one of four BookingRequest.create calls depending on which optional requests are
        // null. The boolean is true only when there is no return request. The hold-failure request
        // is forwarded as the last argument whenever present. For example, a return trip after a
        // failed hold passes false, returnBookingRequest and holdFailBookingRequest.
        if (holdFailBookingRequest == null && returnBookingRequest == null) {
            // this is for SINGLE booking,fresh activity
            bookingRequest = BookingRequest.create(route, "23.02.06", selectedseats, fromCity, toCity, journeyDate, true, null, null);
        } else if (holdFailBookingRequest == null && returnBookingRequest != null) {
            //  this is for RET booking,fresh activity
            bookingRequest =
                    BookingRequest.create(route, "23.02.06", selectedseats, fromCity, toCity, journeyDate, false, returnBookingRequest,
                            null);
        } else if (holdFailBookingRequest != null && returnBookingRequest == null) {
            // this is for Hold Failure /single booking
            bookingRequest = BookingRequest.create(route, "23.02.06", selectedseats, fromCity, toCity, journeyDate, true, null,
                    holdFailBookingRequest);
        } else {
            //this is for ret booking Hold Failure case
            bookingRequest =
                    BookingRequest.create(route, "23.02.06", selectedseats, fromCity, toCity, journeyDate, false, returnBookingRequest,
                            holdFailBookingRequest);
        }

        intent.putExtra("intent_booking_request", bookingRequest);
        // The hold-failure request is also sent as its own extra, and it is null for a fresh
        // booking.
        intent.putExtra("intent_holdfail_booking_request", holdFailBookingRequest);
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    @Override protected AbsCheckoutReviewFragment getCheckoutReviewFragment(Route route,
            List<Seat> selectedseats, List<ConcessionPassWithSeat> selectedConcessionPasses, BookingRequest bookingRequest,
            BookingRequest holdFailBookingRequest) {

        // Insurance is always turned off in the review fragment this app creates.
        return CheckoutReviewFragment.get(route, selectedseats,selectedConcessionPasses, bookingRequest, false,holdFailBookingRequest);
    }

    @Override
    protected AbsCheckoutReviewFragmentV2 getCheckoutReviewFragmentV2(Route route,
            List<Seat> selectedseats,BookingRequest bookingRequest, BookingRequest holdFailBookingRequest) {
        return CheckoutReviewFragmentV2.get(route, selectedseats, bookingRequest, false,holdFailBookingRequest);
    }

    @Override
    protected void onCompleted(BookingRequest bookingRequest, String pgResponse, String orderId) {
        // The result is set before checkout opens, so when this activity finishes its caller sees
        // RESULT_OK.
        setResult(RESULT_OK);
        //checkout process
        CheckoutActivity.start(this, 201, bookingRequest,pgResponse,orderId);
    }

    @Override public ChooseDropoffFragment callAbsDropOffFragment(List<Dropoff> dropoffReq) {
        // Wraps the dropoff list in this app's DropoffFragment; pickups are handled the same way
        // through PickupFragment.
        return DropoffFragment.get(dropoffReq);
    }

    @Override public void updateFareAfterDiscount(OfferResponse offerResponse) {

    }

    @Override public void callSeatChartOnHoldFailure(ReturnBookingRequest returnBookingRequest,final BookingRequest holdFailBookingRequest) {
        // holdFailBookingRequest is dereferenced here, so it must be non-null. Its route, cities
        // and date reopen the seat chart, with true passed as the last argument.
        SeatChartActivity.start(this, holdFailBookingRequest, holdFailBookingRequest.route(),
                holdFailBookingRequest.fromCity(), holdFailBookingRequest.toCity(),
                holdFailBookingRequest.journeyDate(), returnBookingRequest, true);
    }

    @Override public String getWebsiteURL() {
        // Returns the site address after WebSiteURLParser has transformed it, not the raw
        // constant.
        return WebSiteURLParser.getWebsiteURL("http://www.coachline.example/");
    }

    @Override protected ChoosePickupFragment callPickupFragment(List<Pickup> pickupReq) {
        return PickupFragment.get(pickupReq);
    }

    @Override public void setCouponList(ArrayList<Offer> offerDataList,
            ArrayList<Offer> appliedOfferDataList, ArrayList<Offer> availableOfferDataList,OfferData offerData) {
    }
    @Override public void loadCouponActivity(final CouponRequest couponRequest) {
        // Follows the same pattern as onCompleted: RESULT_OK is recorded for the caller before the
        // offers screen opens under request code 1040.
        setResult(RESULT_OK);
        SelectOffersActivity.start(this, couponRequest, 1040);
    }

    @Override protected void callOTPLoginActivity() {
        // Both OTP paths start LoginActivity with request code 1031. This one passes no phone
        // number, while callOtpVerifyFragment passes the number entered, so results from both
        // arrive with the same code.
        LoginActivity.start(this, 1031,null);
    }

    @Override public void showGenderError() {

    }

    @Override public void callCompleteProfileActivity() {
        NewUserCompleteProfileActivity.start(this, 1036);
    }

    @Override public void callOtpVerifyFragment(String phoneNumber) {

        LoginActivity.start(this, 1031,phoneNumber);
    }

    @Override public String getWebUrl() {
        return "http://www.coachline.example/".split("//", 2)[1].split("/")[0];
    }

    @Override public PassengerDetailFragment getPassengerDetailsFragment(List<Seat> seats,
            ReturnBookingRequest returnBookingRequest, BookingRequest bookingRequest,
            BookingRequest holdFailBookingRequest,
            List<PastPassengerHistory> passengerHistoryList,
            List<ConcessionPassDetails> concessionPassDetailsList) {
        // All arguments pass straight to PassengerDetailsFragment.get, including the past
        // passenger history and the concession pass lists.
        return PassengerDetailsFragment.get(seats,returnBookingRequest, bookingRequest,holdFailBookingRequest, passengerHistoryList,concessionPassDetailsList);
    }

    @Override protected void callMantisPgCheckoutActivity(BookingRequest bookingRequestMantisPG, String mantisPaymentToken) {
        // Uses the same request code 201 as the regular checkout in onCompleted, so either
        // checkout path reports back under one code.
        MantisPgCheckoutActivity.start(this, 201, bookingRequestMantisPG, mantisPaymentToken);
    }

    @Override public int agentID() {
      return 40328;
    }

    @Override
    public void showGenderValidationStats(boolean isGenderValid, String message) {

    }

}
