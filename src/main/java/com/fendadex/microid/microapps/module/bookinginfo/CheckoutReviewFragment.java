/*
 * Creates the checkout review fragment that BookingInfoActivity shows before payment. The static
 * get factory stores the route, seats, concession passes, both booking requests and the insurance
 * flag in the fragment's arguments Bundle. The base class then drives the screen, calling
 * initDependencies for injection and getWebsiteURL for the parsed site address.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConcessionPassWithSeat;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.bookinginfo.AbsCheckoutReviewFragment;
import com.fendadex.microid.microapps.App;

import java.util.ArrayList;
import java.util.List;

public class CheckoutReviewFragment extends AbsCheckoutReviewFragment {

    /**
     * Packs every argument into the fragment's Bundle so they are kept when the fragment is
     * recreated. Both lists must be ArrayList instances, or the casts throw ClassCastException.
     * holdFailBookingRequest may be null.
     */
    public static CheckoutReviewFragment get(Route route, List<Seat> selectedSeats,List<ConcessionPassWithSeat> selectedConcessionPassOnSeatList,
            BookingRequest bookingRequest, boolean enableInsurance,BookingRequest holdFailBookingRequest) {
        CheckoutReviewFragment fragment = new CheckoutReviewFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_route", route);
        // A null list passes the cast and is stored as null; only a non-null list that is not an
        // ArrayList fails.
        bundle.putParcelableArrayList("arg_selected_seats", (ArrayList<Seat>)selectedSeats);
        bundle.putBoolean("arg_enable_insurance",enableInsurance);
        bundle.putParcelable("booking_request", bookingRequest);
        bundle.putParcelable("holdfail_booking_request",holdFailBookingRequest);
        bundle.putParcelableArrayList("arg_concession_pass_on_seat", (ArrayList<ConcessionPassWithSeat>)selectedConcessionPassOnSeatList);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override protected void initDependencies() {
        // Base setup runs first. This fragment is then injected through the App component reached
        // from getContext(), which returns null if the fragment is not attached.
        super.initDependencies();
        App.get(getContext()).getComponent().inject(this);
    }

    @Override public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("http://www.coachline.example/");
    }
}
