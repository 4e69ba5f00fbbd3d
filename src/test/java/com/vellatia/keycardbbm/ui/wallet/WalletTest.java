/*
 * Robolectric tests that host WalletFragment alone in a plain AppCompatActivity, seed or read the
 * cards table through LocalDatabaseHelper, and check both the views and the stored rows. Each test
 * seeds before opening the wallet, so the fragment loads the seeded cards, then acts through row
 * clicks, the per-card action sheet, forms, dialogs and raw touch events. Scan results reach the
 * wallet along the same callback route MainActivity uses, and generated QR bitmaps are decoded
 * back to text. Setup writes the signed-in session and the static HomeFragment.userIdentifier and
 * clears the cached rates, because static state would otherwise leak between tests.
 */
package com.vellatia.keycardbbm.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.CardFormFragment;
import app.cards.CardPickerFragment;
import app.keycard.listeners.BackgroundTaskCallback;
import app.model.Card;
import app.wallet.LocalDatabaseHelper;
import app.wallet.SparklineViewHolder;
import app.wallet.WalletAdapter;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.ScanContract;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.StandIn;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiServer;

/** The wallet screen (issue 11): local cards in wallet.db, their sheet, the card QR, a scanned card, the rates strip. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
  private Context app;
  private ApiServer server;
  private AppCompatActivity host;
  private org.robolectric.android.controller.ActivityController<AppCompatActivity> hostController;
  /**
   * Set by openWallet; every helper that reads rows or sheets assumes it has already run.
   */
  private WalletFragment wallet;

  @Before
  public void signedIn() {
    app = RuntimeEnvironment.getApplication();
    server = StandIn.startServer(app);
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
        .putBoolean("logged", true).putBoolean("acceptedTerms", true)
        .putString("userIdentifier", "100000000000000000001").commit();
    // What MainActivity.onCreate reads from the saved session.
    HomeFragment.userIdentifier = "100000000000000000001";
    // Static cache; cleared so the rates test sees a fresh fetch.
    WalletFragment.cachedRates = null;
  }

  @After
  public void stop() {
    server.stop();
    // A live AppCompat activity would be recreated by a later test's night-mode change.
    if (hostController != null) hostController.pause().stop().destroy();
  }

  /** The wallet screen in an activity with the app theme (MainActivity opens on home, issue 10's screen). */
  private void openWallet() {
    // setup() drives the host through create, start and resume before the fragment is added.
    hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
    host = hostController.get();
    wallet = new WalletFragment();
    // commitNow adds the fragment into the content view synchronously, so its views exist when
    // settle runs.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, wallet).commitNow();
    settle();
  }

  private static void idle() {
    // Runs only the work already due, without advancing the clock, unlike settle.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets animations (the card's 120 ms shrink and its end action) and posted work finish. */
  private static void settle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
  }

  private void seed(String id, String name, String number, String phone, int orderIndex) {
    ContentValues values = new ContentValues();
    values.put("id", id);
    values.put("name", name);
    values.put("number", number);
    values.put("phone", phone);
    values.put("expiration", "01/29");
    values.put("pin", "");
    values.put("currency", "USD");
    values.put("image", "default_card");
    values.put("isFav", 0);
    values.put("isNavigation", 0);
    values.put("orderIndex", orderIndex);
    try (LocalDatabaseHelper db = new LocalDatabaseHelper(app, 1)) {
      db.getWritableDatabase().insert("cards", null, values);
    }
  }

  /**
   * Reads back every stored card in the helper's order; the reorder test relies on that order
   * following the saved positions.
   */
  private ArrayList<Card> stored() {
    try (LocalDatabaseHelper db = new LocalDatabaseHelper(app, 1)) {
      return db.getAllCards();
    }
  }

  private View row(int position) {
    return wallet.cardsRecycler.findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * The row's vertical position on screen, used to measure the overlap step between stacked cards.
   */
  private int rowTop(int position) {
    int[] at = new int[2];
    row(position).getLocationOnScreen(at);
    return at[1];
  }

  private String rowText(int position, int id) {
    return ((TextView) row(position).findViewById(id)).getText().toString();
  }

  /** Row of the rates strip as its adapter shows it (the strip scrolls sideways). */
  private static SparklineViewHolder rateRow(RecyclerView rates, int position) {
    // Scrolling first makes sure the row is laid out, since a holder for an off-screen position
    // would be null.
    rates.scrollToPosition(position);
    idle();
    return (SparklineViewHolder) rates.findViewHolderForAdapterPosition(position);
  }

  private DialogFragment sheet(String tag) {
    // Running pending work first lets a dialog fragment's show transaction commit, so the tag
    // lookup finds it.
    idle();
    return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /** Taps a card row and then a button of the card's action sheet. */
  private void cardAction(int position, int button) {
    row(position).performClick();
    // The sheet is found by the tag "actionsCard" in the host's manager; the settle that follows
    // lets the chosen action's animation and follow-up finish.
    sheet("actionsCard").requireView().findViewById(button).performClick();
    settle();
  }

  /** A scan result delivered as MainActivity.scanLauncher delivers it, after WalletMenuListener 0 armed the wallet. */
  private void scanned(String contents) {
    // The activity is built but not set up; only its pendingScanCallback field and the callback
    // dispatch are used.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
    main.pendingScanCallback = new BackgroundTaskCallback(wallet, 5);
    Intent data = new Intent().putExtra("SCAN_RESULT", contents);
    // ScanContract turns the intent's SCAN_RESULT extra into a scan result, which the activity's
    // callback passes on to the pending wallet callback.
    new BackgroundTaskCallback(main, 22).onActivityResult(new ScanContract().parseResult(Activity.RESULT_OK, data));
  }

  private static String decode(Bitmap bitmap) {
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    try {
      return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
          new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Builds a single-pointer event at x 40 with the given y, using now as both down and event time,
   * and dispatches it straight to the view.
   */
  private void touch(View view, int action, float y) {
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 40f, y, 0));
  }

  @Test
  public void walletShowsTheBalanceAndTheStandInRates_andCloses() {
    openWallet();
    // Waits for both the rates adapter and the KeyPay balance before asserting on either.
    StandIn.await(() -> wallet.ratesRecycler.getAdapter() != null && rowText(0, R.id.txtCurrency).startsWith("$"));
    assertEquals("$ 452.00", rowText(0, R.id.txtCurrency));

    // 12 currencies (date and id are not rates), the known ones first; "1 EUR" is ECU.
    RecyclerView rates = wallet.ratesRecycler;
    assertEquals(12, rates.getAdapter().getItemCount());
    // Position 3 of the strip is the USD row and position 5 the EUR row; rateRow scrolls each into
    // view first.
    SparklineViewHolder usd = rateRow(rates, 3);
    assertEquals("1 USD • 345.00 CUP", usd.labelView.getText().toString());
    assertEquals("+1.47%", usd.valueView.getText().toString());
    SparklineViewHolder eur = rateRow(rates, 5);
    assertEquals("1 EUR • 360.00 CUP", eur.labelView.getText().toString());
    assertEquals("-0.55%", eur.valueView.getText().toString());
    // A falling rate, here -0.55%, draws its guide line in the red #E74C3C.
    assertEquals(Color.parseColor("#E74C3C"), eur.sparkline.guidePaint.getColor());

    host.findViewById(R.id.close).performClick();
    // The close button finishes the host activity rather than only removing the fragment.
    assertTrue(host.isFinishing());
  }

  @Test
  public void scannedKeycardQrOpensTheAddFormFilledIn() {
    openWallet();
    // The third field becomes the card number and the fourth the phone, as the found sheet shows.
    scanned("KEYCARD,DEFAULT,4111111111111111,55512345");

    View found = sheet("scanned").requireView();
    assertEquals("Número: 4111111111111111", ((TextView) found.findViewById(R.id.txtCardNumber)).getText().toString());
    assertEquals("Teléfono: 55512345", ((TextView) found.findViewById(R.id.txtPhone)).getText().toString());
    found.findViewById(R.id.btnAdd).performClick();

    CardFormFragment form = (CardFormFragment) sheet("addCard");
    assertEquals("Agregar Tarjeta", form.saveButton.getText().toString());
    // The form regroups raw digits in fours: 16 card digits become four groups and 8 phone digits
    // become two.
    assertEquals("4111 1111 1111 1111", form.numberField.getText().toString());
    assertEquals("5551 2345", form.phoneField.getText().toString());
  }

  @Test
  public void addingACardRefusesABadNumber_thenStoresItWithTheIssuerOfItsNumber() {
    openWallet();
    // This payload has no fourth field, so only the card number is carried into the form.
    scanned("TRANSFERMOVIL_ETECSA,TRANSFERENCIA,9200123456789012");
    sheet("scanned").requireView().findViewById(R.id.btnAdd).performClick();
    CardFormFragment form = (CardFormFragment) sheet("addCard");
    form.nameField.setText("Ana Pérez");
    // Typing 1228 shows as 12/28, so the field inserts the slash after the month.
    form.expiryField.setText("1228");
    assertEquals("12/28", form.expiryField.getText().toString());

    // Six digits are too few, so saving is refused with an error on the field and nothing is
    // written.
    form.numberField.setText("920012");
    form.saveButton.performClick();
    assertEquals("Número inválido", form.numberField.getError().toString());
    assertTrue(stored().isEmpty());

    form.numberField.setText("9200123456789012");
    form.saveButton.performClick();
    settle();

    Card card = stored().get(0);
    assertEquals("Ana Pérez", card.name);
    assertEquals("9200 1234 5678 9012", card.number);
    // bank_bandec is chosen for this number, and the same drawable appears on the new row below.
    assertEquals("bank_bandec", card.image);
    // A card added through the form is stored with isNavigation set.
    assertTrue(card.isNavigation);
    // Two rows: the KeyPay entry at 0 and the new card at 1.
    assertEquals(2, wallet.cardAdapter.getItemCount());
    assertEquals("•••• •••• •••• 9012", rowText(1, R.id.txtLast4));
    ImageView logo = row(1).findViewById(R.id.imgCardBackground);
    assertEquals(R.drawable.bank_bandec, shadowOf(logo.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void editAndFavouriteFromTheCardSheet() {
    seed("a", "Ana", "9200 1111 2222 3333", "", 0);
    seed("b", "Beto", "4111 1111 1111 1111", "", 1);
    openWallet();

    // Row 1 is the first stored card, because row 0 is the KeyPay entry.
    cardAction(1, R.id.btnEdit);
    CardFormFragment form = (CardFormFragment) sheet("editCard");
    assertEquals("Editar Tarjeta", form.saveButton.getText().toString());
    form.nameField.setText("Ana María");
    form.saveButton.performClick();
    settle();
    // The edit updates the stored row instead of adding one, so stored index 0 is still that card.
    assertEquals("Ana María", stored().get(0).name);
    assertEquals("Ana María", rowText(1, R.id.txtFullName));

    // The favourite marker starts hidden for a card seeded with isFav 0.
    assertEquals(View.GONE, row(2).findViewById(R.id.imgFav).getVisibility());
    cardAction(2, R.id.btnFav);
    assertTrue(stored().get(1).isFav);
    assertEquals(View.VISIBLE, row(2).findViewById(R.id.imgFav).getVisibility());
  }

  @Test
  public void dragAboveAnotherCardReorders_andDeleteFromTheSheetRemovesIt() {
    seed("a", "Ana", "9200 1111 2222 3333", "", 0);
    seed("b", "Beto", "4111 1111 1111 1111", "", 1);
    seed("c", "Caro", "4111 2222 3333 4444", "", 2);
    openWallet();

    // Long-press Caro's card, drag it up past Beto's and Ana's in one move (never above KeyPay), drop it.
    View caro = row(3);
    int[] at = new int[2];
    caro.getLocationOnScreen(at);
    // Touching 10 px below the row's top keeps the point inside the card.
    float y = at[1] + 10f;
    touch(caro, MotionEvent.ACTION_DOWN, y);
    // A second of looper time passes the long-press timeout, so the row is in drag mode before any
    // move.
    settle();
    // The cards overlap a stack step apart, and a slot's centre counts half a step higher.
    float step = at[1] - rowTop(2);
    // With rows at 200, 300 and 400 px, step is 100 and the drop point is 200 + 10 - 50 = 160,
    // above the first card's slot centre but below KeyPay's row.
    float to = rowTop(1) + 10f - step / 2;
    touch(caro, MotionEvent.ACTION_MOVE, to);
    // A 20 ms idle lets the move be processed before the finger lifts.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    touch(caro, MotionEvent.ACTION_UP, to);
    settle();
    assertEquals("KeyPay", wallet.cardAdapter.items.get(0).id);
    assertEquals("Caro", rowText(1, R.id.txtFullName));
    assertEquals("Ana", rowText(2, R.id.txtFullName));
    assertEquals("Beto", rowText(3, R.id.txtFullName));
    // The stored order follows the new list order, c then a then b, so the drop was saved and not
    // only shown.
    assertEquals("c", stored().get(0).id);
    assertEquals("a", stored().get(1).id);
    assertEquals("b", stored().get(2).id);

    cardAction(2, R.id.btnDelete);
    // Deleting from the sheet asks for confirmation first; the row goes only after the positive
    // button.
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle();
    // Three rows remain: KeyPay, c and b.
    assertEquals(3, wallet.cardAdapter.getItemCount());
    assertEquals("Beto", rowText(2, R.id.txtFullName));
    assertEquals(2, stored().size());
    assertEquals("b", stored().get(1).id);
  }

  @Test
  public void aCardRowReboundToKeyPayStartsNoDrag() {
    seed("a", "Ana", "9200 1111 2222 3333", "", 0);
    openWallet();
    // As the list does when it recycles Ana's row for the KeyPay entry.
    RecyclerView.ViewHolder holder = wallet.cardsRecycler.findViewHolderForAdapterPosition(1);
    // Binding position 0 into a holder that showed a card turns it into the KeyPay row, which must
    // not begin a drag on long press.
    wallet.cardAdapter.onBindViewHolder(holder, 0);
    touch(holder.itemView, MotionEvent.ACTION_DOWN, 10f);
    settle();
    assertFalse(WalletAdapter.dragging);
    // Lifting the finger ends the touch sequence so nothing stays pressed.
    touch(holder.itemView, MotionEvent.ACTION_UP, 10f);
  }

  @Test
  public void sharingACardOffersItsNumberAsText() {
    seed("a", "Ana", "9200 1111 2222 3333", "", 0);
    openWallet();
    cardAction(1, R.id.btnDetalles);
    ShadowDialog.getLatestDialog().findViewById(R.id.carcompartir).performClick();
    // The started intent is a chooser wrapping the send intent, so the send intent is read from
    // its EXTRA_INTENT.
    Intent send = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", send.getType());
    // The number is shared with its spaces, as stored.
    assertEquals("9200 1111 2222 3333", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void cardQrDecodesToTheTransfermovilPayload_withThePhoneWhenSwitchedOn() {
    seed("a", "Ana", "9200 1111 2222 3333", "55512345", 0);
    openWallet();
    cardAction(1, R.id.btnQR);
    CardPickerFragment picker = (CardPickerFragment) sheet("generateQR");
    // Polls until the picker has produced a bitmap before decoding it.
    StandIn.await(() -> picker.qrBitmap != null);
    assertEquals("TRANSFERMOVIL_ETECSA,TRANSFERENCIA,9200111122223333", decode(picker.qrBitmap));

    // Switching on appends the stored phone as a fourth comma-separated field of the payload.
    picker.cardSwitch.performClick();
    StandIn.await(() -> decode(picker.qrBitmap).endsWith(",55512345"));
    assertEquals("TRANSFERMOVIL_ETECSA,TRANSFERENCIA,9200111122223333,55512345", decode(picker.qrBitmap));
  }
}
