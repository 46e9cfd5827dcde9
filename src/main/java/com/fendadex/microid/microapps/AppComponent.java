/*
 * Dagger singleton graph created from the application Context. The bound Context satisfies
 * SharedPreferenceAPI's @Inject constructor, so the component holds one shared preferences
 * wrapper. Each inject method fills the @Inject fields of the listed screen, including fields
 * declared in its abstract base, such as sharedPreferenceAPI in the booking screen.
 */
package com.fendadex.microid.microapps;

import android.content.Context;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.voucherbooking.booking.IndoVoucherBookingInfoActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.openticketbookingresult.OpenTicketBookingResult;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;

import javax.inject.Singleton;

import dagger.*;

@Singleton
@Component
public interface AppComponent {
  @Component.Factory
  interface Factory {
    AppComponent create(@BindsInstance Context context);
  }

  SharedPreferenceAPI sharedPreferenceAPI();

  void inject(BookingInfoActivity activity);

  void inject(CheckoutReviewFragment fragment);

  void inject(CheckoutReviewFragmentV2 fragment);

  void inject(CheckoutActivity activity);

  void inject(MantisPgCheckoutActivity activity);

  void inject(IndoVoucherBookingInfoActivity activity);

  void inject(OpenTicketBookingResult activity);

  void inject(WebViewActivity activity);
}
