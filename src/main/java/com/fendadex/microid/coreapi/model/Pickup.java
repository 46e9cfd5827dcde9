/*
 * Immutable parcelable pickup point holding only the name that the pickup list shows.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class Pickup implements android.os.Parcelable {
  public abstract String name();
  public static Pickup create(String name) { return new AutoValue_Pickup(name); }
}
