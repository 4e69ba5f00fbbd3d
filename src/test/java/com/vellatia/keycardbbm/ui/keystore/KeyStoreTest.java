/*
 * Exercises the KeyStore screens inside MainActivity against a local ApiServer. One test browses
 * and searches the catalogue and opens a banner's product. Another buys a variant the balance
 * covers and finds it among active products and in home's history. A third has a purchase refused
 * for lack of funds and for an empty required field. Each test calls logIn before openStore,
 * because openStore builds a new MainActivity from the saved session and AppHelper.user. Setup
 * clears the static caches, and helpers idle the main looper after UI actions so posted work runs
 * before asserting.
 */
package com.vellatia.keycardbbm.ui.keystore;

import static com.vellatia.keycardbbm.StandIn.findText;
import static com.vellatia.keycardbbm.StandIn.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.StandIn;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.model.UserProfile;
import app.transfer.AppHelper;
import stubs.server.ApiServer;

/** KeyStore (jobs 33-41) against the stand-in server, opened from MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class KeyStoreTest {
  private static final String ANA = "100000000000000000001";

  private Application app;
  private ApiServer server;
  private MainActivity main;
  private KeyStoreFragment store;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    // The 5-minute store and banner caches are static: each test starts without them.
    AppHelper.storeCategories = null;
    AppHelper.bannerList = null;
    AppHelper.selectedProduct = null;
    AppHelper.lastUpdateTime = 0;
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void catalogueAndBannersShow_searchNarrowsCategories_bannerOpensItsProduct() {
    logIn(ANA);
    openStore();

    // The list has one row per category, and each title carries its product count in parentheses,
    // as in "Recargas (1)".
    assertEquals(3, store.groupList.getAdapter().getItemCount());
    assertNotNull(findText(store.groupList, "Recargas (1)"));
    assertNotNull(findText(store.groupList, "Gift Card Steam"));
    assertNotNull(findText(store.groupList, "2 productos disponibles"));
    assertNotNull(findText(store.groupList, "17% en Ofertas"));
    assertEquals(2, store.bannerPager.getAdapter().getItemCount());
    assertEquals(2, store.dotsContainer.getChildCount());

    // Lower-case "steam" still matches "Gift Card Steam", so the filter ignores case and keeps
    // only the category holding that product.
    store.searchField.setText("steam");
    idle();
    assertEquals(1, store.groupList.getAdapter().getItemCount());
    assertNotNull(findText(store.groupList, "Tarjetas de regalo (1)"));
    assertNull(findText(store.groupList, "Recargas (1)"));

    // The first banner's place is "store": its tap opens the category named like the banner.
    store.searchField.setText("");
    idle();
    // The pager's first child is the RecyclerView holding its pages, and that view's first child
    // is the page showing the first banner.
    RecyclerView pages = (RecyclerView) store.bannerPager.getChildAt(0);
    pages.getChildAt(0).performClick();
    idle();
    assertEquals("Recarga Cubacel", openDetail().titleText.getText().toString());
  }

  @Test
  public void buyingACoveredVariantDebitsTheBalance_andThePurchaseShowsInActiveProductsAndHomesHistory() {
    logIn(ANA);
    openStore();
    clickItem(findText(store.groupList, "Recarga Cubacel"));
    ProductDetailFragment detail = openDetail();
    assertEquals("Saldo disponible: 452.00 KC", detail.balanceText.getText().toString());

    // ana has the Gold card: 500 CUP costs 5.00 less 10%.
    clickItem(findText(detail.variantsList, "500 CUP"));
    // 5.00 less 10% is 5.00 − 0.50 = 4.50.
    assertEquals("4.50", detail.finalPriceText.getText().toString());
    assertTrue(detail.buyButton.isEnabled());
    detail.inputFields.get("telefono").setText("5359876543");
    detail.buyButton.performClick();
    idle();
    Dialog confirm = ShadowDialog.getLatestDialog();
    ((androidx.appcompat.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    StandIn.await(() -> ShadowDialog.getLatestDialog() != confirm);

    Dialog receipt = ShadowDialog.getLatestDialog();
    assertEquals("Recarga Cubacel 500 CUP", text(receipt, R.id.tvPurchaseTitle));
    assertEquals("4.50", text(receipt, R.id.tvAmount));
    // 452.00 − 4.50 = 447.50, and the open detail screen shows the new balance without being
    // reopened.
    assertEquals("Saldo disponible: 447.50 KC", detail.balanceText.getText().toString());
    assertEquals("Compra realizada", ShadowToast.getTextOfLatestToast());
    receipt.dismiss();
    detail.backButton.performClick();
    idle();

    store.clearButton.performClick();
    // Item id 0 of the popup opened by clearButton is the entry that shows the active products
    // dialog.
    ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
    idle();
    Dialog history = ShadowDialog.getLatestDialog();
    RecyclerView list = history.findViewById(R.id.lv_main);
    // The list fills asynchronously with two rows: the purchase just made and one the account
    // already had.
    StandIn.await(() -> list.getAdapter().getItemCount() == 2);
    assertNotNull(findText(list, "5359876543"));
    assertNotNull(findText(list, "500 CUP · 4.50 KC")); // the row's summary: what was bought
    history.dismiss();

    // Home's history opens the purchase's detail: its code and what it cost, and the code copies.
    main.findViewById(R.id.navigation_home).performClick();
    idle();
    RecyclerView homeHistory = main.findViewById(R.id.friends_rv);
    // Home's list binds asynchronously, so this waits until a row exists and the first one carries
    // the product's title.
    StandIn.await(() -> homeHistory.getChildCount() > 0
        && "Recarga Cubacel".contentEquals(((TextView) homeHistory.getChildAt(0).findViewById(R.id.txTitle)).getText()));
    homeHistory.getChildAt(0).findViewById(R.id.contenedor).performClick();
    idle();
    Dialog bought = ShadowDialog.getLatestDialog();
    // The copy button puts exactly the shown purchase id on the clipboard, as the last assertion
    // checks.
    assertEquals("KS000002", text(bought, R.id.tvShopId));
    assertEquals("500 CUP · 4.50 KC", text(bought, R.id.tvShopAmount));
    bought.findViewById(R.id.btnCopyId).performClick();
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("KS000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void aBalanceThatDoesNotCoverKeepsBuyDisabled_andAnEmptyRequiredInputIsRefused() {
    // A new account gets the 25.00 KC welcome balance.
    JSONObject user = post("/api/users/login", "{\"id_google\":\"100000000000000000077\","
        + "\"name\":\"Dora\",\"email\":\"dora@example.com\"}").optJSONObject("user");
    logIn(user.optString("id_google"));
    openStore();
    clickItem(findText(store.groupList, "Gift Card Steam"));
    ProductDetailFragment detail = openDetail();

    clickItem(findText(detail.variantsList, "50 USD"));
    assertFalse(detail.buyButton.isEnabled());
    // A shortfall of 33.00 over the 25.00 welcome balance means this variant costs 58.00 KC for
    // this account.
    assertEquals("Te faltan 33.00 KeyCoin para completar esta compra",
        detail.insufficientFundsText.getText().toString());

    clickItem(findText(detail.variantsList, "10 USD"));
    // The 10 USD variant fits within 25.00, so selecting it enables the buy button again.
    assertTrue(detail.buyButton.isEnabled());
    // The latest dialog is recorded so the end of the test can show that the refused buy opened no
    // confirmation.
    Dialog before = ShadowDialog.getLatestDialog();
    detail.inputFields.get("cantidad").setText("2");
    detail.buyButton.performClick();
    idle();
    // The empty required "correo" field shows the message in its own label, while the filled
    // "cantidad" label stays hidden.
    assertEquals("Este campo es obligatorio.", detail.inputLabels.get("correo").getText().toString());
    assertEquals(View.GONE, detail.inputLabels.get("cantidad").getVisibility());
    assertSame(before, ShadowDialog.getLatestDialog());
  }

  /** What the app keeps after a login: the saved session and AppHelper.user from the server's user. */
  private void logIn(String userIdentifier) {
    // commit writes synchronously, so the session is on disk before openStore builds MainActivity.
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putString("userIdentifier", userIdentifier)
        .putBoolean("acceptedTerms", true).commit();
    JSONObject reply = post("/api/users/profile", "{\"userIdentifier\":\"" + userIdentifier + "\"}");
    AppHelper.user = UserProfile.fromJson(reply.optJSONObject("user"));
  }

  private void openStore() {
    // Each call builds a new MainActivity, so it starts from the session logIn just saved.
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    main.findViewById(R.id.navigation_store).performClick();
    idle();
    store = (KeyStoreFragment) main.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_main)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    StandIn.await(() -> store.groupList.getAdapter().getItemCount() > 0
        && store.bannerPager.getAdapter() != null);
  }

  private ProductDetailFragment openDetail() {
    idle();
    // The product detail is added under the tag "KSDetail", and idling first lets the pending
    // fragment transaction commit so the lookup finds it.
    return (ProductDetailFragment) main.getSupportFragmentManager().findFragmentByTag("KSDetail");
  }

  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private JSONObject post(String path, String body) {
    try {
      // Checked exceptions become AssertionError so callers need no throws clause. Unlike the
      // KeyStoreJobsTest helper, this one does not check the reply's status.
      return new JSONObject(StandIn.post(server, path, body));
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }
}
