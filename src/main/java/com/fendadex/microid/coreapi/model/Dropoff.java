/*
 * Immutable parcelable drop-off point holding only the name that DropoffFragment lists.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class Dropoff implements android.os.Parcelable {
  public abstract String name();
  public static Dropoff create(String name) { return new AutoValue_Dropoff(name); }
}
