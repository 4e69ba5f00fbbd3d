/*
 * Handles clicks for many unrelated screens through one listener class whose integer kind picks a
 * branch in onClick. Each branch casts the stored target and payload to the types that branch
 * expects. The branches cover starting Google sign-in, copying IDs to the clipboard, finishing the
 * intro, posting a profile delete request, revealing a card number, confirming card removal,
 * opening the wallet QR menu, sharing an error report, filling an amount from the balance,
 * forwarding friend and product selections, and showing a ticket detail dialog. Some branches read
 * or write static shared state on HomeFragment and AppHelper.
 */
package app.ui.actions;

import app.model.Card;
import app.model.BalanceEntry;
import app.model.FriendItem;
import app.model.Product;
import app.model.SupportTicket;
import app.model.TransferResponse;

import app.keycard.listeners.BackgroundTaskCallback;
import app.keycard.listeners.DialogDismissListener;
import app.keycard.listeners.MultiTypeAdapter;

import app.settings.ProfileMenuListener;

import app.webview.ApiRequest;
import app.webview.PromptClickListener;

import app.cards.CardActionClickListener;
import app.cards.WalletMenuListener;

import app.transfer.AppHelper;

import app.wallet.FriendAdapter;
import app.wallet.ThumbnailAdapter;

import com.android.volley.Request;

import app.callbacks.JsonResponseListener;

import app.network.AppNetwork;

import androidx.core.content.ContextCompat;

import app.network.HistoryApi;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.vellatia.keycardbbm.ErrorActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.ui.auth.LoginFragment;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.inicio.WelcomeFragment;
import com.vellatia.keycardbbm.ui.keystore.KeyStorePresenter;
import com.vellatia.keycardbbm.ui.keystore.ProductDetailCallback;
import com.vellatia.keycardbbm.ui.settings.HistorialTicketsFragment;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Target and payload are stored untyped and cast only when clicked, so a kind paired with the
 * wrong objects fails with ClassCastException at click time, not at construction.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Any value without its own case, including 7 and negatives, runs the default branch, which
     * expects a ThumbnailAdapter and a Product.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Fields are copied to locals, and each case body is its own block, so names such as f,
        // ctx and dialog can be reused across branches.
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    LoginFragment f = (LoginFragment) target;
                    BeginSignInRequest signReq = (BeginSignInRequest) payload;
                    // Haptic feedback fires before the loading indicator and the asynchronous
                    // call, so the tap is acknowledged at once.
                    v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                    // The loading view is shown on the fragment's root view; success and failure
                    // both go to separate SignInResultListener instances scoped to the activity,
                    // so callbacks stop when it is destroyed.
                    HistoryApi.showLoading(f.getView());
                    f.signInClient.beginSignIn(signReq)
                            .addOnSuccessListener(f.requireActivity(), new SignInResultListener(f))
                            .addOnFailureListener(f.requireActivity(), new SignInResultListener(f));
                }
                break;
            case 1:
                {
                    Context ctx = (Context) target;
                    BalanceEntry item = (BalanceEntry) payload;
                    ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the entry content's referenceId, not the entry itself, under the clip
                    // label "id".
                    cm.setPrimaryClip(ClipData.newPlainText("id", item.content.referenceId));
                    Toast.makeText(ctx, "ID copiado", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                {
                    WelcomeFragment f = (WelcomeFragment) target;
                    SharedPreferences prefs = (SharedPreferences) payload;
                    // apply writes asynchronously; the flag is set before navigation so it is
                    // recorded even if the login screen is left right away.
                    prefs.edit().putBoolean("introDone", true).apply();
                    NavHostFragment.findNavController(f).navigate(R.id.nav_login);
                }
                break;
            case 3:
                {
                    var listener = (ProfileMenuListener) target;
                    AlertDialog dialog = (AlertDialog) payload;
                    // The confirmation dialog is closed first so it does not stay open while the
                    // request runs.
                    dialog.dismiss();
                    Context ctx = listener.fragment.requireContext();
                    // The identifier comes from a static field on HomeFragment, so it must already
                    // have been set when this runs; if it is null, the put leaves the key out of
                    // the body.
                    String id = HomeFragment.userIdentifier;
                    // One listener with code 7 receives both the success and the error response.
                    JsonResponseListener responseListener = new JsonResponseListener(listener, 7);
                    try {
                        String url = "https://service.example/api/users/delperfil";
                        JSONObject body = new JSONObject();
                        body.put("userIdentifier", id);
                        Log.d("UserService", "POST Body → " + body.toString());
                        // Method 1 is Volley's POST; the same adapter wraps the listener for both
                        // success and error; the trailing 14 is passed through as given.
                        Request request = new ApiRequest(
                                1,
                                url,
                                body,
                                new JsonListenerAdapter(responseListener),
                                new JsonListenerAdapter(responseListener), 14
                        );
                        // Caching is turned off so every delete reaches the server instead of
                        // being answered from cache.
                        request.setShouldCache(false);
                        AppNetwork.getInstance(ctx).requestQueue.add(request);
                    } catch (Exception e) {
                        // Any exception while building the JSON body or queueing the request is
                        // reported as a generic error through the same listener instead of
                        // escaping the click handler.
                        responseListener.onError("Error interno");
                    }
                }
                break;
            case 4:
                {
                    var listener = (CardActionClickListener) target;
                    // The card comes from the payload of the listener's detail object; this
                    // listener's own payload is the TextView to fill.
                    Card card = (Card) listener.detail.payload;
                    TextView text = (TextView) payload;
                    String num = card.number;
                    // Replaces whatever the view showed before with the full card number.
                    text.setText(num);
                }
                break;
            case 5:
                {
                    var listener = (CardActionClickListener) target;
                    AlertDialog dialog = (AlertDialog) payload;
                    // Asks a second confirmation; the positive button hands the original dialog to
                    // PromptClickListener in mode 1, and the null negative listener just closes
                    // this prompt.
                    new AlertDialog.Builder(listener.detail.requireContext())
                            .setTitle("Eliminar tarjeta")
                            .setMessage("¿Seguro que deseas eliminar esta tarjeta?")
                            .setPositiveButton("Eliminar", new PromptClickListener(listener, dialog, 1))
                            .setNegativeButton("Cancelar", null)
                            .show();
                }
                break;
            case 6:
                {
                    WalletFragment f = (WalletFragment) target;
                    ImageView btn = (ImageView) payload;
                    // The theme wrapper applies the PopupMenuOverlap style to the menu, anchored
                    // to the tapped button.
                    Context wrapper = new ContextThemeWrapper(f.requireContext(), R.style.PopupMenuOverlap);
                    PopupMenu popupMenu = new PopupMenu(wrapper, btn);
                    int iconColor = ContextCompat.getColor(f.requireContext(), R.color.white);
                    MenuItem scanItem = popupMenu.getMenu().add("Escanear QR");
                    Drawable scanIcon = ContextCompat.getDrawable(f.requireContext(), R.drawable.ic_scan);
                    // requireNonNull throws if the drawable resource cannot be loaded; both icons
                    // are tinted white before being attached.
                    Objects.requireNonNull(scanIcon).setTint(iconColor);
                    scanItem.setIcon(scanIcon);
                    MenuItem generateItem = popupMenu.getMenu().add("Generar QR");
                    Drawable generateIcon = ContextCompat.getDrawable(f.requireContext(), R.drawable.ic_qr_code_scan);
                    Objects.requireNonNull(generateIcon).setTint(iconColor);
                    generateItem.setIcon(generateIcon);
                    try {
                        // PopupMenu hides item icons by default; reflection reaches its internal
                        // helper and forces them on. On any failure the trace is printed and the
                        // menu still opens, possibly without icons.
                        Field mPopupField = popupMenu.getClass().getDeclaredField("mPopup");
                        mPopupField.setAccessible(true);
                        Object menuPopupHelper = mPopupField.get(popupMenu);
                        menuPopupHelper.getClass().getMethod("setForceShowIcon", boolean.class)
                                .invoke(menuPopupHelper, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Index 0 is the scan item and index 1 the generate item; listeners are
                    // attached before show.
                    scanItem.setOnMenuItemClickListener(new WalletMenuListener(f, 0));
                    generateItem.setOnMenuItemClickListener(new WalletMenuListener(f, 1));
                    popupMenu.show();
                }
                break;
            case 8:
                {
                    ErrorActivity activity = (ErrorActivity) target;
                    String report = (String) payload;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // The wildcard type with the report as EXTRA_TEXT lets the chooser offer any
                    // app that accepts a send intent.
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_TEXT, report);
                    activity.startActivity(Intent.createChooser(intent, "Enviar reporte con..."));
                }
                break;
            case 9:
                {
                    String percentage = (String) target;
                    EditText amountField = (EditText) payload;
                    // Computes the percentage share of the balance, rounded HALF_UP to two
                    // decimals. For example, balance 200 and percentage "10" give 200 × 10 / 100 =
                    // 20.00. A percentage string that is not a number throws
                    // NumberFormatException.
                    BigDecimal remainingPercent = new BigDecimal(AppHelper.balance).multiply(new BigDecimal(percentage)).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                    // The field gets the balance minus that share: 200 − 20.00 = 180.00.
                    BigDecimal newValue = new BigDecimal(AppHelper.balance).subtract(remainingPercent);
                    // Locale.US keeps a dot as the decimal separator whatever the device locale,
                    // so 180.00 is written as "180.00" and never "180,00".
                    amountField.setText(String.format(Locale.US, "%.2f", newValue));
                }
                break;
            case 10:
                {
                    Context ctx = (Context) target;
                    TransferResponse resp = (TransferResponse) payload;
                    ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Same clipboard flow as the balance entry, but it copies the response's
                    // transactionId under the label "transID".
                    cm.setPrimaryClip(ClipData.newPlainText("transID", resp.transactionId));
                    Toast.makeText(ctx, "ID copiado", Toast.LENGTH_SHORT).show();
                }
                break;
            case 11:
                {
                    FriendAdapter adapter = ((FriendAdapter) target);
                    // Only forwards the tapped friend to the adapter's item listener; all handling
                    // happens there.
                    adapter.listener.onItemClick((FriendItem) payload);
                }
                break;
            case 12:
                {
                    // The ticket callback is read from the adapter's context field; when it is
                    // null the click does nothing.
                    var ticketCallback = ((BackgroundTaskCallback) ((MultiTypeAdapter) target).context);
                    if (ticketCallback != null) {
                        Context context = ((HistorialTicketsFragment) ticketCallback.target).requireContext();
                        SupportTicket ticket = (SupportTicket) payload;
                        HistorialTicketsFragment fragment = (HistorialTicketsFragment) ticketCallback.target;
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RoundedDialog);
                        // The layout is inflated with no parent and set on the builder before
                        // create, so the dialog owns the view.
                        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_detalles_ticket, null);
                        popupView.setFitsSystemWindows(true);
                        builder.setView(popupView);
                        AlertDialog dialog = builder.create();
                        // The window background is set before show, using the yellowKey color from
                        // the activity's resources.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(fragment.requireActivity().getResources().getColor(R.color.yellowKey)));
                        dialog.show();
                        TextView ticketDetailTitle = popupView.findViewById(R.id.ticketDetailTitle);
                        TextView ticketDetailDate = popupView.findViewById(R.id.ticketDetailDate);
                        TextView ticketDetailStatus = popupView.findViewById(R.id.ticketDetailStatus);
                        TextView ticketDetailMessage = popupView.findViewById(R.id.ticketDetailMessage);
                        TextView ticketDetailAdminMessage = popupView.findViewById(R.id.ticketDetailAdminMessage);
                        TextView ticketDetailAdminTitle = popupView.findViewById(R.id.ticketDetailAdminTitle);
                        TextView ticketDetailIdName = popupView.findViewById(R.id.ticketDetailId);
                        ImageView ticketDetailCloseBtn = popupView.findViewById(R.id.ticketDetailCloseBtn);
                        // The close icon dismisses this dialog through DialogDismissListener in
                        // mode 4; views are filled after show, which is fine because they belong
                        // to the inflated layout.
                        ticketDetailCloseBtn.setOnClickListener(new DialogDismissListener(dialog, 4));
                        ticketDetailIdName.setText(String.valueOf(ticket.id));
                        // A null subject shows "Sin título"; an empty one is shown as is.
                        String subject = (ticket.subject != null) ? ticket.subject : "Sin título";
                        ticketDetailTitle.setText(subject);
                        String formattedDate = AppHelper.formatDateTime(ticket.createdAt);
                        ticketDetailDate.setText(formattedDate);
                        String statusLabel;
                        // Status codes 1, 2 and 3 map to labels; any other value, including 0,
                        // gives "Desconocido".
                        switch (ticket.status) {
                            case 1:
                                statusLabel = "Abierto";
                                break;
                            case 2:
                                statusLabel = "En proceso";
                                break;
                            case 3:
                                statusLabel = "Cerrado";
                                break;
                            default:
                                statusLabel = "Desconocido";
                                break;
                        }
                        String statusWithIcon;
                        // A second switch on the same status adds an icon; for example status 2
                        // gives "🕓 En proceso".
                        switch (ticket.status) {
                            case 1:
                                statusWithIcon = "⏳ " + statusLabel;
                                break;
                            case 2:
                                statusWithIcon = "🕓 " + statusLabel;
                                break;
                            case 3:
                                statusWithIcon = "✅ " + statusLabel;
                                break;
                            default:
                                statusWithIcon = "❓ " + statusLabel;
                        }
                        // The same status picks the text color: 1 yellow, 2 orange (255, 165, 0),
                        // 3 green, and anything else gray.
                        int statusColor = switch (ticket.status) {
                            case 1 -> Color.YELLOW;
                            case 2 -> Color.rgb(255, 165, 0);
                            case 3 -> Color.GREEN;
                            default -> Color.GRAY;
                        };
                        ticketDetailStatus.setText(statusWithIcon);
                        ticketDetailStatus.setTextColor(statusColor);
                        // A null message falls back to "Sin mensaje", matching the subject
                        // fallback above.
                        String message = (ticket.message != null) ? ticket.message : "Sin mensaje";
                        ticketDetailMessage.setText(message);
                        String adminMessage = ticket.adminMessage;
                        // A null or whitespace-only admin reply shows a placeholder; the admin
                        // title is made visible in both branches.
                        if (adminMessage == null || adminMessage.trim().isEmpty()) {
                            ticketDetailAdminMessage.setText("Aún no hay respuesta de soporte.");
                            ticketDetailAdminTitle.setVisibility(View.VISIBLE);
                        } else {
                            ticketDetailAdminMessage.setText(ticket.adminMessage);
                            ticketDetailAdminTitle.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
                {
                    // Gets the presenter through the adapter's listener and its owner field; both
                    // casts must hold or the click throws.
                    ProductDetailCallback callback = ((ThumbnailAdapter) target).listener;
                    Product product = (Product) payload;
                    // The product is stored as the selected product before the presenter's fragment
                    // shows it.
                    AppHelper.selectedProduct = product;
                    KeyStorePresenter presenter = (KeyStorePresenter) callback.owner;
                    // The presenter's fragment receives the same product that was just stored as
                    // selected.
                    presenter.fragment.showProduct(product);
                }
        }
    }
}
