/*
 * Builds the checkout review fragment for a voucher booking, passing the request as a Parcelable
 * argument, and gives its base class agent ID 40328 and isIndoAgentID false.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.voucherbooking.booking.AbsIndoIndoVoucherCheckoutReviewFragment;

public class IndoVoucherCheckoutReviewFragment extends AbsIndoIndoVoucherCheckoutReviewFragment {
    private static final int INDO_AGENT_ID = 33783;

    public static IndoVoucherCheckoutReviewFragment get(IndoVoucherBookingRequest bookingRequest) {
        IndoVoucherCheckoutReviewFragment fragment = new IndoVoucherCheckoutReviewFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("intent_voucher_booking_request", bookingRequest);
        // The request is held in the arguments Bundle, which the system keeps and restores when it
        // recreates the fragment.
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    public int agentID() {
        return 40328;
    }

    @Override
    public boolean isIndoAgentID() {
        return false;
    }
}
