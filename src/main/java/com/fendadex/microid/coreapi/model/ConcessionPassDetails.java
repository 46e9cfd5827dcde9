package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class ConcessionPassDetails implements android.os.Parcelable {
  public abstract String passNumber();
  public static ConcessionPassDetails create(String passNumber) { return new AutoValue_ConcessionPassDetails(passNumber); }
}
