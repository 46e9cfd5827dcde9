/*
 * Shows the page named by the "intent_page_url" extra, titled with "intent_page_title". The plain
 * WebViewClient keeps link clicks inside this view. A three-item options menu sends each choice to
 * an abstract hook by item id.
 */
package com.fendadex.microid.coreui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;
import android.webkit.*;
import android.widget.Toast;

public abstract class AbsWebViewActivity extends Activity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    setTitle(getIntent().getStringExtra("intent_page_title"));
    WebView webView = new WebView(this);
    webView.setWebViewClient(new WebViewClient());
    webView.loadUrl(getIntent().getStringExtra("intent_page_url"));
    setContentView(webView);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Ids 1 to 3 must match the checks in onOptionsItemSelected.
    menu.add(0, 1, 0, "My bookings");
    menu.add(0, 2, 0, "Feedback");
    menu.add(0, 3, 0, "Account");
    return true;
  }

  /**
   * Returns true for any item, so every selection is consumed even when no id matches.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == 1) openBookings();
    if (item.getItemId() == 2) openFeedBack();
    if (item.getItemId() == 3) openAccount();
    return true;
  }

  public void showToast(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  protected abstract void initDependencies();

  public abstract void openBookings();

  public abstract void openFeedBack();

  public abstract void openAccount();
}
