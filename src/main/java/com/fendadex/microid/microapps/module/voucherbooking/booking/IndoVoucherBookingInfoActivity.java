/*
 * Starts the voucher booking screen with a request whose journey time is 30 minutes before the
 * chosen date and time, and supplies what its base class needs. The base class gets its review
 * fragment from callVoucherCheckoutReviewFragment. onCompleted passes the finished request,
 * voucher name and order ID on to IndoVoucherCheckoutActivity.
 */
package com.fendadex.microid.microapps.module.voucherbooking.booking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.Voucher;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.voucherbooking.booking.AbsIndoIndoVoucherBookingInfoActivity;
import com.fendadex.microid.coreui.voucherbooking.booking.AbsIndoIndoVoucherCheckoutReviewFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.voucherbooking.booking.checkout.IndoVoucherCheckoutActivity;

public class IndoVoucherBookingInfoActivity extends AbsIndoIndoVoucherBookingInfoActivity {
    private static final int INDO_AGENT_ID = 33783;

    public static void start(Activity activity, Voucher voucher, City fromCity, City toCity, String date, String time) {
        Intent intent = new Intent(activity, IndoVoucherBookingInfoActivity.class);
        // Date and time are joined with one space so the parser gets a single string, for example
        // a date followed by 10:30.
        date = date + " " + time;
        // The parsed time is in milliseconds, and 1000*60*30 below is 1,800,000 ms, so a 10:30
        // journey becomes 10:00 before it is formatted again.
        long journeyTime = DateUtil.parseJourneyDateOpenTicket(date);
        // Move the journey time 30 minutes earlier
        date = DateUtil.getUpdatedOpenTicketDate(journeyTime-(1000*60*30));
        // The formatted date must contain a space: parts[0] is the date part, parts[1] the time part,
        // and parts[1] throws if no space is present.
        String[] parts = date.split(" ");

           // Only the voucher, both cities and the shifted date and time come from the caller;
           // every other argument is a fixed null, zero, one or empty string. The extra key is the
           // same one IndoVoucherCheckoutReviewFragment.get uses for its argument.
           intent.putExtra("intent_voucher_booking_request", IndoVoucherBookingRequest.create(voucher, fromCity, toCity,
                parts[0], null, null,
                null, 1, 0, null,
                0, null, parts[1], null, null, "",
                null, null, 0, 0));
        activity.startActivity(intent);
    }

    @Override
    public AbsIndoIndoVoucherCheckoutReviewFragment callVoucherCheckoutReviewFragment(IndoVoucherBookingRequest indoVoucherBookingRequest) {
        return IndoVoucherCheckoutReviewFragment.get(indoVoucherBookingRequest);
    }

    @Override
    public String getWebsiteURL() {
        return WebSiteURLParser.getWebsiteURL("https://www.bluecoach.example/");
    }

    @Override
    protected void initDependencies() {
        App.get(this)
                .getComponent()
                .inject(this);
    }

    @Override
    public void onCompleted(IndoVoucherBookingRequest bookingRequest, String voucherName, String orderID) {
            IndoVoucherCheckoutActivity.start(this, bookingRequest, voucherName, orderID);


    }

    @Override
    public boolean isIndoAgentID() {
        return false;
    }
}
