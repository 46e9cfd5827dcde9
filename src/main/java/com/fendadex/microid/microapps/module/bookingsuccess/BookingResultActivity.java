/*
 * Shows the booking outcome as three lines of text: the route name, "Ticket ID: " with the ID, and
 * the message.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import android.app.Activity;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreui.TextActivity;

public class BookingResultActivity extends TextActivity {
  public static void start(Activity activity, BookingRequest bookingRequest, int bookedTicketID, String message,
      boolean isReturn) {
    // For route Bus, ticket 0 and message No this gives Bus, Ticket ID: 0, No.
    show(activity, BookingResultActivity.class, -1,
        bookingRequest.route().name() + "\nTicket ID: " + bookedTicketID + "\n" + message);
  }
}
