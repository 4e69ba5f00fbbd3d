/*
 * Each test starts MainActivity on home as beto's saved login against the stub server, with a
 * history page size of 3, and waits until the balance shows. Tests then work through home's lists
 * and dialogs and check the balance, history, friends and toasts that follow. Because
 * HistoryApi.pageSize is static, setUp changes it and tearDown puts it back, so other test classes
 * page with their own size.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.network.HistoryApi;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import app.model.BalanceEntry;
import app.transfer.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;

/**
 * Home as beto (check 0, so a 1% fee), logged in as a saved login: friends, balance and history,
 * the next history page on scroll, a transfer to a friend, a refused amount, deleting a friend.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  private static final String BETO = "100000000000000000002";

  private Application app;
  private ApiServer server;
  private MainActivity main;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    // Set before the activity starts so the first history request already asks for 3 entries.
    HistoryApi.pageSize = 3; // history page size: beto's 5 movements make two pages
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true).putBoolean("introDone", true)
        .putString("userIdentifier", BETO).commit();
    // As SplashActivity starts it for a saved login.
    Intent intent = new Intent(app, MainActivity.class).putExtra("target", "home");
    main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    StandIn.await(() -> "$157.78".contentEquals(HomeFragment.titleText.getText()));
  }

  @After
  public void tearDown() {
    // Restored so later tests see the page size 10 they expect, as the static value outlives this
    // class.
    HistoryApi.pageSize = 10;
    server.stop();
  }

  @Test
  public void homeShowsFriendsBalanceAndHistoryAndTheNextPageOnScroll() {
    RecyclerView amigos = main.findViewById(R.id.amigos_rv);
    // Beto has a single friend on the stub server.
    assertEquals(1, amigos.getAdapter().getItemCount());
    assertEquals("Ana Pérez", ((TextView) amigos.getChildAt(0).findViewById(R.id.txtnombre)).getText().toString());

    RecyclerView history = main.findViewById(R.id.friends_rv);
    // Only the first page is loaded: 3 of beto's 5 movements.
    assertEquals(3, history.getAdapter().getItemCount());
    assertEquals("ana", ((TextView) history.getChildAt(0).findViewById(R.id.txTitle)).getText().toString());

    NestedScrollView scroll = main.findViewById(R.id.scroll_view);
    // Scrolling to the content's height reaches the bottom, so home's scroll listener asks for
    // page 2.
    scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    // 3 + 2 = 5 once the second page is appended below the first.
    StandIn.await(() -> history.getAdapter().getItemCount() == 5);
    // Index 4 is the last entry of the second page.
    assertEquals("Recarga de saldo", ((BalanceEntry) HomeFragment.historyAdapter.items.get(4)).typeName);
  }

  @Test
  public void transferToAFriendShowsTheFeeSendsAndLowersTheBalance() {
    Dialog transfer = openTransferToFriend();
    // Opening transfer from a friend's profile fills in that friend's name.
    assertEquals("ana", ((EditText) transfer.findViewById(R.id.clientNumber)).getText().toString());
    ((EditText) transfer.findViewById(R.id.amount)).setText("10");
    // With check 0 the fee is 1%: 10 × 0.01 = 0.10.
    assertEquals("📢 +0.10 KC (incluye 1% de fee)", ((TextView) transfer.findViewById(R.id.fee)).getText().toString());

    transfer.findViewById(R.id.transfer).performClick();
    StandIn.await(() -> ShadowDialog.getLatestDialog() != transfer);
    Dialog receipt = ShadowDialog.getLatestDialog();
    // The receipt shows amount plus fee: 10 + 0.10 = 10.10, as a debit.
    assertEquals("-$10.10", ((TextView) receipt.findViewById(R.id.tvAmount)).getText().toString());
    assertEquals("Para: ana", ((TextView) receipt.findViewById(R.id.tvRecipient)).getText().toString());
    // 157.78 − 10.10 = 147.68, already shown when the receipt appears.
    assertEquals("$147.68", HomeFragment.titleText.getText().toString());
    // The history reload arrives later, so the test waits for the new first entry's debited
    // amount.
    StandIn.await(() -> "10.10".equals(((BalanceEntry) HomeFragment.historyAdapter.items.get(0)).debited));
  }

  @Test
  public void anAmountAboveTheBalanceIsRefused() {
    // ec_rates opens an empty transfer dialog, so the recipient is typed by hand.
    main.findViewById(R.id.ec_rates).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog transfer = ShadowDialog.getLatestDialog();
    ((EditText) transfer.findViewById(R.id.clientNumber)).setText("ana");
    ((EditText) transfer.findViewById(R.id.amount)).setText("200");
    // 200 is above the 157.78 balance, so the error shows while typing, before any send.
    assertEquals("❌ Balance insuficiente", ((TextView) transfer.findViewById(R.id.error)).getText().toString());

    transfer.findViewById(R.id.transfer).performClick();
    StandIn.await(() -> !AppHelper.isLoading);
    // The refusal counts the fee: 200 × 1.01 = 202.00 against 157.78.
    assertEquals("Saldo insuficiente: necesitas 202.00 KC y tienes 157.78 KC", ShadowToast.getTextOfLatestToast());
    // A refused transfer keeps the dialog open and the balance unchanged.
    assertTrue(transfer.isShowing());
    assertEquals("$157.78", HomeFragment.titleText.getText().toString());
  }

  @Test
  public void aPastedAmountIsCutToTwoDecimals() {
    main.findViewById(R.id.ec_rates).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    EditText amount = ShadowDialog.getLatestDialog().findViewById(R.id.amount);
    // ".125" gains a leading zero and is cut, not rounded, to two decimals: 0.12, not 0.13.
    amount.setText(".125");
    assertEquals("0.12", amount.getText().toString());
    // Leading zeros are dropped as well: "007.125" becomes 7.12.
    amount.setText("007.125");
    assertEquals("7.12", amount.getText().toString());
  }

  @Test
  public void deletingAFriendRemovesThem() {
    clickFriend();
    Dialog profile = ShadowDialog.getLatestDialog();
    profile.findViewById(R.id.deleteAccount).performClick();
    // The profile dialog closes once the delete request succeeds.
    StandIn.await(() -> !profile.isShowing());
    // The delete is followed by a fresh friends load that replaces AppHelper.friends; the empty
    // array marks its arrival.
    StandIn.await(() -> AppHelper.friends.length == 0);
    RecyclerView amigos = main.findViewById(R.id.amigos_rv);
    assertEquals(0, amigos.getAdapter().getItemCount());
    assertEquals("Amigo eliminado", ShadowToast.getTextOfLatestToast());
  }

  private void clickFriend() {
    RecyclerView amigos = main.findViewById(R.id.amigos_rv);
    // Taps the first friend's row, which opens that friend's profile dialog.
    amigos.getChildAt(0).findViewById(R.id.contenedor).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private Dialog openTransferToFriend() {
    clickFriend();
    // follow_btn in the profile opens the transfer dialog for that friend.
    ShadowDialog.getLatestDialog().findViewById(R.id.follow_btn).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowDialog.getLatestDialog();
  }
}
