/*
 * Builds one phone field, then a name field and a pass field for each seat, using the seats and
 * history in the arguments. The accessors read trimmed text by position and work only after
 * onCreateView has filled fields and seats. For two seats the indexes are phone 0, name 1, pass 2,
 * name 3, pass 4. So seat i's name is at 1+2i and its pass at 2+2i, and the index arithmetic in
 * the accessors depends on this order.
 */
package com.fendadex.microid.coreui.bookinginfo.passengerdetails;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Views;

import java.util.*;

public abstract class PassengerDetailFragment extends Fragment {
  private final List<EditText> fields = new ArrayList<>();
  private List<Seat> seats;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    seats = getArguments().getParcelableArrayList("arg_selected_seats");
    List<PastPassengerHistory> history = getArguments().getParcelableArrayList("arg_passenger_history");
    fields.add(Views.field(getActivity(), "Phone", ""));
    for (int i = 0; i < seats.size(); i++) {
      fields.add(Views.field(getActivity(), "Name, seat " + seats.get(i).number(),
          i < history.size() ? history.get(i).name() : ""));
      fields.add(Views.field(getActivity(), "Concession pass", ""));
    }
    return Views.column(getActivity(), fields.toArray(new View[0]));
  }

  private String entered(int field) {
    return fields.get(field).getText().toString().trim();
  }

  public String getPhone() {
    return entered(0);
  }

  public List<String> getNames() {
    List<String> names = new ArrayList<>();
    // Every seat gets an entry, so a blank name shows up as "" for the caller to reject.
    for (int i = 0; i < seats.size(); i++) names.add(entered(1 + 2 * i));
    return names;
  }

  public ArrayList<ConcessionPassWithSeat> getConcessionPasses() {
    ArrayList<ConcessionPassWithSeat> passes = new ArrayList<>();
    for (int i = 0; i < seats.size(); i++) {
      // Only seats with a non-blank pass field produce an entry, so an empty result means no
      // passes were entered.
      if (!entered(2 + 2 * i).isEmpty()) passes.add(ConcessionPassWithSeat.create(seats.get(i), entered(2 + 2 * i)));
    }
    return passes;
  }
}
