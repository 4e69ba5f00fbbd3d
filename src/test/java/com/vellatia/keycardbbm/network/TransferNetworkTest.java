/*
 * Sends a KeyCoin transfer through SendTransferClickListener to a local ApiServer under
 * Robolectric, covering one success and one connection failure. Setup starts the server and fills
 * the static AppHelper and HomeFragment fields that the listener reads and writes. send builds the
 * form widgets, clicks, and blocks until AppHelper.isLoading drops. Each test then checks that
 * shared static state, the widgets and the latest toast.
 */
package com.vellatia.keycardbbm.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vellatia.keycardbbm.StandIn;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model.UserProfile;
import app.transfer.AppHelper;
import app.transfer.SendTransferClickListener;
import stubs.server.ApiServer;

/** A KeyCoin transfer through the app's request classes (SendTransferClickListener) to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransferNetworkTest {
  private ApiServer server;
  private FragmentActivity activity;
  private TextView sendButton;
  private ProgressBar progress;

  @Before
  public void signInAsAna() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    server = StandIn.startServer(activity);
    AppHelper.user = new UserProfile();
    AppHelper.user.googleId = "100000000000000000001"; // ana, 452.00 KC, verified: no fee
    // The flag is static and send waits for it to read false again, so each test starts from
    // false.
    AppHelper.isLoading = false;
    HomeFragment.titleText = new TextView(activity); // the home header the receipt updates
  }

  @After
  public void stopServer() {
    server.stop();
  }

  private void send(String recipient, String amount) {
    sendButton = new TextView(activity);
    progress = new ProgressBar(activity);
    EditText to = new EditText(activity);
    EditText howMuch = new EditText(activity);
    EditText details = new EditText(activity);
    to.setText(recipient);
    howMuch.setText(amount);
    details.setText("cena");
    // The same activity fills the two trailing constructor parameters, and the click goes straight
    // to the listener rather than through the view.
    new SendTransferClickListener(sendButton, progress, to, howMuch, details, activity, activity).onClick(sendButton);
    // The listener clears the static loading flag when the request ends, whether it succeeded or
    // failed, so this wait covers both tests.
    StandIn.await(() -> !AppHelper.isLoading);
  }

  @Test
  public void transferDebitsTheSenderAndTheNewBalanceComesBack() {
    send("beto", "10");
    // 452.00 less the 10.00 sent gives 442.00, with no fee added for this sender.
    assertEquals(442.00, AppHelper.balance, 0.001);
    assertEquals("442.0", AppHelper.user.credit);
    // The expected text uses the same format call, so the check follows the JVM's default locale
    // for the decimal separator.
    assertEquals(String.format("$%.2f", 442.00), HomeFragment.titleText.getText().toString());
  }

  @Test
  public void unreachableServerShowsTheErrorAndReenablesSend() {
    // The server_url preference now points at a loopback port that this test expects to refuse the
    // connection, which drives the failure path.
    activity.getSharedPreferences("app", 0).edit().putString("server_url", "http://127.0.0.1:9").commit();
    send("beto", "10");
    assertEquals("No se pudo conectar con el servidor", ShadowToast.getTextOfLatestToast());
    // A failed request must undo what the click did: the send button is enabled again, the
    // progress bar is hidden and the loading flag is cleared.
    assertTrue(sendButton.isEnabled());
    assertEquals(View.GONE, progress.getVisibility());
    assertFalse(AppHelper.isLoading);
  }
}
