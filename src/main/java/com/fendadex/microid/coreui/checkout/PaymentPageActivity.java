/*
 * Opens a payment URL in a WebView, adding query parameters copied from intent extras named
 * "intent_" plus the parameter name, so "order_id" comes from "intent_order_id". The page under
 * getPgUrl() that carries a status parameter counts as the gateway's return. It goes to
 * onGatewayReturn, after which the screen closes.
 */
package com.fendadex.microid.coreui.checkout;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.*;

public abstract class PaymentPageActivity extends Activity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    WebView webView = new WebView(this);
    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri page = Uri.parse(url);
        // Returning false lets the WebView load any other page itself, including gateway pages
        // without a status.
        if (!url.startsWith(getPgUrl()) || page.getQueryParameter("status") == null) return false;
        onGatewayReturn(page);
        finish();
        return true;
      }
    });
    Uri.Builder paymentUrl = Uri.parse(getPaymentUrl()).buildUpon();
    for (String name : paymentParameters()) {
      paymentUrl.appendQueryParameter(name, getIntent().getStringExtra("intent_" + name));
    }
    webView.loadUrl(paymentUrl.toString());
    setContentView(webView);
  }

  /**
   * Runs before the URL hooks are called, so subclasses can inject what those hooks need.
   */
  protected void initDependencies() {
  }

  /**
   * Default parameter names. Subclasses override the list to send other extras.
   */
  protected String[] paymentParameters() {
    return new String[] {"order_id", "pg_details", "app_version"};
  }

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();

  protected abstract void onGatewayReturn(Uri page);
}
