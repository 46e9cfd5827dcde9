/*
 * Profile form started for a result: Save stores the typed name and email through the
 * shared-preference API, reports RESULT_OK and closes.
 */
package com.fendadex.microid.microapps.module.newusercompleteprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.fendadex.microid.coreui.Views;
import com.fendadex.microid.microapps.App;

public class NewUserCompleteProfileActivity extends Activity {
  public static void start(Activity activity, int requestcode) {
    activity.startActivityForResult(new Intent(activity, NewUserCompleteProfileActivity.class), requestcode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EditText name = Views.field(this, "Name", ""), email = Views.field(this, "Email", "");
    setContentView(Views.column(this, name, email, Views.button(this, "Save", v -> {
      // When both fields are empty only the name field gets the error, and nothing is saved.
      if (name.length() == 0 || email.length() == 0) {
        (name.length() == 0 ? name : email).setError("Required");
        return;
      }
      // Appending "" turns each Editable into a String before it is stored.
      App.get(this).getComponent().sharedPreferenceAPI().saveProfile(name.getText() + "", email.getText() + "");
      setResult(RESULT_OK);
      finish();
    })));
  }
}
