/*
 * Seat picker: start packs the route, cities, date and any return or failed-hold request into one
 * BookingRequest extra; onCreate lists a checkbox per route seat, and Continue passes the checked
 * seats to BookingInfoActivity with request code 100 and closes this screen.
 */
package com.fendadex.microid.microapps.module.seatchart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Views;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;

import java.util.*;

public class SeatChartActivity extends Activity {
  public static void start(Activity activity, BookingRequest holdFailBookingRequest, Route route, City fromCity,
      City toCity, String journeyDate, ReturnBookingRequest returnBookingRequest, boolean isHoldFailure) {
    // The hold-failure request is carried only when isHoldFailure is set, else null; the boolean
    // argument is true exactly when no return booking request is given.
    activity.startActivity(new Intent(activity, SeatChartActivity.class).putExtra("intent_booking_request",
        BookingRequest.create(route, "", route.seats(), fromCity, toCity, journeyDate, returnBookingRequest == null,
            returnBookingRequest, isHoldFailure ? holdFailBookingRequest : null)));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BookingRequest journey = getIntent().getParcelableExtra("intent_booking_request");
    List<Seat> seats = journey.route().seats();
    LinearLayout layout = Views.column(this);
    // Checkboxes are added first and in seat order, so layout child i is the box for seats.get(i);
    // the Continue button, added last, sits after them.
    for (Seat seat : seats) {
      CheckBox box = new CheckBox(this);
      box.setText(seat.number());
      layout.addView(box);
    }
    layout.addView(Views.button(this, "Continue", v -> {
      List<Seat> chosen = new ArrayList<>();
      // This index match relies on that order; any view added before the checkboxes would shift
      // it. With seats A1 and A2 and only A1 ticked, chosen is [A1].
      for (int i = 0; i < seats.size(); i++) if (((CheckBox) layout.getChildAt(i)).isChecked()) chosen.add(seats.get(i));
      // Nothing ticked: a toast asks for a seat and the chart stays open.
      if (chosen.isEmpty()) {
        Toast.makeText(this, "Choose a seat", Toast.LENGTH_SHORT).show();
        return;
      }
      BookingInfoActivity.start(this, 100, journey.route(), chosen, journey.fromCity(), journey.toCity(),
          journey.journeyDate(), journey.returnBookingRequest(), journey.holdFailBookingRequest());
      finish();
    }));
    setContentView(layout);
  }
}
