/*
 * Immutable parcelable input for the coupon screen: the agent id, the route id, and the booking
 * total summed from the seat fares before any discount.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class CouponRequest implements android.os.Parcelable {
  public abstract int agentId();
  public abstract int routeId();
  public abstract double amount();
  public static CouponRequest create(int agentId, int routeId, double amount) { return new AutoValue_CouponRequest(agentId, routeId, amount); }
}
