/*
 * Immutable parcelable voucher holding only its name, which is URL-encoded into the order form.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class Voucher implements android.os.Parcelable {
  public abstract String name();
  public static Voucher create(int id, String name) { return new AutoValue_Voucher(name); }
}
