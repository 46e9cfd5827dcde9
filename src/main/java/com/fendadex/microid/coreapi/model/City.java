/*
 * Immutable parcelable city that stores only its display name, which the voucher review shows.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class City implements android.os.Parcelable {
  public abstract String name();
  public static City create(int id, String name) { return new AutoValue_City(name); }
}
