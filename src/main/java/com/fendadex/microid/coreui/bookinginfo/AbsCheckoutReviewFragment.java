/*
 * Builds a plain-text summary from the fragment arguments, listing each seat with its fare, then
 * the total, then any concession pass per seat. The view shows that text followed by
 * getWebsiteURL(). The seats under "arg_selected_seats" are required; the pass list is optional.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreui.Views;

public abstract class AbsCheckoutReviewFragment extends Fragment {
  private String review = "";

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  /**
   * Runs from onCreate so the text is ready before onCreateView. A subclass that overrides it
   * without calling super shows an empty summary. One seat A1 at 100.0 gives "Seat A1:
   * 100.0\nTotal: 100.0".
   */
  protected void initDependencies() {
    Bundle arguments = getArguments();
    double total = 0;
    for (Seat seat : arguments.<Seat>getParcelableArrayList("arg_selected_seats")) {
      review += "Seat " + seat.number() + ": " + seat.fare() + "\n";
      total += seat.fare();
    }
    review += "Total: " + total;
    if (arguments.containsKey("arg_concession_pass_on_seat")) {
      for (ConcessionPassWithSeat pass : arguments.<ConcessionPassWithSeat>getParcelableArrayList(
          "arg_concession_pass_on_seat")) {
        review += "\nPass " + pass.passNumber() + " on seat " + pass.seat().number();
      }
    }
  }

  public abstract String getWebsiteURL();

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return Views.text(getActivity(), review + "\n" + getWebsiteURL());
  }
}
