/*
 * Factory helpers that build plain widgets in code, in place of XML layouts.
 */
package com.fendadex.microid.coreui;

import android.content.Context;
import android.view.View;
import android.widget.*;

public class Views {
  public static TextView text(Context context, CharSequence text) {
    TextView view = new TextView(context);
    view.setText(text);
    return view;
  }

  public static Button button(Context context, String label, View.OnClickListener listener) {
    Button button = new Button(context);
    button.setText(label);
    button.setOnClickListener(listener);
    return button;
  }

  /**
   * The hint shows only while the field's text is empty. The booking screens pass "" so the hint
   * is visible.
   */
  public static EditText field(Context context, String hint, CharSequence text) {
    EditText field = new EditText(context);
    field.setHint(hint);
    field.setText(text);
    return field;
  }

  /**
   * Children are stacked top to bottom in argument order. Called with no views, it returns an
   * empty column that callers fill later by id.
   */
  public static LinearLayout column(Context context, View... views) {
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    for (View view : views) column.addView(view);
    return column;
  }
}
