/*
 * Result screen for a voucher order. A transaction status of exactly 1 shows "Booking confirmed",
 * while any other value, including a missing extra that defaults to 0, shows "Payment failed". The
 * screen also shows the voucher name, the order id and the app name.
 */
package com.fendadex.microid.coreui.voucherbooking.booking.bookingresultgeneralapps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fendadex.microid.coreui.Views;

public abstract class AbsOpenTicketActivity extends Activity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    Intent intent = getIntent();
    setContentView(Views.column(this, Views.text(this, (intent.getIntExtra("intent_transaction_status", 0) == 1
        ? "Booking confirmed\n" : "Payment failed\n") + intent.getStringExtra("intent_voucher_name") + "\nOrder ID: "
        + intent.getStringExtra("intent_order_id") + "\n" + appName()),
        Views.button(this, "Home", v -> onBackPressed())));
  }

  /**
   * Both the Home button and the back key go to the home screen and close this one.
   */
  @Override public void onBackPressed() {
    gotoHomeActivity();
    finish();
  }

  protected abstract void initDependencies();

  public abstract void gotoHomeActivity();

  public abstract String appName();
}
