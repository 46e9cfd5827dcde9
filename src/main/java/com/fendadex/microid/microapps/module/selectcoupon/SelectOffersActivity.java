/*
 * Shows the offers screen as text, "Offers for " plus the coupon request's toString, started with
 * the caller's request code.
 */
package com.fendadex.microid.microapps.module.selectcoupon;

import android.app.Activity;

import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreui.TextActivity;

public class SelectOffersActivity extends TextActivity {
  public static void start(Activity activity, CouponRequest couponRequest, int requestcode) {
    show(activity, SelectOffersActivity.class, requestcode, "Offers for " + couponRequest);
  }
}
