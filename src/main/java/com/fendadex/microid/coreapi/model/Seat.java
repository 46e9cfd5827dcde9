/*
 * Immutable parcelable seat with a label and a double fare. Fares are summed for review totals.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class Seat implements android.os.Parcelable {
  public abstract String number();
  public abstract double fare();
  public static Seat create(String number, double fare) { return new AutoValue_Seat(number, fare); }
}
