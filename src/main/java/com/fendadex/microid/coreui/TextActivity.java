/*
 * Screen that shows a single string taken from its "intent_text" extra as its whole content.
 */
package com.fendadex.microid.coreui;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;

public class TextActivity extends Activity {
  /**
   * Starts the screen for a result under requestcode. The context must be an Activity, because the
   * cast fails for any other Context.
   */
  protected static void show(Context context, Class<?> screen, int requestcode, String text) {
    ((Activity) context).startActivityForResult(new Intent(context, screen).putExtra("intent_text", text), requestcode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(Views.text(this, getIntent().getStringExtra("intent_text")));
  }
}
