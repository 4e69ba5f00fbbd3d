/*
 * Handles taps for several kinds of views with one listener class. The kind, fixed at
 * construction, selects what a click does. Friend rows open a profile dialog through AppHelper.
 * Balance rows get a full-screen dialog built by hand from the entry's Transaction, in one of
 * three layouts chosen by the entry type. An EditText in ProductDetailFragment asks for the
 * contacts permission or starts a phone-number picker, and any other kind opens a transfer dialog
 * for a friend. Data comes only from the owner and item given at construction, plus AppHelper's
 * shared friends array.
 */
package app.keycard.listeners;

import com.vellatia.keycardbbm.R;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.vellatia.keycardbbm.ui.keystore.ProductDetailFragment;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import format.StatusFormatter;
import app.model.BalanceEntry;
import app.model.DetailItem;
import app.model.FriendItem;
import app.model.Transaction;
import app.transfer.AppHelper;
import widget.ProfileCallback;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The types of owner and item depend on kind. Kind 0 takes a MultiTypeAdapter and a FriendItem,
 * and kind 1 a MultiTypeAdapter and a BalanceEntry. Kind 2 takes a ProductDetailFragment and an
 * EditText, and any other kind a FragmentActivity and a FriendItem. A mismatch throws ClassCastException on
 * click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Read on every click by the switch in onClick, so one instance always performs the same
     * action.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public ActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in a return, so no case falls through to the next.
        switch (this.kind) {
            case 0: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                // The adapter's context must be a FragmentActivity for the friend list.
                FragmentActivity activity = (FragmentActivity) multiTypeAdapter.context;
                Context ctx = view.getContext();
                FriendItem currentFriend = (FriendItem) this.item;
                // The friend item is handed to AppHelper unchanged, and the profile dialog is
                // built entirely there.
                AppHelper.showUserProfileDialog(activity , ctx , currentFriend, new ProfileCallback(3));
                return;
            }
            // A type 1 entry with a transaction gets the transfer dialog, and a type 2 entry gets
            // the deposit dialog. Any other entry with non-null content gets the shop dialog. An
            // entry that is not type 2 and has null content does nothing.
            case 1:
                BalanceEntry entry = (BalanceEntry) this.item;
                int type = entry.type;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.owner;
                if (type == 1 && entry.content != null) {
                    Context ctx = view.getContext();
                    // The dialog is built from a fresh inflation on every click, so nothing
                    // carries over between taps.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.FullScreenDialog);
                    View dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_transaccion_detail, null);
                    dialogView.setFitsSystemWindows(true);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    Transaction t = entry.content;
                    // The window background is set after create and before show, so the dialog
                    // first appears already in the primary colour.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ctx.getResources().getColor(R.color.colorPrimary)));
                    alertDialog.show();
                    ImageView imageAvatar = dialogView.findViewById(R.id.imgProfile);
                    ImageView verifiedBadge = dialogView.findViewById(R.id.imgVerified);
                    ImageView affiliateBadge = dialogView.findViewById(R.id.imgAffiliated);
                    TextView amountText = dialogView.findViewById(R.id.tvAmount);
                    TextView directionText = dialogView.findViewById(R.id.tvRecipient);
                    TextView dateText = dialogView.findViewById(R.id.tvDate);
                    TextView statusText = dialogView.findViewById(R.id.tvStatus);
                    ImageView imageFlag = dialogView.findViewById(R.id.imgStatus);
                    TextView feeText = dialogView.findViewById(R.id.txtusername);
                    TextView detailsText = dialogView.findViewById(R.id.textViewcreated);
                    TextView idText = dialogView.findViewById(R.id.textViewfee);
                    View idRow = dialogView.findViewById(R.id.layoutCopyId);
                    ProgressBar progressBar = dialogView.findViewById(R.id.progressBar);
                    ImageView closeButton = dialogView.findViewById(R.id.btnBack);
                    Button addFriendButton = dialogView.findViewById(R.id.btnSaveFriend);
                    closeButton.setOnClickListener(new DialogDismissListener(alertDialog, 2));
                    int userId = entry.userId;
                    int senderId = t.senderId;
                    // The counterpart is whichever party is not the current user: with userId 7, a
                    // transaction from 7 to 12 gives 12, and one from 12 to 7 also gives 12.
                    int recipientId = senderId == userId ? t.recipientId : senderId;
                    // Hide the add button when the counterpart is already in the friend list
                    for (int index = 0; index < AppHelper.friends.length; index++) {
                        // The loop has no break, so a match at any index hides the button. With no
                        // match the button keeps the visibility from the layout.
                        if (AppHelper.friends[index].amigoId == recipientId) {
                            addFriendButton.setVisibility(View.GONE);
                        }
                    }
                    // The listener receives the button and progress bar along with the counterpart
                    // id and context.
                    addFriendButton.setOnClickListener(new AddFriendClickListener(progressBar, recipientId, ctx, addFriendButton));
                    // The avatar is loaded by counterpart id, the same id used for the friend
                    // check above.
                    AppHelper.loadAvatar(ctx, imageAvatar, recipientId);
                    String balance = entry.increment;
                    // The string is compared literally with "0". For example, increment "25" shows
                    // "+$25", while increment "0" or null with debited "10" shows "-$10".
                    String balanceText = balance != null && !balance.equals("0") ? "+$" + entry.increment : "-$" + entry.debited;
                    amountText.setText(balanceText);
                    // Direction is chosen by comparing userSend with the user id, while the
                    // counterpart id above compares senderId. When they match, the label shows the
                    // recipient's username, otherwise the sender's, and nameText follows the same
                    // choice.
                    String senderText = t.userSend == userId ? "Para: " + t.recipientUsername : "Env\u00eda: " + t.senderUsername;
                    String nameText = t.userSend == userId ? t.recipientName : t.senderName;
                    directionText.setText(senderText);
                    boolean showVerified = ((t.userSend == userId ? t.recipientCheck : t.senderCheck) == 1);
                    // Each badge shows only when the counterpart's flag is exactly 1.
                    verifiedBadge.setVisibility(showVerified ? View.VISIBLE : View.GONE);
                    boolean showAffiliate = ((t.userSend == userId ? t.recipientAffiliate : t.senderAffiliate) == 1);
                    affiliateBadge.setVisibility(showAffiliate ? View.VISIBLE : View.GONE);
                    // Both badge listeners get the same two flags. The leading 0 or 1 is the only
                    // thing that differs between them.
                    verifiedBadge.setOnClickListener(new AccountStatusClickListener(0, showVerified, showAffiliate));
                    affiliateBadge.setOnClickListener(new AccountStatusClickListener(1, showVerified, showAffiliate));
                    // The avatar listener gets the adapter, counterpart id, whole transaction,
                    // display name, both flags and both badge views, so it works from this
                    // dialog's state.
                    imageAvatar.setOnClickListener(new DetailDialogClickListener(adapter, ctx, recipientId, t, userId, nameText, showVerified, showAffiliate, verifiedBadge, affiliateBadge));
                    dateText.setText(AppHelper.formatDateTime(t.date));
                    imageFlag.setVisibility(View.GONE);
                    // The status text is the formatter's label followed by a space and its mark
                    // for the same status code.
                    statusText.setText(StatusFormatter.statusLabel(t.status) + " " + StatusFormatter.statusMark(t.status));
                    // The fee is shown with a percent sign appended, so a fee of 2 reads "2%".
                    feeText.setText(t.fee + "%");
                    // Empty details show a single dash so the row is never blank.
                    detailsText.setText(t.details.isEmpty() ? "-" : t.details);
                    idText.setText(t.transId);
                    // This copy listener is built with 1, while the deposit dialog's uses 0.
                    idRow.setOnClickListener(new CopyIdClickListener(ctx, t, 1));
                    return;
                }
                // Type 2 entries reuse the transfer layout but hide everything tied to another
                // user: fee, details, the add-friend button and both badges.
                if (type == 2) {
                    Context ctx = view.getContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.FullScreenDialog);
                    View dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_transaccion_detail, null);
                    dialogView.setFitsSystemWindows(true);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    Transaction t = entry.content;
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ctx.getResources().getColor(R.color.colorPrimary)));
                    alertDialog.show();
                    ImageView imageAvatar = dialogView.findViewById(R.id.imgProfile);
                    ImageView verifiedBadge = dialogView.findViewById(R.id.imgVerified);
                    ImageView affiliateBadge = dialogView.findViewById(R.id.imgAffiliated);
                    TextView amountText = dialogView.findViewById(R.id.tvAmount);
                    TextView directionText = dialogView.findViewById(R.id.tvRecipient);
                    TextView dateText = dialogView.findViewById(R.id.tvDate);
                    TextView statusText = dialogView.findViewById(R.id.tvStatus);
                    ImageView imageFlag = dialogView.findViewById(R.id.imgStatus);
                    TextView feeText = dialogView.findViewById(R.id.txtusername);
                    TextView detailsText = dialogView.findViewById(R.id.textViewcreated);
                    TextView idText = dialogView.findViewById(R.id.textViewfee);
                    View idRow = dialogView.findViewById(R.id.layoutCopyId);
                    ImageView closeButton = dialogView.findViewById(R.id.btnBack);
                    LinearLayout firstRow = dialogView.findViewById(R.id.linearfee);
                    LinearLayout secondRow = dialogView.findViewById(R.id.lineardetalles);
                    // Hiding the whole rows removes both their labels and values, and the fee and
                    // details text views are hidden again further down.
                    firstRow.setVisibility(View.GONE);
                    secondRow.setVisibility(View.GONE);
                    dialogView.findViewById(R.id.btnSaveFriend).setVisibility(View.GONE);
                    // The close listener here uses 1, while the transfer dialog's uses 2.
                    closeButton.setOnClickListener(new DialogDismissListener(alertDialog, 1));
                    // Glide loads a bundled drawable, with the same drawable as placeholder and
                    // error image, so the avatar shows the coin icon whatever happens.
                    Glide.with(imageAvatar).load(ctx.getResources().getDrawable(R.drawable.ic_keycoin)).placeholder(R.drawable.ic_keycoin).error(R.drawable.ic_keycoin).centerCrop().
                            listener(new IconLoadListener(0)).into(imageAvatar);
                    String balance = entry.increment;
                    String balanceText = balance != null && !balance.equals("0") ? "+$" + entry.increment : "-$" + entry.debited;
                    amountText.setText(balanceText);
                    // The direction line has fixed text because a deposit has no counterpart
                    // username.
                    directionText.setText("A\u00f1adido al saldo");
                    verifiedBadge.setVisibility(View.GONE);
                    affiliateBadge.setVisibility(View.GONE);
                    dateText.setText(AppHelper.formatDateTime(t.date));
                    imageFlag.setVisibility(View.GONE);
                    statusText.setText(StatusFormatter.statusLabel(t.status) + " " + StatusFormatter.statusMark(t.status));
                    feeText.setVisibility(View.GONE);
                    detailsText.setVisibility(View.GONE);
                    idText.setText(t.recordId);
                    idText.setText(t.referenceId);
                    // The shown ID is the first non-empty one of referenceId, operationId, transId
                    // and recordId. For example, an empty referenceId with operationId "OP-1"
                    // shows "OP-1", and if all four are empty the empty recordId stays.
                    if (t.referenceId.isEmpty()) {
                        idText.setText(t.operationId);
                        if (t.operationId.isEmpty()) {
                            idText.setText(t.transId);
                            if (t.transId.isEmpty()) {
                                idText.setText(t.recordId);
                            }
                        }
                    }
                    idRow.setOnClickListener(new CopyIdClickListener(ctx, t, 0));
                    return;
                }
                // Any other entry type reaches this point, and the shop dialog opens only when the
                // entry has content.
                Context ctx2 = view.getContext();
                if (entry.content != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx2, R.style.FullScreenDialog);
                    LayoutInflater from = LayoutInflater.from(ctx2);
                    // The shop dialog uses its own layout, and it does not call
                    // setFitsSystemWindows as the other two dialogs do.
                    View dialogView2 = from.inflate(R.layout.dialogo_shop_detail, null);
                    builder.setView(dialogView2);
                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ctx2.getResources().getColor(R.color.colorPrimary)));
                    dialog.show();
                    ImageView close = dialogView2.findViewById(R.id.btnBack);
                    ImageView ivAvatar3 = dialogView2.findViewById(R.id.imgStore);
                    TextView titleText = dialogView2.findViewById(R.id.tvShopTitle);
                    TextView referenceText = dialogView2.findViewById(R.id.tvShopId);
                    TextView summaryText = dialogView2.findViewById(R.id.tvShopAmount);
                    TextView dateText = dialogView2.findViewById(R.id.tvShopDate);
                    ImageView share = dialogView2.findViewById(R.id.btnCopyId);
                    TextView tvDetail = dialogView2.findViewById(R.id.textViewdetalles);
                    // The details heading starts hidden and is shown only once at least one parsed
                    // detail row exists.
                    tvDetail.setVisibility(View.GONE);
                    // The store icon is loaded like the coin icon in the deposit dialog, with
                    // placeholder and error set to the same drawable.
                    Glide.with(ivAvatar3).load(ctx2.getResources().getDrawable(R.drawable.ic_keystore)).placeholder(R.drawable.ic_keystore).error(R.drawable.ic_keystore).centerCrop().
                            listener(new IconLoadListener(1)).into(ivAvatar3);

                    LinearLayout linearLayout2 = dialogView2.findViewById(R.id.layoutExtras);
                    // The close button uses DismissClickListener, not DialogDismissListener as the
                    // two transfer-layout dialogs do.
                    close.setOnClickListener(new DismissClickListener(dialog, 0));
                    titleText.setText(entry.content.title);
                    referenceText.setText(entry.content.referenceId);
                    // The same fallback chain as the deposit dialog: referenceId, then
                    // operationId, then transId, then recordId.
                    if (entry.content.referenceId.isEmpty()) {
                        referenceText.setText(entry.content.operationId);
                        if (entry.content.operationId.isEmpty()) {
                            referenceText.setText(entry.content.transId);
                            if (entry.content.transId.isEmpty()) {
                                referenceText.setText(entry.content.recordId);
                            }
                        }
                    }
                    summaryText.setText(entry.content.summary);
                    dateText.setText(AppHelper.formatDateTime(entry.content.date));
                    // The share button hands the whole entry and context to the listener of the
                    // same name in app.ui.actions, with kind 1.
                    share.setOnClickListener(new app.ui.actions.ActionClickListener(1, ctx2, entry));
                    // Parsing is skipped when details is exactly the empty string, which leaves
                    // the heading and extras container empty.
                    if (!Objects.equals(entry.content.details, "")) {
                        for (DetailItem value : (ArrayList<DetailItem>) DetailItem.parseList(entry.content.details)) {
                            tvDetail.setVisibility(View.VISIBLE);
                            // Each row is inflated against layoutExtras without attaching, so it
                            // gets that parent's layout params, and is added explicitly at the end
                            // of the loop.
                            final View rowView = from.inflate(R.layout.item_detalle_extra, linearLayout2, false);
                            TextView tvKey = rowView.findViewById(R.id.tvTitulo);
                            TextView tvValue = rowView.findViewById(R.id.tvValor);
                            ImageView copy = rowView.findViewById(R.id.btnCopy);
                            ImageView openLink = rowView.findViewById(R.id.btnUrl);
                            ImageView qrCode = rowView.findViewById(R.id.btnQR);
                            tvKey.setText(value.title);
                            tvValue.setText(value.value);
                            // The copy button keeps its layout visibility when the item is
                            // copyable, and is hidden otherwise.
                            if (!value.copyable) {
                                copy.setVisibility(View.GONE);
                            } else {
                                // CopyOrOpenClickListener has two constructors told apart by
                                // argument order. The copy button uses (context, item) and the
                                // link button (item, context), so swapping the arguments selects
                                // the other constructor.
                                copy.setOnClickListener(new CopyOrOpenClickListener(ctx2, value));
                            }
                            // The link button needs both the url flag and a value starting with
                            // "http", which also admits "https" values.
                            if (value.url && value.value.startsWith("http")) {
                                openLink.setVisibility(View.VISIBLE);
                                openLink.setOnClickListener(new CopyOrOpenClickListener(value, ctx2));
                            } else {
                                openLink.setVisibility(View.GONE);
                            }
                            if (value.qrCode) {
                                qrCode.setVisibility(View.VISIBLE);
                                // The QR button gets the adapter, context and item, with kind 0.
                                qrCode.setOnClickListener(new MultiActionClickListener(adapter, ctx2, value, 0));
                            } else {
                                qrCode.setVisibility(View.GONE);
                            }
                            linearLayout2.addView(rowView);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Kind 2 ignores the clicked view and works only with the fragment and the
                // EditText.
                EditText input = (EditText) this.item;
                ProductDetailFragment fragment = (ProductDetailFragment) this.owner;
                // The field is set before the permission check, so it points at the tapped
                // EditText whichever path follows.
                fragment.selectedInput = input;
                // A result other than 0 (PERMISSION_GRANTED) requests the permission with request
                // code 500, and this click then ends without opening the picker.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") != 0) {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 500);
                    return;
                } else {
                    // The pick intent targets the phone-number rows of the contacts provider, and
                    // the fragment's launcher receives the result.
                    fragment.contactPickerLauncher.launch(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
                    return;
                }
            default:
                Context context = view.getContext();
                // The item must be a FriendItem, and only its username goes to the transfer
                // dialog.
                String friendUsername = ((FriendItem) this.item).amigoUserName;
                // Here the owner must be a FragmentActivity, not an adapter.
                AppHelper.showTransferDialog((FragmentActivity) this.owner, context, friendUsername);
                return;
        }
    }
}
