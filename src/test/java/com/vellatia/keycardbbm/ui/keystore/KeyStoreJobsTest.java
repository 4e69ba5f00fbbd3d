/*
 * Runs two KeyStore flows end to end inside MainActivity against a local ApiServer, signed in as
 * ANA. The first checks that a pull-to-refresh skips the store's cache and shows stock changed by
 * another user's purchase. The second checks that a purchase receipt offers a QR code that decodes
 * back to the purchase's code. Setup clears AppHelper's static store caches, saves a login, loads
 * ANA's profile straight from the server, then opens the store tab and waits until both the
 * category list and the banner pager are filled. idle drains the main looper after each UI action
 * so posted work runs before asserting.
 */
package com.vellatia.keycardbbm.ui.keystore;

import static com.vellatia.keycardbbm.StandIn.findText;
import static com.vellatia.keycardbbm.StandIn.clickItem;
import static com.vellatia.keycardbbm.StandIn.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.StandIn;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import app.model.UserProfile;
import app.transfer.AppHelper;
import stubs.server.ApiServer;

/** KeyStore jobs 35 and 41, with the store opened from MainActivity's bottom navigation, as ana. */
@RunWith(RobolectricTestRunner.class)
public class KeyStoreJobsTest {
  private static final String ANA = "100000000000000000001";
  private static final String BETO = "100000000000000000002";

  private Application app;
  private ApiServer server;
  private MainActivity main;
  private ActivityController<MainActivity> controller;
  private KeyStoreFragment store;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    // These AppHelper fields are static and outlive a test, so clearing them makes the store fetch
    // from the server instead of reusing data an earlier test left behind.
    AppHelper.storeCategories = null;
    AppHelper.bannerList = null;
    AppHelper.selectedProduct = null;
    AppHelper.lastUpdateTime = 0;
    // A saved login, and AppHelper.user as the login keeps it.
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putString("userIdentifier", ANA)
        .putBoolean("acceptedTerms", true).commit();
    // The profile request goes through post, so setup fails at once unless the server answers with
    // status "true".
    AppHelper.user = UserProfile.fromJson(
        post("/api/users/profile", "{\"userIdentifier\":\"" + ANA + "\"}").optJSONObject("user"));

    // The controller is kept so tearDown can drive this activity through pause, stop and destroy.
    main = (controller = Robolectric.buildActivity(MainActivity.class)).setup().get();
    idle();
    main.findViewById(R.id.navigation_store).performClick();
    idle();
    // The store is the primary navigation fragment of the nav host's child fragment manager, which
    // exists only after the navigation click has been idled.
    store = (KeyStoreFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    // The catalogue and the banners load asynchronously, and tests start only once both have
    // arrived.
    StandIn.await(() -> store.groupList.getAdapter().getItemCount() > 0 && store.bannerPager.getAdapter() != null);
  }

  @After
  public void tearDown() {
    // Resets a static Robolectric view setting so it does not carry into later tests.
    ShadowView.setUseRealViewAnimations(false);
    server.stop();
    // A live AppCompat activity would be recreated by a later test's night-mode change.
    controller.pause().stop().destroy();
  }

  /** Job 35: beto buys on his phone; ana's store (cached 5 minutes) shows the new stock after a pull. */
  @Test
  public void pullToRefreshReloadsTheCatalogueAndTheBanners() throws Exception {
    // Recarga Cubacel: 100 + 50 in stock, less ana's seeded purchase.
    assertNotNull(findText(store.groupList, "149"));
    // BETO's purchase goes straight to the server, not through ANA's screen, so the catalogue her
    // store has cached is stale until she refreshes.
    post("/api/keystore/buy", "{\"userIdentifier\":\"" + BETO + "\",\"titulo\":\"Recarga Cubacel\","
        + "\"id\":\"cub-250\",\"input\":{\"telefono\":\"5351234567\"}}");
    // The current banner adapter is kept so the wait below can tell that the refresh installed a
    // new one.
    RecyclerView.Adapter<?> banners = store.bannerPager.getAdapter();

    pullDown(store.refreshLayout);
    // BETO's one purchase drops the stock from 149 to 148, and a different banner adapter shows
    // the banners were reloaded as well as the list.
    StandIn.await(() -> findText(store.groupList, "148") != null && store.bannerPager.getAdapter() != banners);
    assertNull(findText(store.groupList, "149"));
    assertEquals(3, store.groupList.getAdapter().getItemCount());
    assertEquals(2, store.bannerPager.getAdapter().getItemCount());
    // The container holds one indicator dot per banner, so its count follows the reloaded banner
    // count.
    assertEquals(2, store.dotsContainer.getChildCount());
    assertFalse(store.refreshLayout.isRefreshing());
  }

  /** Job 41: the QR button of a purchase detail opens a bottom sheet whose QR reads as the detail's value. */
  @Test
  public void purchaseDetailQrShowsTheValue() throws Exception {
    clickItem(findText(store.groupList, "Recarga Cubacel"));
    ProductDetailFragment detail = (ProductDetailFragment) main.getSupportFragmentManager().findFragmentByTag("KSDetail");
    clickItem(findText(detail.variantsList, "250 CUP"));
    detail.inputFields.get("telefono").setText("5359876543");
    detail.buyButton.performClick();
    idle();
    // Buying first shows a confirmation dialog, and only its positive button sends the buy
    // request.
    Dialog confirm = ShadowDialog.getLatestDialog();
    ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Once the server answers, the receipt dialog replaces the confirmation, and that change is
    // what this waits for.
    StandIn.await(() -> ShadowDialog.getLatestDialog() != confirm);

    Dialog receipt = ShadowDialog.getLatestDialog();
    LinearLayout rows = receipt.findViewById(R.id.containerDetails);
    View code = null;
    // Scans the receipt rows for the one titled "Código". If no row matches, code stays null and
    // the lookup below throws.
    for (int i = 0; i < rows.getChildCount(); i++) {
      if ("Código".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tvItemTitle)).getText())) {
        code = rows.getChildAt(i);
      }
    }
    String value = ((TextView) code.findViewById(R.id.tvItemValue)).getText().toString();
    // The purchase code shown in that row is 16 characters long.
    assertEquals(16, value.length());
    code.findViewById(R.id.btnShowQr).performClick();
    idle();

    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet instanceof BottomSheetDialog);
    assertTrue(sheet.isShowing());
    Bitmap qr = ((BitmapDrawable) ((ImageView) sheet.findViewById(R.id.imgQR)).getDrawable()).getBitmap();
    // The sheet renders the QR bitmap 512 pixels wide.
    assertEquals(512, qr.getWidth());
    assertEquals(value, decode(qr));
  }

  /**
   * The sheet draws the code's modules in the primary colour on white, read as it is drawn and as the
   * flat, unrotated code it is (the value is random; a camera-style search misses some).
   */
  private static String decode(Bitmap bitmap) {
    // getPixels fills ARGB ints row by row with a stride equal to the width, which is the layout
    // RGBLuminanceSource expects.
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    try {
      // PURE_BARCODE tells ZXing the image holds only the code, unrotated with its border, so it
      // reads the modules in place instead of searching for finder patterns.
      return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
          new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
          Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    } catch (Exception e) {
      // Any decode failure, such as NotFoundException, becomes a test failure that carries the
      // cause.
      throw new AssertionError(e);
    }
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private JSONObject post(String path, String body) throws Exception {
    JSONObject reply = new JSONObject(StandIn.post(server, path, body));
    // optString renders both a JSON string "true" and a boolean true as "true", so either form of
    // reply passes.
    assertEquals("true", reply.optString("status"));
    return reply;
  }
}
