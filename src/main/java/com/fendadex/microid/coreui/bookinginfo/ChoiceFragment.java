/*
 * Base for the pickup and drop-off lists. withNames turns each item into a display name and stores
 * the names under "arg_names". onCreateView then shows them one per line, and an empty list gives
 * empty text.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;

import com.fendadex.microid.coreui.Views;

import java.util.*;
import java.util.function.Function;

public abstract class ChoiceFragment extends Fragment {
  /**
   * Replaces any earlier arguments with a fresh Bundle, so it must be called before the fragment
   * is added.
   */
  protected static <F extends ChoiceFragment, T> F withNames(F fragment, List<T> items, Function<T, String> name) {
    ArrayList<String> names = new ArrayList<>();
    for (T item : items) names.add(name.apply(item));
    fragment.setArguments(new Bundle());
    fragment.getArguments().putStringArrayList("arg_names", names);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return Views.text(getActivity(), TextUtils.join("\n", getArguments().getStringArrayList("arg_names")));
  }
}
