/*
 * Immutable parcelable route. The booking screen sends its id in the hold form and in the coupon
 * request, and shows its pickup and drop-off lists through the choice fragments.
 */
package com.fendadex.microid.coreapi.model;

import java.util.List;

@com.google.auto.value.AutoValue
public abstract class Route implements android.os.Parcelable {
  public abstract int id();
  public abstract String name();
  public abstract List<Seat> seats();
  public abstract List<Pickup> pickups();
  public abstract List<Dropoff> dropoffs();
  public static Route create(int id, String name, List<Seat> seats, List<Pickup> pickups, List<Dropoff> dropoffs) { return new AutoValue_Route(id, name, seats, pickups, dropoffs); }
}
