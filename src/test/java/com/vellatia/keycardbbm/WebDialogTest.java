/*
 * Checks that the P2P card opens a page from the ApiServer in the web dialog, and that the page's
 * JavaScript bridge can close it. The test marks the user signed in and inserts one card row
 * through LocalDatabaseHelper(app, 1) before building MainActivity at home, so the home screen
 * reads the card at start. It clicks primario and waits for a WebViewFragment tagged "web_dialog".
 * It then calls the JsBridge registered as "Android" directly, as the page's script would, and
 * expects the fragment to be gone.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.wallet.LocalDatabaseHelper;
import app.webview.JsBridge;
import app.webview.WebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The P2P card opens the stand-in's page in the web dialog; the page's Android.close() closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebDialogTest {
  private ApiServer server;

  @Before
  public void start() {
    // startServer also writes the server URL into the app's settings, which the page URL checked
    // below must start with.
    server = StandIn.startServer(RuntimeEnvironment.getApplication());
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void p2pCardOpensThePageAndItsCloseButtonClosesTheDialog() {
    Application app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true)
        .putString("userIdentifier", "100000000000000000001").commit();
    ContentValues bandec = new ContentValues(); // a saved BANDEC card shows the P2P card
    bandec.put("id", "1");
    bandec.put("name", "Ana");
    bandec.put("number", "9200123456789012");
    bandec.put("currency", "CUP");
    bandec.put("image", "bank_bandec");
    bandec.put("isFav", 0);
    bandec.put("isNavigation", 1);
    bandec.put("orderIndex", 0);
    // The row must be in place before MainActivity is built, because the P2P card depends on a
    // saved card of this kind.
    new LocalDatabaseHelper(app, 1).getWritableDatabase().insert("cards", null, bandec);
    MainActivity main = Robolectric.buildActivity(MainActivity.class,
        new Intent(app, MainActivity.class).putExtra("target", "home")).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    FragmentManager screens = main.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_main).getChildFragmentManager();

    main.findViewById(R.id.primario).performClick();
    // await idles and polls for up to 30 seconds instead of a single idle, which covers a dialog
    // added only after a reply arrives on another thread.
    StandIn.await(() -> screens.findFragmentByTag("web_dialog") != null);
    WebViewFragment dialog = (WebViewFragment) screens.findFragmentByTag("web_dialog");
    // Robolectric's WebView renders nothing, but it records the last URL passed to it, which is
    // the page the dialog asked for.
    String page = shadowOf(dialog.webView).getLastLoadedUrl();
    assertTrue(page, page.startsWith(server.baseUrl() + "/web/"));

    ((JsBridge) shadowOf(dialog.webView).getJavascriptInterface("Android")).close();
    // Idling lets the dismissal posted by close run before the fragment manager is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(screens.findFragmentByTag("web_dialog"));
  }
}
