/*
 * Each test starts MainActivity on home as a saved login against a local stub API server and waits
 * until the first load has shown the balance. Flows are driven through real clicks and touch
 * events, and the main looper is idled by hand so posted work and fragment changes run before the
 * assertions. Static state such as HomeFragment.titleText and HomeFragment.historyAdapter is read
 * directly, so each test depends on the load that setUp waited for.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.home.MantenimientoFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;

import app.model.BalanceEntry;
import app.webview.WebViewFragment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/**
 * Home jobs as beto (saved login, target=home): pull to refresh, the account-setup card, the my-QR
 * card, the friends-row toggle, the arrow, a history item's detail and the maintenance screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
  /**
   * Identifier of the stub server's user beto, stored as the saved login.
   */
  private static final String BETO = "100000000000000000002";

  private Application app;
  private ApiServer server;
  private ActivityController<MainActivity> controller;
  private MainActivity main;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // StandIn.startServer gives a stub API server whose baseUrl the app is pointed at; tearDown
    // stops it.
    server = StandIn.startServer(app);
    // commit, not apply, so the saved login is on disk before the activity reads it during
    // setup().
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true).putBoolean("introDone", true)
        .putString("userIdentifier", BETO).commit();
    Intent intent = new Intent(app, MainActivity.class).putExtra("target", "home");
    controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    main = controller.get();
    // $157.78 is beto's balance on the stub server; waiting for it means friends, balance and the
    // first history page have all arrived.
    StandIn.await(() -> "$157.78".contentEquals(HomeFragment.titleText.getText()));
  }

  @After
  public void tearDown() {
    // The activity is taken down before the server stops, so no request of a live screen reaches a
    // stopped server.
    controller.pause().stop().destroy();
    server.stop();
  }

  /**
   * The nav host's child manager holds the current destination fragment and the dialogs opened
   * from it, such as web_dialog.
   */
  private FragmentManager screens() {
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager();
  }

  /** A finger pull down from near the top of the screen, as the user refreshes. */
  private static void pull(SwipeRefreshLayout layout) throws Exception {
    // All events share one down time t; event times rise with y (t+20 up to t+420), so the gesture
    // looks like one steady drag.
    long t = SystemClock.uptimeMillis();
    float x = layout.getWidth() / 2f;
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
    // Nineteen moves, 20 px apart, from y=20 to y=400, far enough past the layout's trigger
    // distance to start a refresh.
    for (int y = 20; y <= 400; y += 20) {
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, 400, 0));
    // Checks that the gesture itself, not the reflection below, started the refresh.
    assertTrue(layout.isRefreshing());
    // The spinner calls the screen's refresh listener when its animation ends, at a drawn frame;
    // Robolectric draws no frames, so the listener is called here as that frame would.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    // Runs the requests and view updates that the refresh listener posted.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void post(String path, String json) throws Exception {
    StandIn.post(server, path, json);
  }

  /**
   * Reads the text of the first item of the current clip; the copy tests call it after a copy
   * button.
   */
  private String clipboard() {
    return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
        .getItemAt(0).getText().toString();
  }

  @Test
  public void pullToRefreshShowsATransferMadeMeanwhile() throws Exception {
    // Another user (identifier ending in 1) sends beto 5 with the detail "cine" directly on the
    // server, outside the app.
    post("/api/trans/new", "{\"userIdentifier\":\"100000000000000000001\",\"userto\":\"beto\","
        + "\"monto\":\"5\",\"detalles\":\"cine\"}");
    // The screen still shows the old balance until a refresh asks again.
    assertEquals("$157.78", HomeFragment.titleText.getText().toString());

    pull(main.findViewById(R.id.swipe_refresh_layout));
    // 157.78 + 5 = 162.78 once the refreshed friends reply is shown.
    StandIn.await(() -> "$162.78".contentEquals(HomeFragment.titleText.getText()));
    // The transfer made meanwhile is expected at the head of the reloaded history, index 0.
    BalanceEntry newest = (BalanceEntry) HomeFragment.historyAdapter.items.get(0);
    assertEquals("cine", newest.content.details);
  }

  @Test
  public void accountSetupCardOpensTheAccountPage() {
    main.findViewById(R.id.account_setup).performClick();
    // The dialog is added asynchronously, so the test waits for its tag instead of idling once.
    StandIn.await(() -> screens().findFragmentByTag("web_dialog") != null);
    WebViewFragment dialog = (WebViewFragment) screens().findFragmentByTag("web_dialog");
    String page = shadowOf(dialog.webView).getLastLoadedUrl();
    // The page comes from the stub server under /web/, so the loaded URL must start with its base
    // URL.
    assertTrue(page, page.startsWith(server.baseUrl() + "/web/"));
  }

  @Test
  public void myQrCardCopiesTheNumberAndSharesTheQrImage() {
    main.findViewById(R.id.secundario).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog card = ShadowDialog.getLatestDialog();
    // The card's number field shows "2" for beto.
    assertEquals("2", ((TextView) card.findViewById(R.id.currencyNumTV)).getText().toString());

    card.findViewById(R.id.copyCurrencyNum).performClick();
    // The copy button puts the same shown text on the clipboard and confirms with the "Copiado"
    // toast.
    assertEquals("2", clipboard());
    assertEquals("Copiado", ShadowToast.getTextOfLatestToast());

    card.findViewById(R.id.shareQrBtn).performClick();
    // Sharing starts a chooser whose wrapped intent carries the QR as a PNG behind the app's
    // content provider.
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/png", share.getType());
    assertEquals(Uri.parse("content://com.vellatia.keycardbbm.provider/images/qr_share.png"),
        share.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void infoMenuHidesAndShowsTheFriendsRow() {
    View friends = main.findViewById(R.id.amigos_rv);
    // Row i pairs: i=0 the menu offers "Ocultar Amigos", stores false and hides the row; i=1
    // offers "Mostrar Amigos", stores true and shows it again.
    String[] labels = {"Ocultar Amigos", "Mostrar Amigos"};
    boolean[] stored = {false, true};
    int[] shown = {View.GONE, View.VISIBLE};
    for (int i = 0; i < 2; i++) {
      main.findViewById(R.id.btnInfo).performClick();
      PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
      Menu menu = popup.getMenu();
      assertEquals(labels[i], menu.getItem(0).getTitle().toString());
      menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
      // The default is the opposite of the expected value, so a missing "showamigos" key fails the
      // check; this flag lives in the "app" preferences, not "keycardbbm".
      assertEquals(stored[i], app.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("showamigos", !stored[i]));
      assertEquals(shown[i], friends.getVisibility());
    }
  }

  @Test
  public void historyItemOpensTheTransferDetailWhoseIdCopies() {
    // friends_rv is the history list; the friends row is amigos_rv.
    RecyclerView history = main.findViewById(R.id.friends_rv);
    BalanceEntry first = (BalanceEntry) HomeFragment.historyAdapter.items.get(0);
    history.getChildAt(0).findViewById(R.id.contenedor).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog detail = ShadowDialog.getLatestDialog();
    assertTrue(detail.isShowing());
    // textViewfee shows the transfer id of the tapped history entry.
    assertEquals(first.content.transId, ((TextView) detail.findViewById(R.id.textViewfee)).getText().toString());

    detail.findViewById(R.id.layoutCopyId).performClick();
    assertEquals(first.content.transId, clipboard());
    // The id copy is confirmed with its own toast text, "ID copiado".
    assertEquals("ID copiado", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void arrowOpensTheControlCentreAndMaintenancePullGoesHome() throws Exception {
    main.findViewById(R.id.arrow_right).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The destination changes once the looper has run the navigation.
    assertEquals(R.id.navigation_centrodecontrol, MainActivity.navController.getCurrentDestination().getId());
    assertTrue(screens().getPrimaryNavigationFragment() instanceof AjustesCentrodecontrolFragment);

    // Nothing in the app opens the maintenance screen; it is reached by its destination id.
    MainActivity.navController.navigate(R.id.navigation_mantenimiento);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screens().getPrimaryNavigationFragment() instanceof MantenimientoFragment);
    // The maintenance screen's root view is itself the SwipeRefreshLayout, so the pull goes
    // straight to it.
    pull((SwipeRefreshLayout) screens().getPrimaryNavigationFragment().requireView());
    // The destination is already home right after the pull, before the looper runs again.
    assertEquals(R.id.navigation_home, MainActivity.navController.getCurrentDestination().getId());
    shadowOf(Looper.getMainLooper()).idle();
    // The fragment swap is posted, so only after idling is home the primary fragment.
    assertTrue(screens().getPrimaryNavigationFragment() instanceof HomeFragment);
  }
}
