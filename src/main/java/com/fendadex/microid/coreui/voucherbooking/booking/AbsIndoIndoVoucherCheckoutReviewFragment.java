/*
 * Renders a voucher order, read from the "intent_voucher_booking_request" argument, as text:
 * voucher name, route cities, then date and time. Agents for whom isIndoAgentID is false get an
 * "Open ticket" heading first.
 */
package com.fendadex.microid.coreui.voucherbooking.booking;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.Views;

public abstract class AbsIndoIndoVoucherCheckoutReviewFragment extends Fragment {
  public abstract int agentID();

  public abstract boolean isIndoAgentID();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    IndoVoucherBookingRequest request = getArguments().getParcelable("intent_voucher_booking_request");
    return Views.text(getActivity(), (isIndoAgentID() ? "" : "Open ticket\n") + request.voucher().name() + "\n"
        + request.fromCity().name() + " to " + request.toCity().name() + "\n" + request.journeyDate() + " "
        + request.journeyTime());
  }
}
