/*
 * Immutable parcelable pair of a seat and the concession pass number typed for it. The
 * passenger-details fragment creates one only when a pass field is non-blank.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class ConcessionPassWithSeat implements android.os.Parcelable {
  public abstract Seat seat();
  public abstract String passNumber();
  public static ConcessionPassWithSeat create(Seat seat, String passNumber) { return new AutoValue_ConcessionPassWithSeat(seat, passNumber); }
}
