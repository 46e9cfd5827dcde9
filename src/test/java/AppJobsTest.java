/*
 * Robolectric tests that drive the app's screens as a user would: a test starts a screen from a
 * home screen, next() turns the last started intent into a live activity, and act() clicks or
 * types into views found by their text or hint. A local BookingServer is started before each test
 * and its address set as the website.url system property. The screen field holds the current
 * activity; tests set it back to an earlier screen after a child finishes. Assertions compare each
 * screen's class name, request code and visible text.
 */
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.*;
import android.webkit.WebView;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.*;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.IndoVoucherBookingInfoActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Each job, from its screen's own start(...). */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
  static final City CITY = City.create(1, "Jakarta");
  /**
   * Bus route 7 has seats A1 at 10 and A2 at 12.5; only A2 is chosen, and one city serves as both
   * ends.
   */
  static final BookingRequest REQUEST = BookingRequest.create(Route.create(7, "Bus", asList(Seat.create("A1", 10),
      Seat.create("A2", 12.5)), asList(), asList()), "1", asList(Seat.create("A2", 12.5)), CITY, CITY, "20", true, null, null);
  /**
   * JUnit makes a new instance per test, so each test begins on a freshly set-up HomeActivity.
   */
  Activity screen = Robolectric.buildActivity(HomeActivity.class).setup().get();

  @Before public void startServer() throws Exception {
    // Port 0 lets the system pick a free port; the URL is built from the port actually bound.
    System.setProperty("website.url", "http://127.0.0.1:" + BookingServer.start(0).getAddress().getPort() + "/");
  }

  /** Opens the screen started last; gives its name, request code and text. */
  String next() throws Exception {
    // This call consumes the entry, so repeated calls walk the started intents in turn; plain
    // startActivity calls appear with request code -1, and a NullPointerException follows when
    // nothing was started.
    ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
    // The intent itself is handed over so its extras reach the new screen's onCreate.
    screen = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
        .asSubclass(Activity.class), started.intent).setup().get();
    // act("\0") matches no text or hint, so it only idles the looper and returns the screen's
    // text, e.g. HomeActivity -1 MyBookings MyAccount.
    return screen.getClass().getSimpleName() + " " + started.requestCode + " " + act("\0");
  }

  /** Clicks what shows `label`, or types into the field so hinted; waits for Pay's or My bookings' answer. */
  String act(String label, String... typed) throws Exception {
    for (View view : screen.findViewById(android.R.id.content).getTouchables()) {
      // getHint may be null, which List.contains accepts; the match is exact, so label Pay does
      // not hit Pay with Mantis.
      if (view instanceof TextView && asList(((TextView) view).getText() + "", ((TextView) view).getHint()).contains(label)) {
        if (typed.length > 0) ((TextView) view).setText(typed[0]);
        else view.performClick();
        break;
      }
    }
    // peek leaves the queue untouched; sleeps of 0, 1, 2 … 199 ms add up to 19900 ms at most
    // before giving up.
    for (int i = 0; i < 200 && label.matches("Pay.*|My bookings")
        && shadowOf(screen).peekNextStartedActivityForResult() == null; i++) {
      Thread.sleep(i);
      shadowOf(screen.getMainLooper()).idle();
    }
    // A last idle runs posted work even when no wait was needed.
    shadowOf(screen.getMainLooper()).idle();
    return ShadowView.innerText(screen.findViewById(android.R.id.content));
  }

  String page(String url) {
    // The first child of the content view is taken to be the WebView.
    WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    // The url is offered to the page's WebViewClient as if the page had navigated there; its
    // return value is ignored.
    shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    return screen.getTitle() + " " + shadowOf(page).getLastLoadedUrl();
  }

  @Test public void appStarts() throws Exception {
    screen.startActivity(screen.getPackageManager().getLaunchIntentForPackage(screen.getPackageName()));
    assertEquals("HomeActivity -1 MyBookings MyAccount", next());
    act("MyAccount");
    assertEquals("FragmentHostingActivity -1 MyAccount", next());
    assertEquals(0, DateUtil.parseJourneyDateOpenTicket("1"));
  }

  @Test public void busBooking() throws Exception {
    BookingInfoActivity.start(screen, 7, REQUEST.route(), REQUEST.seats(), CITY, CITY, "20", null, REQUEST);
    next();
    Activity info = screen;
    act("Phone", "0812");
    act("Continue");
    assertEquals("LoginActivity 1031 0812 Log in", next());
    act("Log in");
    // Login has finished, so the test resumes on the kept booking screen.
    screen = info;
    act("Continue");
    assertEquals("NewUserCompleteProfileActivity 1036 Save", next());
    act("Name", "Ana");
    act("Email", "a@b");
    act("Save");
    screen = info;
    act("Continue");
    assertEquals("Enter the name of each passenger", ShadowToast.getTextOfLatestToast());
    act("Name, seat A2", "Ana");
    act("Concession pass", "P-9");
    // With A2 at 12.5 and no other seat, both the seat line and the total read 12.5.
    assertTrue(act("Continue").startsWith("Seat A2: 12.5\nTotal: 12.5\nPass P-9 on seat A2"));
    act("Apply coupon");
    assertEquals("SelectOffersActivity 1040 Offers for CouponRequest{agentId=40328, routeId=7, amount=12.5}", next());
    screen = info;
    act("Pay");
    assertEquals("CheckoutActivity 201 ", next());
    screen = info;
    act("Pay with Mantis");
    // The server still holds seat A2 from the Pay step, so this second payment for it is refused.
    assertEquals("Seat A2 is taken", ShadowToast.getTextOfLatestToast());
    // Opens the screen started after the refusal; ticking A1 and Continue return to
    // BookingInfoActivity with request code 100.
    next();
    act("A1");
    act("Continue");
    assertEquals("BookingInfoActivity 100 Ana Continue", next());
  }

  @Test public void checkouts() throws Exception {
    CheckoutActivity.start(screen, 201, REQUEST, "pg", "9");
    next();
    // status=0 with message No leads to BookingResultActivity, whose last line is the message.
    assertTrue(page("https://www.coachline.example/r?status=0&message=No")
        .endsWith(".example/api/payment/makePaymentAPPV4?order_id=9&pg_details=pg&app_version=23.02.06"));
    assertEquals("BookingResultActivity -1 Bus\nTicket ID: 0\nNo", next());
    MantisPgCheckoutActivity.start(screen, 201, REQUEST, "token");
    next();
    // status pdbf with key K7 leads to MantisPgPRBFActivity, showing Wait then Key: K7.
    assertTrue(page("https://pay.mantis.example/?status=pdbf&message=Wait&key=K7").endsWith("checkout?payment_token=token"
        + "&app_version=23.02.06"));
    assertEquals("MantisPgPRBFActivity 2010 Wait\nKey: K7", next());
  }

  @Test public void voucherBooking() throws Exception {
    IndoVoucherBookingInfoActivity.start(screen, Voucher.create(3, "Gold"), CITY, CITY, "01-01-2027", "00:10");
    // The expected time is 30 minutes before 01-01-2027 00:10, so day, month and year all roll
    // back.
    assertTrue(next().contains("Open ticket\nGold\nJakarta to Jakarta\n31-12-2026 23:40"));
    act("Pay");
    next();
    // order_id is 1001 because the new server's counter starts at 1000 and this is its first
    // request.
    assertTrue(page("https://www.bluecoach.example/r?status=1").endsWith("OpenTktVoucher?order_id=1001&pg_details=Gold&"
        + "app_version=23.02.06"));
    assertTrue(next().contains("Booking confirmed\nGold\nOrder ID: 1001\nbluecoach"));
    act("Home");
    next();
  }

  @Test public void webPage() throws Exception {
    WebViewActivity.start(screen, "Terms", "terms", false, false);
    next();
    assertEquals("Terms https://www.bluecoach.example/terms", page(""));
    shadowOf(screen).clickMenuItem(2);
    next();
    assertEquals("Feedback https://www.bluecoach.example/feedback", page(""));
    shadowOf(screen).clickMenuItem(1);
    // Menu item 1 starts no activity.
    assertNull(shadowOf(screen).peekNextStartedActivityForResult());
    // act waits here until the My bookings screen has been started.
    act("My bookings");
    assertEquals("FragmentHostingActivity -1 MyBookings", next());
  }
}
