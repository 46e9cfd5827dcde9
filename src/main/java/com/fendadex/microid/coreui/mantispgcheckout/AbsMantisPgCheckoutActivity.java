/*
 * Checkout for the second gateway. It loads the gateway base plus "checkout" with payment_token
 * and app_version, then branches on the returned status.
 */
package com.fendadex.microid.coreui.mantispgcheckout;

import android.net.Uri;

import com.fendadex.microid.coreui.checkout.AbsCheckoutActivity;

public abstract class AbsMantisPgCheckoutActivity extends AbsCheckoutActivity {
  protected abstract void callMantisPgPDBFPage(String message, String key);

  protected abstract void callMantisPGPaymentFailedPage(String message);

  @Override protected String getPaymentUrl() {
    return getPgUrl() + "checkout";
  }

  @Override protected String getPgUrl() {
    return "https://pay.mantis.example/";
  }

  @Override protected String[] paymentParameters() {
    return new String[] {"payment_token", "app_version"};
  }

  @Override protected void onGatewayReturn(Uri page) {
    String status = page.getQueryParameter("status"), message = page.getQueryParameter("message");
    // status is never null here, because the parent calls this only when the parameter exists.
    // "success" goes on to the booking result, "pdbf" to the key page, and any other value to the
    // failure page.
    if (status.equals("success")) super.onGatewayReturn(page);
    else if (status.equals("pdbf")) callMantisPgPDBFPage(message, page.getQueryParameter("key"));
    else callMantisPGPaymentFailedPage(message);
  }
}
