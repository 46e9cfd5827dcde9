/*
 * Home screen: a column with one button per HomeContent value, each opening
 * FragmentHostingActivity for that entry.
 */
package com.fendadex.microid.microapps.module.home;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.fendadex.microid.coreui.Views;

public class HomeActivity extends Activity {
  public static void start(Context context) {
    context.startActivity(new Intent(context, HomeActivity.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = Views.column(this);
    // values() follows declaration order, so the buttons read MyBookings then MyAccount; a new
    // constant adds a button with no other change.
    for (HomeContent item : HomeContent.values()) {
      layout.addView(Views.button(this, item.name(), v -> FragmentHostingActivity.start(this, item)));
    }
    setContentView(layout);
  }
}
