/*
 * Immutable parcelable booking passed to the booking screen as "intent_booking_request". It holds
 * the route, the chosen seats, the two cities and the journey date. Two optional links can be
 * null: the return-trip wrapper, and an earlier request carried after a failed hold.
 */
package com.fendadex.microid.coreapi.model;

import androidx.annotation.Nullable;

import java.util.List;

@com.google.auto.value.AutoValue
public abstract class BookingRequest implements android.os.Parcelable {
  public abstract Route route();
  public abstract List<Seat> seats();
  public abstract City fromCity();
  public abstract City toCity();
  public abstract String journeyDate();
  /**
   * Null for a one-way booking. When set, the booking screen hands it to
   * callSeatChartOnHoldFailure if the hold fails.
   */
  @Nullable public abstract ReturnBookingRequest returnBookingRequest();
  @Nullable public abstract BookingRequest holdFailBookingRequest();
  public static BookingRequest create(Route route, String appVersion, List<Seat> seats, City fromCity, City toCity,
      String journeyDate, boolean singleJourney, ReturnBookingRequest returnBookingRequest,
      BookingRequest holdFailBookingRequest) {
    return new AutoValue_BookingRequest(route, seats, fromCity, toCity, journeyDate, returnBookingRequest,
        holdFailBookingRequest);
  }
}
