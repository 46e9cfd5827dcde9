/*
 * Shows the result of an open-ticket voucher booking. start packs the request, transaction status,
 * voucher name and order ID into the intent for the base class to read. The class itself provides
 * dependency injection, the route back to the home screen and the app name.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.openticketbookingresult;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.voucherbooking.booking.bookingresultgeneralapps.AbsOpenTicketActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.home.HomeActivity;

public class OpenTicketBookingResult extends AbsOpenTicketActivity {
    private static final int INDO_AGENT_ID = 33783;

    public static void start(Context context, IndoVoucherBookingRequest bookingInfo, int status, String voucherName, String orderID) {
        Intent intent = new Intent(context, OpenTicketBookingResult.class);
        intent.putExtra("intent_booking_request", bookingInfo);
        // The status is stored as an int extra, exactly as
        // IndoVoucherCheckoutActivity.gotoBookingResult received it.
        intent.putExtra("intent_transaction_status", status);
        intent.putExtra("intent_voucher_name", voucherName);
        intent.putExtra("intent_order_id", orderID);
        context.startActivity(intent);
    }

    @Override
    protected void initDependencies() {
        App.get(this)
                .getComponent()
                .inject(this);
    }

    @Override
    public void gotoHomeActivity() {
        HomeActivity.start(this);
    }

    @Override
    public String appName() {
        return "bluecoach";
    }
}
