/*
 * Phone sign-in screen started for a result: the caller's number is prefilled from the
 * intent_phone extra, and pressing Log in with a non-empty field records the number through the
 * shared-preference API, returns RESULT_OK and closes.
 */
package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.fendadex.microid.coreui.Views;
import com.fendadex.microid.microapps.App;

/** A stand-in for OTP sign-in: no code is sent or checked; the number typed in is signed in. */
public class LoginActivity extends Activity {
  public static void start(Activity activity, int requestcode, String phoneNumber) {
    activity.startActivityForResult(new Intent(activity, LoginActivity.class).putExtra("intent_phone", phoneNumber),
        requestcode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EditText phone = Views.field(this, "Phone", getIntent().getStringExtra("intent_phone"));
    setContentView(Views.column(this, phone, Views.button(this, "Log in", v -> {
      // An empty field shows an error and keeps the screen open; leaving with Back gives the
      // caller Android's default RESULT_CANCELED.
      if (phone.length() == 0) {
        phone.setError("Required");
        return;
      }
      App.get(this).getComponent().sharedPreferenceAPI().login(phone.getText().toString());
      // setResult must come before finish so the caller's onActivityResult sees RESULT_OK.
      setResult(RESULT_OK);
      finish();
    })));
  }
}
