/*
 * Checks the routes the app takes at start. launch() runs SplashActivity, checks its version label
 * and advances 600 ms so the splash starts MainActivity. It records the intent's "target" extra
 * and builds MainActivity from that intent. screen() returns the nav host's primary navigation
 * fragment, which is the one on show. The "keycardbbm" preferences written before launch decide
 * the route: none gives welcome, introDone alone gives terms, and logged with acceptedTerms gives
 * home. The crash test instead checks that an uncaught exception ends in ErrorActivity.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.vellatia.keycardbbm.ui.auth.LoginFragment;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.inicio.SplashActivity;
import com.vellatia.keycardbbm.ui.inicio.TermsFragment;
import com.vellatia.keycardbbm.ui.inicio.WelcomeFragment;
import com.vellatia.keycardbbm.ui.keystore.KeyStoreFragment;
import com.vellatia.keycardbbm.ui.settings.SettingsFragment;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** Start-up jobs: splash routing, welcome, terms, crash screen and the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
  private Application app;
  private ApiServer server;
  /**
   * Filled only by launch, so it is meaningful only after a launch in the same test.
   */
  private String target;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** Launches SplashActivity as the launcher would and follows it into MainActivity. */
  private MainActivity launch() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Every launch checks this exact label text, so changing it fails every test here that
    // launches.
    assertEquals("1.0 (1)", ((TextView) splash.findViewById(R.id.splashVersion)).getText().toString());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    // The splash is expected to start exactly MainActivity, checked before the intent is reused.
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    target = next.getStringExtra("target");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  private static Fragment screen(MainActivity main) {
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /**
   * Writes what routes the splash home; introDone is not needed for this route, as
   * splashSendsALoggedInUserHome shows.
   */
  private static void login(Context context) {
    context.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true)
        .putString("userIdentifier", "100000000000000000001").commit();
  }

  @Test
  public void splashSendsALoggedInUserHome() {
    login(app);
    MainActivity main = launch();
    assertEquals("home", target);
    assertEquals(R.id.navigation_home, MainActivity.navController.getCurrentDestination().getId());
    assertTrue(screen(main) instanceof HomeFragment);
  }

  @Test
  public void freshInstallOpensWelcomeWhoseStartGoesOnToLogin() {
    MainActivity main = launch();
    assertEquals("welcome", target);
    assertTrue(screen(main) instanceof WelcomeFragment);
    // The start button is expected to save introDone and then navigate to login.
    main.findViewById(R.id.btn_start).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).getBoolean("introDone", false));
    assertTrue(screen(main) instanceof LoginFragment);
  }

  @Test
  public void termsAcceptedGoOnToLogin() {
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("introDone", true).commit();
    MainActivity main = launch();
    assertTrue(screen(main) instanceof TermsFragment);
    MaterialButton next = main.findViewById(R.id.btn_continue);
    // Continue stays disabled until check_accept is checked, and the next lines check that
    // clicking the box enables it.
    assertFalse(next.isEnabled());
    ((MaterialCheckBox) main.findViewById(R.id.check_accept)).performClick();
    assertTrue(next.isEnabled());
    next.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).getBoolean("acceptedTerms", false));
    assertTrue(screen(main) instanceof LoginFragment);
  }

  @Test
  public void uncaughtExceptionOpensTheCrashScreenWithItsText() throws Exception {
    // The exception escapes a plain thread with no handler of its own, so it reaches the default
    // uncaught-exception handler, which the test expects to start ErrorActivity.
    Thread worker = new Thread(() -> {
      throw new IllegalStateException("card list broken");
    });
    worker.start();
    // join makes sure the thread and its handler have finished before the started activity is
    // read.
    worker.join();
    Intent started = shadowOf(app).getNextStartedActivity();
    ErrorActivity crash = Robolectric.buildActivity(ErrorActivity.class, started).setup().get();
    String shown = ((TextView) crash.findViewById(R.id.tvErrorInfo)).getText().toString();
    // The shown text is passed as the failure message, so a mismatch prints what the crash screen
    // displayed.
    assertTrue(shown, shown.startsWith("java.lang.IllegalStateException: card list broken"));
  }

  @Test
  public void bottomNavigationOpensEachTab() {
    login(app);
    MainActivity main = launch();
    // tabs and screens are parallel arrays, and home comes last, so the loop first leaves the
    // start destination and then returns to it.
    int[] tabs = {R.id.navigation_wallet, R.id.navigation_store, R.id.navigation_settings, R.id.navigation_home};
    Class<?>[] screens = {WalletFragment.class, KeyStoreFragment.class, SettingsFragment.class, HomeFragment.class};
    for (int i = 0; i < tabs.length; i++) {
      main.binding.navView.findViewById(tabs[i]).performClick();
      // The destination changes on the click, but the fragment transaction only runs after idling,
      // so the fragment class is checked after the idle.
      assertEquals(tabs[i], MainActivity.navController.getCurrentDestination().getId());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(screens[i], screen(main).getClass());
    }
  }
}
