/*
 * Immutable parcelable record of one remembered passenger name. AutoValue generates the concrete
 * subclass.
 */
package com.fendadex.microid.coreapi.local.entity;

@com.google.auto.value.AutoValue
public abstract class PastPassengerHistory implements android.os.Parcelable {
  public abstract String name();
  public static PastPassengerHistory create(String name) { return new AutoValue_PastPassengerHistory(name); }
}
