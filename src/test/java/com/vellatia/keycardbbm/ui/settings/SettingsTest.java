/*
 * Tests the settings screens as BETO after the app's real start-up from a saved login. It covers
 * theme choice and its persistence, masking the balance, the KYC sheet online and offline, sending
 * and searching support cases, deleting the account, logging out, and uploading a cropped avatar.
 * Setup empties AppCompat's static list of live activities, starts the local server, saves the
 * login, runs SplashActivity for 600 ms, starts MainActivity from the intent the splash launched,
 * and waits for home to show the balance. Helpers navigate by clicking, idling the main looper
 * after each click. tearDown puts the process-wide night mode back to follow-system.
 */
package com.vellatia.keycardbbm.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.StandIn;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.inicio.SplashActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.model.SupportTicket;
import app.settings.KycInfoFragment;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/**
 * The settings screens as beto (id 2, check 0, 157.78 KC), logged in as a saved login: home loads
 * his profile into AppHelper.user, the bottom navigation opens settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private static final String BETO = "100000000000000000002";

  private Application app;
  private ApiServer server;
  private ActivityController<MainActivity> controller;
  private MainActivity main;

  @Before
  public void setUp() throws Exception {
    // AppCompat recreates every live activity it knows on a night-mode change, including those that
    // earlier test classes left open; start this class's tests with none of them.
    java.lang.reflect.Field live = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
    live.setAccessible(true);
    ((java.util.Collection<?>) live.get(null)).clear();
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true).putBoolean("introDone", true)
        .putString("userIdentifier", BETO).commit();
    Robolectric.buildActivity(SplashActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    controller = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    main = controller.get();
    StandIn.await(() -> "$157.78".contentEquals(HomeFragment.titleText.getText()));
  }

  @After
  public void tearDown() {
    // The default night mode is static for the whole process, so later tests would otherwise start
    // in this test's theme.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    server.stop();
  }

  @Test
  public void choosingDarkLightAndSystemThemeSetsAndKeepsTheMode() {
    click(openSettings().lightThemeCard);
    // Light is saved as 0 in the "app" preferences, system as 2 and dark as 1, values that differ
    // from AppCompat's own mode constants.
    assertTheme(AppCompatDelegate.MODE_NIGHT_NO, 0);
    click(openSettings().requireView().findViewById(R.id.security_layout)); // the row inside the system card
    assertTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, 2);
    click(openSettings().requireView().findViewById(R.id.terms_layout)); // the row inside the dark card
    assertTheme(AppCompatDelegate.MODE_NIGHT_YES, 1);

    SettingsFragment settings = (SettingsFragment) shown(); // the recreated activity stays on Ajustes
    // The chosen card takes brand_primary, while the others keep extra_cardBg.
    assertEquals(main.getColor(R.color.brand_primary), settings.darkThemeCard.getCardBackgroundColor().getDefaultColor());
    assertEquals(main.getColor(R.color.extra_cardBg), settings.systemThemeCard.getCardBackgroundColor().getDefaultColor());

    // UNSPECIFIED mimics a fresh process, so creating SplashActivity must restore dark from the
    // saved value 1.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED); // as in a new process
    Robolectric.buildActivity(SplashActivity.class).create();
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  @Test
  public void turningOffTheBalanceSwitchMasksTheBalance() {
    click(openSettings().requireView().findViewById(R.id.privacy_layout));
    AjustesCentrodecontrolFragment centre = (AjustesCentrodecontrolFragment) shown();
    assertTrue(centre.showBalanceSwitch.isChecked());
    click(centre.showBalanceSwitch);
    click(centre.backButton);

    click(main.findViewById(R.id.navigation_home));
    // With the switch off, home's header shows "***" in place of "$157.78".
    StandIn.await(() -> "***".contentEquals(HomeFragment.titleText.getText()));
    AjustesPerfilFragment profile = openProfile();
    assertEquals("***", profile.balanceText.getText().toString());
  }

  @Test
  public void kycInfoShowsAndSubmittingOpensTheSessionUrl() {
    KycInfoFragment sheet = openKycSheet();
    assertEquals(View.VISIBLE, sheet.contentLayout.getVisibility());
    assertEquals("Alberto Díaz", sheet.nameView.getText().toString());
    assertEquals("Verifica tu identidad para obtener la tarjeta Gold.", sheet.statusView.getText().toString());

    sheet.submitButton.performClick();
    // The progress bar hides again once the submit request has finished.
    StandIn.await(() -> sheet.progressBar.getVisibility() == View.GONE);
    Intent tab = startedCustomTab();
    // The URL is passed as the assertion message so a failure shows what was opened.
    assertTrue(tab.getDataString(), tab.getDataString().startsWith(server.baseUrl() + "/kyc/"));
  }

  @Test
  public void aKycSubmitThatCannotReachTheServerShowsTheErrorAndCanBeSentAgain() {
    KycInfoFragment sheet = openKycSheet();
    server.stop();
    sheet.submitButton.performClick();
    StandIn.await(() -> "Error de red al crear KYC".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(View.GONE, sheet.progressBar.getVisibility());
    // The button is enabled again so the user can retry.
    assertTrue(sheet.submitButton.isEnabled());
    // Null means the failed submit started no view intent.
    assertNull(startedCustomTab());
  }

  @Test
  public void aSupportCaseWithItsTypeIsSentListedAndFoundBySearch() {
    click(openSettings().requireView().findViewById(R.id.support_layout));
    SupportFragment support = (SupportFragment) shown();
    // The case types load asynchronously, and four entries mark them as loaded.
    StandIn.await(() -> support.typeSpinner.getCount() == 4);
    // Position 1 of the spinner is saved as type 2, as the ticket check below shows.
    support.typeSpinner.setSelection(1); // Compras en KeyStore
    support.messageField.setText("El código comprado no funciona");
    assertFalse(support.sendButton.isEnabled()); // the title is empty
    support.titleField.setText("Código de recarga");
    // "Código de recarga" is 17 characters against a 40-character limit.
    assertEquals("17/40", support.counterText.getText().toString());
    assertTrue(support.sendButton.isEnabled());

    support.sendButton.performClick();
    // The form clears after a successful send, and the empty title disables the button again.
    StandIn.await(() -> support.titleField.length() == 0);
    assertEquals("Caso enviado", ShadowToast.getTextOfLatestToast());
    assertFalse(support.sendButton.isEnabled());

    click(support.attachButton); // to the ticket history: beto's two earlier cases and the new one, newest first
    HistorialTicketsFragment history = (HistorialTicketsFragment) shown();
    StandIn.await(() -> history.recyclerView.getAdapter().getItemCount() == 3);
    SupportTicket ticket = (SupportTicket) history.items.get(0);
    assertEquals(Integer.valueOf(2), ticket.type);
    assertEquals("Código de recarga", rowTitle(history));

    history.searchField.setText("código");
    // Lower-case "código" matches the new title despite its capital letter, and it also matches
    // one earlier case.
    assertEquals(2, history.recyclerView.getAdapter().getItemCount());
    history.searchField.setText("xyz");
    assertEquals(0, history.recyclerView.getAdapter().getItemCount());
    // When the filter leaves no rows, the empty message is shown.
    assertEquals(View.VISIBLE, history.emptyMessage.getVisibility());
    history.searchField.setText("recarga");
    assertEquals(1, history.recyclerView.getAdapter().getItemCount());
    // The idle lets the filtered row be laid out before rowTitle reads the first child.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Código de recarga", rowTitle(history));

    click(history.recyclerView.getChildAt(0));
    Dialog detail = ShadowDialog.getLatestDialog();
    assertEquals("El código comprado no funciona", ((TextView) detail.findViewById(R.id.ticketDetailMessage)).getText().toString());
  }

  @Test
  public void deletingTheAccountLogsOut() throws Exception {
    click(openProfile().editPhotoButton);
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    assertEquals("Eliminar cuenta", menu.getMenu().getItem(0).getTitle().toString());
    // Invokes the popup's first item, "Eliminar cuenta", by its item id.
    menu.getMenu().performIdentifierAction(menu.getMenu().getItem(0).getItemId(), 0);
    shadowOf(Looper.getMainLooper()).idle();
    Dialog terms = ShadowDialog.getLatestDialog();
    // The continue button follows ticking the terms check box in the confirmation dialog.
    click(terms.findViewById(R.id.terms_check));
    click(terms.findViewById(R.id.continueBtn));

    StandIn.await(() -> "Cuenta eliminada".equals(ShadowToast.getTextOfLatestToast()));
    assertRestartsAtLogin();
    // The server no longer knows BETO, so his profile request answers with status "false".
    assertTrue(post("/api/users/profile", "{\"userIdentifier\":\"" + BETO + "\"}").contains("\"status\":\"false\""));
  }

  @Test
  public void theProfilesLogoutButtonLogsOut() {
    AjustesPerfilFragment profile = openProfile();
    // Confirms the session is logged in before the button is pressed.
    assertTrue(app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).getBoolean("logged", false));
    click(profile.actionButton);
    assertRestartsAtLogin();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void aPickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
    AjustesPerfilFragment profile = openProfile();
    click(profile.requireView().findViewById(R.id.avatar_container));
    click(ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery));
    ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();

    // A 300×200 solid red PNG in the cache directory serves as the gallery's chosen image.
    File photo = new File(app.getCacheDir(), "picked.png");
    Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    try (OutputStream out = new FileOutputStream(photo)) {
      red.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The result goes straight to the activity's result registry under the picker's request code,
    // as if the gallery had returned this file.
    main.getActivityResultRegistry().dispatchResult(picker.requestCode, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(photo)));
    shadowOf(Looper.getMainLooper()).idle();

    ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
    // The real UCropActivity is created with the crop intent, and its result code and data are
    // passed back under the crop request code.
    Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
    main.getActivityResultRegistry().dispatchResult(crop.requestCode,
        shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

    // After an upload for user 2, the server serves the avatar at this URL, which the app caches.
    String newAvatar = server.baseUrl() + "/img/avatar/2/1";
    StandIn.await(() -> newAvatar.equals(cachedAvatarUrl(2)));
    byte[] saved = Files.readAllBytes(new File(app.getFilesDir(), "avatar_2.jpg").toPath());
    Bitmap avatar = BitmapFactory.decodeByteArray(saved, 0, saved.length);
    // The 300×200 source is saved as a 200×200 square.
    assertEquals(200, avatar.getWidth());
    assertEquals(200, avatar.getHeight());
    int centre = avatar.getPixel(100, 100);
    // The centre pixel only has to be mostly red, which allows for JPEG compression, and its hex
    // value is shown if the check fails.
    assertTrue(Integer.toHexString(centre), Color.red(centre) > 200 && Color.green(centre) < 60 && Color.blue(centre) < 60);
  }

  // ---------------------------------------------------------------- helpers

  private void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    main = controller.get(); // a theme change recreates the activity
  }

  private Fragment shown() {
    return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  private SettingsFragment openSettings() {
    click(main.findViewById(R.id.navigation_settings));
    return (SettingsFragment) shown();
  }

  /** The settings row "Perfil y sesión". */
  private AjustesPerfilFragment openProfile() {
    click(openSettings().requireView().findViewById(R.id.logout_layout));
    return (AjustesPerfilFragment) shown();
  }

  /** The profile's "Verificar identidad" card opens the KYC sheet, which loads kyc/info. */
  private KycInfoFragment openKycSheet() {
    AjustesPerfilFragment profile = openProfile();
    click(profile.menuCard);
    // The KYC sheet is added under the tag "KYC_BOTTOM" in the profile's parent fragment manager.
    KycInfoFragment sheet = (KycInfoFragment) profile.getParentFragmentManager().findFragmentByTag("KYC_BOTTOM");
    // The sheet loads kyc/info asynchronously, and the hidden progress bar marks that load
    // finished.
    StandIn.await(() -> sheet.progressBar.getVisibility() == View.GONE);
    return sheet;
  }

  /** The last started Custom Tab (a VIEW intent), or null (other started activities, e.g. permission requests, are skipped). */
  private Intent startedCustomTab() {
    Intent tab = null;
    // Drains the whole queue, keeping the last VIEW intent, so later queue reads start empty.
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      if (Intent.ACTION_VIEW.equals(next.getAction())) tab = next;
    }
    return tab;
  }

  private void assertTheme(int nightMode, int savedMode) {
    assertEquals(nightMode, AppCompatDelegate.getDefaultNightMode());
    // The default of -1 can only come back if nothing was saved, so it fails the check.
    assertEquals(savedMode, app.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("theme_mode", -1));
  }

  private static String rowTitle(HistorialTicketsFragment history) {
    // Reads the title of the first row currently laid out in the ticket list.
    return ((TextView) history.recyclerView.getChildAt(0).findViewById(R.id.txtTicketTitulo)).getText().toString();
  }

  /** The saved login is gone and the app starts again: SplashActivity, which sends to the login. */
  private void assertRestartsAtLogin() {
    // The default is true, so a missing key also fails this check.
    assertFalse(app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).getBoolean("logged", true));
    Intent restart = shadowOf(app).getNextStartedActivity();
    assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    Robolectric.buildActivity(SplashActivity.class, restart).setup();
    // 600 ms lets the splash's delayed work start its next activity.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    // The splash sends the user to the login screen by putting "login" in the intent's "target"
    // extra.
    assertEquals("login", shadowOf(app).getNextStartedActivity().getStringExtra("target"));
  }

  private String cachedAvatarUrl(int userId) {
    return StandIn.cachedAvatarUrl(app, userId);
  }

  private String post(String path, String json) throws Exception {
    return StandIn.post(server, path, json);
  }
}
