/*
 * Opens the checkout screen for a voucher booking and chooses, for its base class, the payment URL
 * and the result screen that follows. Both choices depend on isIndoAgentID, which returns false in
 * this class. As a result, the open-ticket voucher payment URL and OpenTicketBookingResult are the
 * branches taken.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking.checkout;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.voucherbooking.booking.checkout.AbsIndoVoucherChekoutActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult.IndoVoucherBookingResultActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.openticketbookingresult.OpenTicketBookingResult;

public class IndoVoucherCheckoutActivity extends AbsIndoVoucherChekoutActivity {

    private static final int INDO_AGENT_ID = 33783;

    public static void start(Activity activity, IndoVoucherBookingRequest bookingRequest, String voucherName, String orderID) {
        Intent intent = new Intent(activity, IndoVoucherCheckoutActivity.class);
        // The request, voucher name and order ID travel as extras under fixed keys; the voucher
        // name is stored under the intent_pg_details key.
        intent.putExtra("intent_booking_request", bookingRequest);
        intent.putExtra("intent_pg_details", voucherName);
        intent.putExtra("intent_app_version", "23.02.06");
        intent.putExtra("intent_order_id", orderID);
        activity.startActivity(intent);
    }
    @Override
    protected String getPaymentUrl() {
        if (isIndoAgentID())
            return "https://www.bluecoach.example/api/payment/makePaymentAPPVouvher";
        else
        return "https://www.bluecoach.example/api/payment/makePaymentAPPOpenTktVoucher";
    }

    @Override
    protected void gotoBookingResult(int status, IndoVoucherBookingRequest bookingRequest, String voucherName, String orderID) {
        // The status from the base class is passed through unchanged, together with the request,
        // voucher name and order ID.
        if(isIndoAgentID())
       IndoVoucherBookingResultActivity.start(this, bookingRequest, status, voucherName, orderID);
        else
     OpenTicketBookingResult.start(this, bookingRequest, status, voucherName, orderID);
    }

    @Override
    protected String getPgUrl() {
        return "https://www.bluecoach.example/";
    }

    public boolean isIndoAgentID() {
        return false;
    }
}
