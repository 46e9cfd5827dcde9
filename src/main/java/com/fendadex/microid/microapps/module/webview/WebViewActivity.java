/*
 * Hosts an in-app web page and sends the base class's menu actions to the bookings, feedback and
 * account screens. openBookings checks connectivity with a ping on a background thread. It then
 * picks a screen on the UI thread, based on that result and on the login state held in the
 * injected SharedPreferenceAPI. initDependencies must fill that field before any menu action uses
 * it.
 */
package com.fendadex.microid.microapps.module.webview;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.webview.AbsWebViewActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;

import java.io.IOException;

import javax.inject.Inject;

public class WebViewActivity extends AbsWebViewActivity {

    @Inject
    SharedPreferenceAPI sharedPreferenceAPI;

    /**
     * The request code used when opening login from this screen.
     */
    public static final int REQUEST_CODE_LOGIN_FROM_HOME = 1040;

    public static void start(Context context, String title, String link, boolean isSocialLink, boolean isTermsLink) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Links that are neither social nor terms links are treated as relative paths, so
        // feedback/form becomes the site base URL followed by feedback/form.
        if (!(isSocialLink || isTermsLink))
            link = "https://www.bluecoach.example/".concat(link);
        intent.putExtra("intent_page_url", link);
        intent.putExtra("social_link", isSocialLink);
        intent.putExtra("intent_page_title", title);
        intent.putExtra("map_link", isTermsLink);

        context.startActivity(intent);
    }

    public void showContentItem(HomeContent item) {
        FragmentHostingActivity.start(this, item);
    }

    @Override
    public void openBookings() {
        // The ping runs off the UI thread; any exception from it is shown as a toast.
        new Thread(() -> { try {
            boolean online = isInternetAvailable();
            runOnUiThread(() -> {
            // Offline users and online users who are not logged in both see the MyBookings
            // content; only an online, logged-in user goes to BookedTicketsActivity.
            if(online){
                if (sharedPreferenceAPI.isLoggedIn()){
                    BookedTicketsActivity.start(this);
                }else {
                    showContentItem(HomeContent.MyBookings);
                }
            }else {
                showContentItem(HomeContent.MyBookings);
            }
            });
        }catch (Exception e){
            runOnUiThread(() -> showToast(e+""));
        }}).start();

    }

    @Override
    public void openFeedBack() {
        WebViewActivity.start(this, getResources().getString(R.string.feedback), getResources().getString(R.string.feedback_link), false, false);
    }

    @Override
    public void openAccount() {
        if (!sharedPreferenceAPI.isLoggedIn()) {
            // The request code lets the login result returned to this activity be told apart from
            // other results.
            LoginActivity.start(this, REQUEST_CODE_LOGIN_FROM_HOME, null);
        } else {
            showContentItem(HomeContent.MyAccount);
        }
    }

    public boolean isInternetAvailable() throws InterruptedException, IOException {
        String command = "ping -c 1 google.com";
        // One ping packet is sent, and waitFor blocks until the process ends, so this must not run
        // on the UI thread. An exit code of 0 means a reply arrived, and destroy in finally ends
        // the process on both the return and the exception path.
        Process ping = Runtime.getRuntime().exec (command);
        try {
            return (ping.waitFor() == 0);
        } finally {
            ping.destroy();
        }
    }

    @Override
    protected void initDependencies() {
        App.get(this)
                .getComponent()
                .inject(this);
    }
}
