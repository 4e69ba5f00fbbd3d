/*
 * Each test starts signed in: signedIn writes logged, acceptedTerms, introDone and userIdentifier
 * to "keycardbbm" and opens MainActivity with target "home", so no login flow runs. scan() must
 * follow a click that opened a popup, because it takes ShadowPopupMenu's latest menu. It then
 * checks that CustomScannerActivity was started for a result and dispatches a RESULT_OK reply with
 * SCAN_RESULT and SCAN_RESULT_FORMAT extras. The tests cover a three-field keycard, a two-field
 * text and a plain user id.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/**
 * The QR scanner (CustomScannerActivity) from the wallet and from the transfer dialog. The camera
 * is a device: the scanner's reply is handed to MainActivity's launcher as zxing returns it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
  private Application app;
  private ApiServer server;
  private MainActivity main;

  @Before
  public void signedIn() {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true).putBoolean("introDone", true)
        .putString("userIdentifier", "100000000000000000001").commit();
    Intent fromSplash = new Intent(app, MainActivity.class).putExtra("target", "home");
    main = Robolectric.buildActivity(MainActivity.class, fromSplash).setup().get();
    // Idling lets the home destination and its fragment attach before a test clicks anything.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @After
  public void stop() {
    server.stop();
  }

  /** Taps the popup's "Escanear QR" and answers the scanner it starts with the given text. */
  private void scan(String text) {
    Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
    // Item 0 is assumed to be the scan entry, so reordering the popup's menu would tap another
    // action.
    menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    ShadowActivity.IntentForResult launch = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(CustomScannerActivity.class.getName(), launch.intent.getComponent().getClassName());
    // The request code routes the reply to the launcher MainActivity registered, which passes the
    // text on to the screen that opened the popup.
    main.getActivityResultRegistry().dispatchResult(launch.requestCode, Activity.RESULT_OK,
        new Intent().putExtra("SCAN_RESULT", text).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aScannedKeycardOpensTheWalletsScannedCardSheet() {
    // The tab is selected through the bottom navigation and the looper idled so the wallet
    // fragment's add button exists before the click.
    main.binding.navView.setSelectedItemId(R.id.navigation_wallet);
    shadowOf(Looper.getMainLooper()).idle();
    main.findViewById(R.id.add).performClick();
    // Three comma-separated fields; the sheet is expected to show the third as the card number and
    // N/A as the phone, since the text carries none.
    scan("KEYCARD,BPA,9200123456789012");

    // The sheet is found by tag "scanned" in the nav host's child fragment manager.
    Fragment sheet = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager().findFragmentByTag("scanned");
    assertEquals("Número: 9200123456789012",
        ((TextView) sheet.requireView().findViewById(R.id.txtCardNumber)).getText().toString());
    assertEquals("Teléfono: N/A",
        ((TextView) sheet.requireView().findViewById(R.id.txtPhone)).getText().toString());
  }

  @Test
  public void aQrWithFewerThanThreeFieldsIsRefusedInTheWallet() {
    main.binding.navView.setSelectedItemId(R.id.navigation_wallet);
    shadowOf(Looper.getMainLooper()).idle();
    main.findViewById(R.id.add).performClick();
    // Only two fields, which is expected to be refused with a toast.
    scan("KEYCARD,9200123456789012");

    assertEquals("QR inválido", ShadowToast.getTextOfLatestToast());
    // pendingScanCallback must be null afterwards, so no callback is left waiting for a later
    // scan.
    assertNull(main.pendingScanCallback);
  }

  @Test
  public void aScannedUserIdFillsTheTransferRecipient() {
    // ec_rates opens the transfer dialog, and its btnOpenMenu opens the popup that scan() then
    // uses.
    main.findViewById(R.id.ec_rates).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Dialog transfer = ShadowDialog.getLatestDialog();
    transfer.findViewById(R.id.btnOpenMenu).performClick();
    // A text with no commas is expected to be written as-is into the recipient field clientNumber.
    scan("beto");

    assertEquals("beto", ((EditText) transfer.findViewById(R.id.clientNumber)).getText().toString());
  }
}
