/*
 * Immutable parcelable wrapper that lets a return-trip booking carry its onward-journey booking.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class ReturnBookingRequest implements android.os.Parcelable {
  public abstract BookingRequest onwardBookingRequest();
  public static ReturnBookingRequest create(BookingRequest onwardBookingRequest) { return new AutoValue_ReturnBookingRequest(onwardBookingRequest); }
}
