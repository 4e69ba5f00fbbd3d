/*
 * Robolectric tests that drive the wallet screen the way a signed-in user reaches it: MainActivity
 * is built with the intent a saved login produces, the test waits until the home title reads
 * $452.00, and then the bottom-navigation wallet item is clicked. Setup writes the session flags
 * to the keycardbbm preferences and clears the static WalletFragment.cachedRates, so rates fetched
 * in one test cannot carry over into the next. Teardown stops the server and destroys the
 * activity. Helpers seed rows straight into the cards table, post to the server and decode QR
 * bitmaps back to text, so the assertions check what the screen actually produced.
 */
package com.vellatia.keycardbbm.ui.wallet;

import static com.vellatia.keycardbbm.StandIn.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cards.CardPickerFragment;
import app.wallet.LocalDatabaseHelper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.StandIn;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowView;

import stubs.server.ApiServer;

/** Wallet jobs 25, 26, 29+31, with the wallet opened from MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
  private Context app;
  private ApiServer server;
  private MainActivity main;
  /**
   * Kept so teardown can destroy the activity; each of the three tests assigns it, and stop() uses
   * it without a null check.
   */
  private ActivityController<MainActivity> controller;

  @Before
  public void signedIn() {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    // The cache is static, so without this reset rates from an earlier test would hide the
    // unreachable-server case.
    WalletFragment.cachedRates = null;
    // Marks the session as signed in and past the terms and the intro, the state these tests need
    // before MainActivity starts.
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true).putBoolean("introDone", true)
        .putString("userIdentifier", "100000000000000000001").commit();
  }

  @After
  public void stop() {
    // Puts Robolectric back to skipping real view animations; the setting is static, so it would
    // otherwise outlive this test.
    ShadowView.setUseRealViewAnimations(false);
    server.stop();
    // A live AppCompat activity would be recreated by a later test's night-mode change.
    controller.pause().stop().destroy();
  }

  /** As SplashActivity starts it for a saved login; home loads, then the wallet tab is tapped. */
  private WalletFragment openWallet() {
    Intent fromSplash = new Intent(app, MainActivity.class).putExtra("target", "home");
    main = (controller = Robolectric.buildActivity(MainActivity.class, fromSplash)).setup().get();
    // Home's title reaching $452.00 shows its balance request has finished, so the tab switch
    // happens on a fully loaded home.
    StandIn.await(() -> "$452.00".contentEquals(HomeFragment.titleText.getText()));
    main.findViewById(R.id.navigation_wallet).performClick();
    // Lets the navigation transaction and the wallet's posted work run before the fragment is
    // looked up.
    settle();
    return (WalletFragment) shown();
  }

  /**
   * The visible screen is the primary navigation fragment of the nav host's child manager, not a
   * fragment of the activity's own manager.
   */
  private Fragment shown() {
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private static void settle() {
    // Advances the main looper's clock by one second, running every message and delayed runnable
    // that falls due within it.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private static String keyPayLabel(WalletFragment wallet) {
    // Position 0 of the cards list is the KeyPay entry, whose currency field shows the balance,
    // for example "$ 462.00".
    View row = wallet.cardsRecycler.findViewHolderForAdapterPosition(0).itemView;
    return ((TextView) row.findViewById(R.id.txtCurrency)).getText().toString();
  }

  private void seed(String id, String name, String number, int orderIndex) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("name", name);
    values.put("number", number);
    values.put("phone", "");
    values.put("expiration", "01/29");
    values.put("pin", "");
    values.put("currency", "USD");
    values.put("image", "default_card");
    values.put("isFav", 0);
    values.put("isNavigation", 0);
    values.put("orderIndex", orderIndex);
    // A helper opened around the single insert and closed by try-with-resources; the fragment
    // later reads the row through its own helper.
    try (LocalDatabaseHelper db = new LocalDatabaseHelper(app, 1)) {
      db.getWritableDatabase().insert("cards", null, values);
    }
  }

  private void post(String path, String body) throws Exception {
    // Only a response body containing "status":"true" counts as success; any other reply fails the
    // test at this call.
    assertTrue(StandIn.post(server, path, body).contains("\"status\":\"true\""));
  }

  private static String decode(Bitmap bitmap) {
    // Copies the bitmap into ARGB ints, then runs ZXing's QR reader over a hybrid-binarized
    // luminance image and returns the encoded text.
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    try {
      return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
          new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    } catch (Exception e) {
      // A bitmap with no readable QR fails the test as an assertion instead of surfacing as a
      // checked exception.
      throw new AssertionError(e);
    }
  }

  /**
   * Job 25: the wallet opened while the server was unreachable (no rates, the strip hidden); then beto
   * sends ana 10 KC from his phone, and a pull shows ana's new balance and the rates strip again.
   */
  @Test
  public void pullToRefreshReloadsTheBalanceAndTheRates() throws Exception {
    Intent fromSplash = new Intent(app, MainActivity.class).putExtra("target", "home");
    main = (controller = Robolectric.buildActivity(MainActivity.class, fromSplash)).setup().get();
    StandIn.await(() -> "$452.00".contentEquals(HomeFragment.titleText.getText()));
    int closedPort;
    // Binding to port 0 gets a free port from the OS; closing the socket right away leaves a port
    // that refuses connections, so requests fail quickly.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    // Set after home has loaded but before the wallet opens, so only the wallet's requests hit the
    // closed port.
    setServerUrl("http://127.0.0.1:" + closedPort);
    main.findViewById(R.id.navigation_wallet).performClick();
    settle();
    WalletFragment wallet = (WalletFragment) shown();
    // No adapter means the rates request failed and no strip was ever built.
    assertNull(wallet.ratesRecycler.getAdapter());
    pullDown(wallet.swipeRefresh); // a pull while still unreachable hides the strip
    StandIn.await(() -> wallet.ratesRecycler.getVisibility() == View.GONE);

    // Points back at the running server before the transfer, so both the post and the next pull
    // reach it.
    setServerUrl(server.baseUrl());
    // A transfer of 10 from the second identifier to the signed-in user's account, which should
    // move the balance from 452.00 to 462.00.
    post("/api/trans/new", "{\"userIdentifier\":\"100000000000000000002\",\"userto\":\"ana\",\"monto\":\"10\",\"detalles\":\"\"}");
    pullDown(wallet.swipeRefresh);
    // Both conditions must hold together: the rates rebuilt and the KeyPay row showing the new
    // balance, 452 + 10 = 462.
    StandIn.await(() -> wallet.ratesRecycler.getAdapter() != null && "$ 462.00".equals(keyPayLabel(wallet)));
    assertEquals(12, wallet.ratesRecycler.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, wallet.ratesRecycler.getVisibility());
    // The pull's refresh indicator has been cleared after the reload.
    assertFalse(wallet.swipeRefresh.isRefreshing());
  }

  private void setServerUrl(String url) {
    app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("server_url", url).commit();
  }

  /** Job 26: tapping the KeyPay card goes back to home. */
  @Test
  public void tappingKeyPayOpensHome() {
    WalletFragment wallet = openWallet();
    wallet.cardsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
    settle();

    // MainActivity.navController is static; its current destination proves the graph moved, and
    // the shown fragment proves the screen changed with it.
    assertEquals(R.id.navigation_home, MainActivity.navController.getCurrentDestination().getId());
    assertTrue(shown() instanceof HomeFragment);
  }

  /** Jobs 29 + 31: the + button's popup, and its "Generar QR" picker over every stored card. */
  @Test
  public void addButtonPopupGeneratesTheQrOfAStoredCard() throws Exception {
    seed("a", "Ana", "9200 1111 2222 3333", 0);
    seed("b", "Beto", "9200 4444 5555 6666", 1);
    WalletFragment wallet = openWallet();

    // The + button is looked up on the activity, so it is found wherever the wallet's views sit in
    // the hierarchy.
    main.findViewById(R.id.add).performClick();
    Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
    assertEquals(2, menu.size());
    assertEquals("Escanear QR", menu.getItem(0).getTitle().toString());
    assertEquals("Generar QR", menu.getItem(1).getTitle().toString());
    // Both items have id 0: the tap goes through the menu as the popup's list delivers it.
    Method tap = menu.getClass().getMethod("performItemAction", MenuItem.class, int.class);
    // Called by reflection because the method belongs to the menu's concrete class, not the Menu
    // interface; the 0 is the flags argument.
    tap.invoke(menu, menu.getItem(1), 0);
    settle();

    // The picker is added to the wallet's parent manager under the tag "generateQR", so it is
    // looked up there, not in the wallet's child manager.
    CardPickerFragment picker = (CardPickerFragment) wallet.getParentFragmentManager().findFragmentByTag("generateQR");
    Spinner spinner = picker.cardSpinner;
    assertEquals(2, spinner.getAdapter().getCount());
    // Spinner labels are the name plus a masked group and the last four digits, in the seeded
    // order.
    assertEquals("Ana •••• 3333", spinner.getAdapter().getItem(0));
    assertEquals("Beto •••• 6666", spinner.getAdapter().getItem(1));
    // Polls until the picker has produced a bitmap before decoding it.
    StandIn.await(() -> picker.qrBitmap != null);
    // The first card is selected by default, and its number appears in the payload without the
    // spaces it was stored with.
    assertEquals("TRANSFERMOVIL_ETECSA,TRANSFERENCIA,9200111122223333", decode(picker.qrBitmap));

    spinner.setSelection(1);
    // Waits for the redrawn bitmap, since the old one keeps decoding to the first card until the
    // new selection's QR replaces it.
    StandIn.await(() -> decode(picker.qrBitmap).endsWith("6666"));
    assertEquals("TRANSFERMOVIL_ETECSA,TRANSFERENCIA,9200444455556666", decode(picker.qrBitmap));
  }
}
