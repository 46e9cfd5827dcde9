/*
 * Creates the passenger-details fragment through a static factory that stores the chosen seats and
 * the past passenger history in its argument bundle, which Android keeps when the fragment is
 * re-created.
 */
package com.fendadex.microid.microapps.module.bookinginfo;

import android.os.Bundle;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.bookinginfo.passengerdetails.PassengerDetailFragment;

import java.util.*;

public class PassengerDetailsFragment extends PassengerDetailFragment {
  public static PassengerDetailsFragment get(List<Seat> seats, ReturnBookingRequest returnBookingRequest,
      BookingRequest bookingRequest, BookingRequest holdFailBookingRequest, List<PastPassengerHistory> history,
      List<ConcessionPassDetails> passes) {
    PassengerDetailsFragment fragment = new PassengerDetailsFragment();
    Bundle bundle = new Bundle();
    // Both lists are copied into new ArrayLists because putParcelableArrayList takes that type; a
    // null list throws NullPointerException here.
    bundle.putParcelableArrayList("arg_selected_seats", new ArrayList<>(seats));
    bundle.putParcelableArrayList("arg_passenger_history", new ArrayList<>(history));
    fragment.setArguments(bundle);
    return fragment;
  }
}
