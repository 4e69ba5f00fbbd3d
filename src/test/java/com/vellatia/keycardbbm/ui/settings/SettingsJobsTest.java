/*
 * Covers settings screens reached from MainActivity as BETO: the hub's header, its avatar and
 * pull-to-refresh, the notification switch online and offline, the friends dialog and its search,
 * the information page's links, and copying profile fields. Setup goes through the app's real
 * start-up path. It saves a login, grants the notification permission, runs SplashActivity for 600
 * ms, starts MainActivity from the intent the splash launched, and waits until home shows the
 * balance, which means AppHelper.user is loaded. click idles the looper and re-reads the activity
 * after each tap, and pull replays a drag gesture on the refresh layout.
 */
package com.vellatia.keycardbbm.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.StandIn;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.inicio.SplashActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.transfer.AppHelper;
import app.wallet.LocalDatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/**
 * The settings jobs SettingsTest leaves out (hub header and refresh, notification switch and friends
 * dialog, information links, copying profile fields), as beto (id 2) from a saved login.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
  private static final String BETO = "100000000000000000002";

  private Application app;
  private ApiServer server;
  private ActivityController<SplashActivity> splash;
  private ActivityController<MainActivity> controller;
  private MainActivity main;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    // Granted up front so screens that check POST_NOTIFICATIONS find it already allowed.
    shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true).putBoolean("introDone", true)
        .putString("userIdentifier", BETO).commit();
    splash = Robolectric.buildActivity(SplashActivity.class).setup();
    // 600 ms of main-looper time lets the splash's delayed work start MainActivity, whose intent
    // is then taken from the started-activity queue.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    main = controller.get();
    // "$157.78" is BETO's balance on the home header, and seeing it means his profile has loaded.
    StandIn.await(() -> "$157.78".contentEquals(HomeFragment.titleText.getText()));
  }

  @After
  public void tearDown() {
    // Destroyed, so a later test's theme change (AppCompatDelegate keeps live activities) skips them.
    controller.pause().stop().destroy();
    splash.pause().stop().destroy();
    server.stop();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theHubShowsTheUserAndAvatarAndPullingRefreshesTheProfile() throws Exception {
    SettingsFragment settings = openSettings();
    assertEquals("Alberto Díaz", settings.nameText.getText().toString());
    assertEquals("beto@example.com", settings.emailText.getText().toString());
    // Until a photo is uploaded, the avatar URL cached for user id 2 is the server's default
    // image.
    String avatar = server.baseUrl() + "/img/avatar/default.png";
    StandIn.await(() -> avatar.equals(cachedAvatarUrl(2)));

    // The flag changes only on the server, so only a real refresh can bring "0" into
    // AppHelper.user.
    post("/api/users/noti", "{\"userIdentifier\":\"" + BETO + "\",\"noti\":\"0\"}"); // changed on another device
    pull(settings.refreshLayout);
    StandIn.await(() -> "0".equals(AppHelper.user.notifications));
    // The spinner must stop once the refresh has completed, and the header keeps its name and
    // email.
    assertFalse(settings.refreshLayout.isRefreshing());
    assertEquals("Alberto Díaz", settings.nameText.getText().toString());
    assertEquals("beto@example.com", settings.emailText.getText().toString());
  }

  @Test
  public void theNotificationSwitchSetsTheServersFlag() throws Exception {
    AjustesCentrodecontrolFragment centre = openControlCentre();
    // The switch starts checked because BETO's notifications start on.
    assertTrue(centre.notificationSwitch.isChecked());
    click(centre.notificationSwitch);
    StandIn.await(() -> "0".equals(AppHelper.user.notifications));
    // profileOnServer reads the server's record, so this shows the switch wrote the flag to the
    // server and not only locally.
    assertTrue(profileOnServer().contains("\"noti\":\"0\""));
    click(centre.notificationSwitch);
    StandIn.await(() -> "1".equals(AppHelper.user.notifications));
    assertTrue(profileOnServer().contains("\"noti\":\"1\""));
  }

  @Test
  public void aNotificationSwitchThatCannotReachTheServerShowsTheError() {
    AjustesCentrodecontrolFragment centre = openControlCentre();
    // With the server stopped, the switch's request cannot connect.
    server.stop();
    click(centre.notificationSwitch);
    StandIn.await(() -> "No se pudo conectar con el servidor".equals(ShadowToast.getTextOfLatestToast()));
    // After the failed request the local flag keeps its previous value "1".
    assertEquals("1", AppHelper.user.notifications);
  }

  @Test
  public void theFriendsDialogListsSearchesAndOpensAFriendsProfile() {
    click(openControlCentre().menuLayout);
    Dialog friends = ShadowDialog.getLatestDialog();
    RecyclerView list = friends.findViewById(R.id.rvTarjetas2);
    assertEquals(1, list.getAdapter().getItemCount()); // beto's one friend, ana
    ((EditText) friends.findViewById(R.id.etBuscarTarjeta)).setText("xyz");
    // Text that matches no friend empties the list right away, so no idle is needed before this
    // count.
    assertEquals(0, list.getAdapter().getItemCount());
    ((EditText) friends.findViewById(R.id.etBuscarTarjeta)).setText("AN");
    // The idle lets the filtered row be laid out before getChildAt(0) reads it; "AN" also shows
    // the search ignores case.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, list.getAdapter().getItemCount());

    click(list.getChildAt(0));
    Dialog profile = ShadowDialog.getLatestDialog();
    // A different dialog means the friend's profile opened on top of the list.
    assertTrue(profile != friends);
    assertEquals("@ana", ((TextView) profile.findViewById(R.id.clientUserName)).getText().toString());
  }

  @Test
  public void theInformationPageOpensThePrivacyTabAndTheSocialLinks() {
    click(openSettings().requireView().findViewById(R.id.help_layout));
    AjustesInformacionFragment info = (AjustesInformacionFragment) shown();
    View page = info.requireView();
    // The page shows the version name and, in parentheses, the version code.
    assertEquals("1.0 (1)", ((TextView) page.findViewById(R.id.app_version)).getText().toString());

    click(page.findViewById(R.id.privacy_link));
    Intent tab = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, tab.getAction());
    assertEquals("https://vendor.example", tab.getDataString());
    // The SESSION extra marks this as a Custom Tabs launch rather than a plain browser view.
    assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

    String[] links = {"https://twitter.com/example_user", "https://t.me/vendor_channel",
        "https://www.facebook.com/profile.php?id=100000000000000", "https://whatsapp.com/channel/0000000000000000000000"};
    View[] icons = {info.socialIcon1, info.socialIcon2, info.socialIcon3, info.socialIcon4};
    // Icons and expected links pair up by index, and each click must start one view intent, read
    // in turn from the started-activity queue.
    for (int i = 0; i < icons.length; i++) {
      click(icons[i]);
      Intent link = shadowOf(app).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, link.getAction());
      assertEquals(links[i], link.getDataString());
    }
  }

  @Test
  public void tappingTheProfileFieldsCopiesThem() {
    click(openSettings().requireView().findViewById(R.id.logout_layout));
    AjustesPerfilFragment profile = (AjustesPerfilFragment) shown();
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    TextView[] fields = {profile.nameText, profile.displayNameText, profile.emailText, profile.identifierText};
    String[] copied = {"Alberto Díaz", "beto", "beto@example.com", BETO};
    // Fields and expected values pair up by index, and each tap must replace the clip and show the
    // "Copiado" toast.
    for (int i = 0; i < fields.length; i++) {
      click(fields[i]);
      assertEquals(copied[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
      assertEquals("Copiado", ShadowToast.getTextOfLatestToast());
    }
  }

  // ---------------------------------------------------------------- helpers

  private void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The activity is read again in case the click recreated it.
    main = controller.get();
  }

  private Fragment shown() {
    // The visible screen is the primary navigation fragment of the nav host's child fragment
    // manager.
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private SettingsFragment openSettings() {
    click(main.findViewById(R.id.navigation_settings));
    return (SettingsFragment) shown();
  }

  /** The settings row "Centro de control". */
  private AjustesCentrodecontrolFragment openControlCentre() {
    click(openSettings().requireView().findViewById(R.id.privacy_layout));
    return (AjustesCentrodecontrolFragment) shown();
  }

  /** A finger drags the hub down from its top and lets go. */
  private static void pull(SwipeRefreshLayout layout) throws Exception {
    // All events share the down time t, and each event time grows with y, so the gesture spans
    // about one second.
    long t = SystemClock.uptimeMillis();
    float x = layout.getWidth() / 2f;
    // The press starts at y = 10 near the top edge, with x in the middle of the layout.
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
    // The moves run from y = 30 to y = 990 in 20-pixel steps, which makes 49 events, before the
    // release at y = 1000.
    for (int y = 30; y <= 1000; y += 20) {
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
    // One second of looper time lets the spinner's settle animation run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The spinner's settle animation ends in onRefresh; Robolectric runs view animations without
    // calling View.onAnimationEnd, so the spinner (the layout's CircleImageView) is told here.
    Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
    animationEnd.setAccessible(true);
    for (int i = 0; i < layout.getChildCount(); i++) {
      // The spinner child is matched by its simple class name rather than by type.
      if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) animationEnd.invoke(layout.getChildAt(i));
    }
    // The final idle runs the work that onRefresh posted, such as the profile request.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private String profileOnServer() throws Exception {
    return post("/api/users/profile", "{\"userIdentifier\":\"" + BETO + "\"}");
  }

  private String cachedAvatarUrl(int userId) {
    return StandIn.cachedAvatarUrl(app, userId);
  }

  private String post(String path, String json) throws Exception {
    return StandIn.post(server, path, json);
  }
}
