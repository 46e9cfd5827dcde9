/*
 * Immutable parcelable voucher order read from the "intent_voucher_booking_request" extra. It
 * holds the voucher, the two cities, the journey date and time, and the ticket count. The voucher
 * booking screen puts these values into its order form, and the review fragment builds its summary
 * text from them.
 */
package com.fendadex.microid.coreapi.model;

@com.google.auto.value.AutoValue
public abstract class IndoVoucherBookingRequest implements android.os.Parcelable {
  public abstract Voucher voucher();
  public abstract City fromCity();
  public abstract City toCity();
  public abstract String journeyDate();
  public abstract String journeyTime();
  public abstract int noOfTickets();
  public static IndoVoucherBookingRequest create(Voucher voucher, City fromCity, City toCity, String journeyDate,
      String returnDate, String pickup, String dropoff, int noOfTickets, int fare, String couponCode, int discount,
      String passengerName, String journeyTime, String phone, String email, String remarks, String orderId,
      String paymentToken, int agentId, int status) {
    return new AutoValue_IndoVoucherBookingRequest(voucher, fromCity, toCity, journeyDate, journeyTime, noOfTickets);
  }
}
