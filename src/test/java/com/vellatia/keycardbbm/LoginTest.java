/*
 * Drives Google sign-in from MainActivity's login screen under Robolectric, with the account
 * chosen through the "signin.account" system property. setUp starts the ApiServer through
 * StandIn.startServer, which points the app's "server_url" setting at it. tearDown clears the
 * property and stops the server, so the next test starts with neither. The success test hands the
 * intent started by the click to SignInStandInActivity and feeds its result back through the
 * activity-result registry. It then waits for the login reply to land in preferences. The
 * empty-account test checks the error dialog and that nothing was saved.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.identity.SignInStandInActivity;

import app.transfer.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** Google sign-in from the login screen, through the sign-in stand-in and the stand-in server's login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  private Application app;
  private ApiServer server;
  /**
   * Set only by openLoginAndClickGoogle, so every test must call it before reading this field.
   */
  private MainActivity activity;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
  }

  @After
  public void tearDown() {
    // System properties are JVM-wide, so without this the account would leak into later tests run
    // in the same JVM.
    System.clearProperty("signin.account");
    server.stop();
  }

  @Test
  public void signInWithTheStandInAccountLogsInAndOpensHome() {
    // The '|'-separated fields are read by the app: the assertions below expect the first to be
    // saved as userIdentifier and the second to become the user's name.
    System.setProperty("signin.account", "100000000000000000001|Ana Pérez|ana@example.com");
    openLoginAndClickGoogle();

    // The click started sign-in through an IntentSender, and this request code lets the registry
    // route the result back to the launcher that asked for it.
    int requestCode = shadowOf(activity).getLastIntentSenderRequest().requestCode;
    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull(started);
    // Creating the activity with the started intent makes it set its result from the account, and
    // that result is then dispatched as RESULT_OK as the system would return it.
    ActivityController<SignInStandInActivity> standIn =
        Robolectric.buildActivity(SignInStandInActivity.class, started).create();
    Intent data = shadowOf(standIn.get()).getResultIntent();
    activity.getActivityResultRegistry().dispatchResult(requestCode, Activity.RESULT_OK, data);

    SharedPreferences prefs = app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE);
    // The login request is answered on Volley's threads, so a single idle is not enough; await
    // idles and polls until "logged" is true, failing after 30 seconds.
    StandIn.await(() -> prefs.getBoolean("logged", false));
    assertEquals("100000000000000000001", prefs.getString("userIdentifier", ""));
    assertEquals("Ana Pérez", AppHelper.user.name);
    // navController is read statically from MainActivity, so it reflects the activity set up last
    // in this test.
    assertEquals(R.id.mobile_navigation, MainActivity.navController.getGraph().getId());
    assertEquals(R.id.navigation_home, MainActivity.navController.getCurrentDestination().getId());
  }

  @Test
  public void signInWithNoAccountShowsTheErrorAndSavesNothing() {
    // With the property empty, the test expects no credential to be found and the error path to
    // run.
    System.setProperty("signin.account", "");
    openLoginAndClickGoogle();

    Dialog dialog = ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    assertTrue(dialog.isShowing());
    // texts joins the text of every TextView under the dialog's decor view, so the message matches
    // wherever it sits in the dialog's layout.
    assertTrue(texts(dialog.getWindow().getDecorView()).contains("Cannot find a matching credential."));
    SharedPreferences prefs = app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE);
    assertFalse(prefs.getBoolean("logged", false));
    assertFalse(prefs.contains("userIdentifier"));
    // The controller is expected to stay on the login destination after the failure.
    assertEquals(R.id.loginEmailPasswordFragment, MainActivity.navController.getCurrentDestination().getId());
  }

  /**
   * Opens MainActivity with target "login" and idles once so navigation settles before the click,
   * then idles again so work posted by the click runs.
   */
  private void openLoginAndClickGoogle() {
    Intent intent = new Intent(app, MainActivity.class).putExtra("target", "login");
    activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.btn_google).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Walks the view tree depth-first, adding each TextView's text followed by a newline; containers
   * add their children's text in child order.
   */
  private static String texts(View view) {
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView) {
      out.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        out.append(texts(group.getChildAt(i)));
      }
    }
    return out.toString();
  }
}
