package app.keycard.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
        switch (this.kind) {
            case 0: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                // The adapter's context must be a FragmentActivity for the friend list.
                FragmentActivity activity = (FragmentActivity) multiTypeAdapter.context;
                Context ctx = view.getContext();
                FriendItem currentFriend = (FriendItem) this.item;
                AppHelper.showUserProfileDialog(activity , ctx , currentFriend, new ProfileCallback(3));
                return;
            }
            case 1:
                // Type 1 with content gets the transfer dialog, and type 2 gets the balance-credit
                // dialog. Every other entry gets the generic detail dialog, including type 1
                // without content. If content is null, nothing is shown at all.
                BalanceEntry f = (BalanceEntry) this.item;
                int i = f.type;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.owner;
                if (i == 1 && f.content != null) {
                    Context ctx = view.getContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx, 2131951917);
                    View dialogView = LayoutInflater.from(ctx).inflate(2131427394, (ViewGroup) null);
                    dialogView.setFitsSystemWindows(true);
                    builder.setView(dialogView);
                    AlertDialog alertDialog = builder.create();
                    Transaction t = f.content;
                    // The window exists once create() has run, so the background can be set before
                    // show().
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ctx.getResources().getColor(2131034170)));
                    alertDialog.show();
                    ImageView imageAvatar = (ImageView) dialogView.findViewById(2131231107);
                    ImageView verifiedBadge = (ImageView) dialogView.findViewById(2131231112);
                    ImageView affiliateBadge = (ImageView) dialogView.findViewById(2131231093);
                    TextView tvBalance = (TextView) dialogView.findViewById(2131231531);
                    TextView tvBalance2 = (TextView) dialogView.findViewById(2131231537);
                    TextView tvBalance3 = (TextView) dialogView.findViewById(2131231532);
                    TextView tvBalance4 = (TextView) dialogView.findViewById(2131231542);
                    ImageView imageFlag = (ImageView) dialogView.findViewById(2131231110);
                    TextView tvBalance5 = (TextView) dialogView.findViewById(2131231618);
                    TextView tvBalance6 = (TextView) dialogView.findViewById(2131231483);
                    TextView tvAddress = (TextView) dialogView.findViewById(2131231485);
                    View idRow = dialogView.findViewById(2131231126);
                    ProgressBar progressBar = (ProgressBar) dialogView.findViewById(2131231312);
                    ImageView closeButton = (ImageView) dialogView.findViewById(2131230848);
                    Button button = (Button) dialogView.findViewById(2131230876);
                    closeButton.setOnClickListener(new DialogDismissListener(alertDialog, 2));
                    int userId = f.userId;
                    int senderId = t.senderId;
                    // The counterpart is whoever is not the current user. With userId 7, sender 7
                    // and recipient 12, it is 12. With sender 12, it is also 12.
                    int recipientId = senderId == userId ? t.recipientId : senderId;
                    // Hide the add button when the counterpart is already in the friend list
                    for (int index = 0; index < AppHelper.friends.length; index++) {
                        // AppHelper.friends must be non-null. The scan does not stop at the first
                        // match; a later match only hides the button again.
                        if (AppHelper.friends[index].amigoId == recipientId) {
                            button.setVisibility(8);
                        }
                    }
                    button.setOnClickListener(new AddFriendClickListener(progressBar, recipientId, ctx, button));
                    AppHelper.loadAvatar(ctx, imageAvatar, recipientId);
                    String balance = f.increment;
                    // A non-null increment other than "0" shows as a credit, e.g. "25" gives
                    // "+$25". Otherwise debited is shown, e.g. "-$10". The test is textual, so
                    // "0.00" counts as a credit.
                    String balanceText = balance != null && !balance.equals("0") ? "+$" + f.increment : "-$" + f.debited;
                    tvBalance.setText(balanceText);
                    // The direction text and the name use userSend, not senderId, to decide
                    // whether the user sent.
                    String senderText = t.userSend == userId ? "Para: " + t.recipientUsername : "Env\u00eda: " + t.senderUsername;
                    String nameText = t.userSend == userId ? t.recipientName : t.senderName;
                    tvBalance2.setText(senderText);
                    boolean showVerified = ((t.userSend == userId ? t.recipientCheck : t.senderCheck) == 1);
                    // 0 is View.VISIBLE and 8 is View.GONE. Each badge shows only when the
                    // counterpart's flag is exactly 1.
                    verifiedBadge.setVisibility(showVerified ? 0 : 8);
                    boolean showAffiliate = ((t.userSend == userId ? t.recipientAffiliate : t.senderAffiliate) == 1);
                    affiliateBadge.setVisibility(showAffiliate ? 0 : 8);
                    verifiedBadge.setOnClickListener(new AccountStatusClickListener(0, showVerified, showAffiliate));
                    affiliateBadge.setOnClickListener(new AccountStatusClickListener(1, showVerified, showAffiliate));
                    imageAvatar.setOnClickListener(new DetailDialogClickListener(adapter, ctx, recipientId, t, userId, nameText, showVerified, showAffiliate, verifiedBadge, affiliateBadge));
                    tvBalance3.setText(AppHelper.formatDateTime(t.date));
                    imageFlag.setVisibility(8);
                    tvBalance4.setText(StatusFormatter.statusLabel(t.status) + " " + StatusFormatter.statusTime(t.status));
                    tvBalance5.setText(t.fee + "%");
                    tvBalance6.setText(t.details.isEmpty() ? "-" : t.details);
                    tvAddress.setText(t.transId);
                    idRow.setOnClickListener(new CopyIdClickListener(ctx, t, 1));
                    return;
                }
                // Type 2 entries must carry a non-null content, since its fields are read
                // directly.
                if (i == 2) {
                    Context ctx = view.getContext();
                    AlertDialog.Builder s02 = new AlertDialog.Builder(ctx, 2131951917);
                    View dialogView = LayoutInflater.from(ctx).inflate(2131427394, (ViewGroup) null);
                    dialogView.setFitsSystemWindows(true);
                    s02.setView(dialogView);
                    AlertDialog alertDialog = s02.create();
                    Transaction t = f.content;
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ctx.getResources().getColor(2131034170)));
                    alertDialog.show();
                    ImageView imageAvatar = (ImageView) dialogView.findViewById(2131231107);
                    ImageView verifiedBadge = (ImageView) dialogView.findViewById(2131231112);
                    ImageView affiliateBadge = (ImageView) dialogView.findViewById(2131231093);
                    TextView tvBalance = (TextView) dialogView.findViewById(2131231531);
                    TextView tvBalance2 = (TextView) dialogView.findViewById(2131231537);
                    TextView tvBalance3 = (TextView) dialogView.findViewById(2131231532);
                    TextView tvBalance4 = (TextView) dialogView.findViewById(2131231542);
                    ImageView imageFlag = (ImageView) dialogView.findViewById(2131231110);
                    TextView tvBalance5 = (TextView) dialogView.findViewById(2131231618);
                    TextView tvBalance6 = (TextView) dialogView.findViewById(2131231483);
                    TextView tvAddress = (TextView) dialogView.findViewById(2131231485);
                    View idRow = dialogView.findViewById(2131231126);
                    ImageView closeButton = (ImageView) dialogView.findViewById(2131230848);
                    LinearLayout firstRow = (LinearLayout) dialogView.findViewById(2131231146);
                    LinearLayout secondRow = (LinearLayout) dialogView.findViewById(2131231145);
                    // This dialog reuses the transfer layout and hides the rows and the add button
                    // that only the transfer dialog fills.
                    firstRow.setVisibility(8);
                    secondRow.setVisibility(8);
                    ((Button) dialogView.findViewById(2131230876)).setVisibility(8);
                    closeButton.setOnClickListener(new DialogDismissListener(alertDialog, 1));
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(imageAvatar).load(ctx.getResources().getDrawable(2131165432)).placeholder(2131165432)).error(2131165432)).centerCrop()).
                            listener(new IconLoadListener(0)).into(imageAvatar);
                    String balance = f.increment;
                    String balanceText = balance != null && !balance.equals("0") ? "+$" + f.increment : "-$" + f.debited;
                    tvBalance.setText(balanceText);
                    tvBalance2.setText("A\u00f1adido al saldo");
                    verifiedBadge.setVisibility(8);
                    affiliateBadge.setVisibility(8);
                    tvBalance3.setText(AppHelper.formatDateTime(t.date));
                    imageFlag.setVisibility(8);
                    tvBalance4.setText(StatusFormatter.statusLabel(t.status) + " " + StatusFormatter.statusTime(t.status));
                    tvBalance5.setVisibility(8);
                    tvBalance6.setVisibility(8);
                    tvAddress.setText(t.recordId);
                    tvAddress.setText(t.referenceId);
                    // The first non-empty id wins, in the order referenceId, operationId, transId,
                    // recordId. Each must be non-null because isEmpty() is called on it. With
                    // referenceId "" and operationId "OP9", the row shows "OP9".
                    if (t.referenceId.isEmpty()) {
                        tvAddress.setText(t.operationId);
                        if (t.operationId.isEmpty()) {
                            tvAddress.setText(t.transId);
                            if (t.transId.isEmpty()) {
                                tvAddress.setText(t.recordId);
                            }
                        }
                    }
                    idRow.setOnClickListener(new CopyIdClickListener(ctx, t, 0));
                    return;
                }
                Context ctx2 = view.getContext();
                if (f.content != null) {
                    AlertDialog.Builder s03 = new AlertDialog.Builder(ctx2, 2131951917);
                    LayoutInflater from = LayoutInflater.from(ctx2);
                    View dialogView2 = from.inflate(2131427399, (ViewGroup) null);
                    s03.setView(dialogView2);
                    AlertDialog dialog = s03.create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ctx2.getResources().getColor(2131034170)));
                    dialog.show();
                    ImageView close = (ImageView) dialogView2.findViewById(2131230848);
                    ImageView ivAvatar3 = (ImageView) dialogView2.findViewById(2131231111);
                    TextView tvBalance7 = (TextView) dialogView2.findViewById(2131231541);
                    TextView tvBalance8 = (TextView) dialogView2.findViewById(2131231540);
                    TextView tvBalance9 = (TextView) dialogView2.findViewById(2131231538);
                    TextView tvBalance10 = (TextView) dialogView2.findViewById(2131231539);
                    ImageView share = (ImageView) dialogView2.findViewById(2131230857);
                    TextView tvDetail = (TextView) dialogView2.findViewById(2131231484);
                    // The details header stays hidden unless at least one detail row is parsed.
                    tvDetail.setVisibility(8);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(ivAvatar3).load(ctx2.getResources().getDrawable(2131165435)).placeholder(2131165435)).error(2131165435)).centerCrop()).
                            listener(new IconLoadListener(1)).into(ivAvatar3);

                    LinearLayout linearLayout2 = (LinearLayout) dialogView2.findViewById(2131231127);
                    close.setOnClickListener(new DismissClickListener(dialog, 0));
                    tvBalance7.setText(f.content.title);
                    tvBalance8.setText(f.content.referenceId);
                    // Uses the same first-non-empty id order as the credit dialog.
                    if (f.content.referenceId.isEmpty()) {
                        tvBalance8.setText(f.content.operationId);
                        if (f.content.operationId.isEmpty()) {
                            tvBalance8.setText(f.content.transId);
                            if (f.content.transId.isEmpty()) {
                                tvBalance8.setText(f.content.recordId);
                            }
                        }
                    }
                    tvBalance9.setText(f.content.summary);
                    tvBalance10.setText(AppHelper.formatDateTime(f.content.date));
                    share.setOnClickListener(new app.ui.actions.ActionClickListener(1, ctx2, f));
                    // Only an empty string skips parsing. Any other value, null included, goes to
                    // parseList.
                    if (!Objects.equals(f.content.details, "")) {
                        for (DetailItem value : (ArrayList<DetailItem>) DetailItem.parseList(f.content.details)) {
                            tvDetail.setVisibility(0);
                            // Each parsed item adds one row to linearLayout2, in list order.
                            final View rowView = from.inflate(2131427428, linearLayout2, false);
                            TextView tvKey = (TextView) rowView.findViewById(2131231543);
                            TextView tvValue = (TextView) rowView.findViewById(2131231545);
                            ImageView copy = (ImageView) rowView.findViewById(2131230856);
                            ImageView openLink = (ImageView) rowView.findViewById(2131230878);
                            ImageView qrCode = (ImageView) rowView.findViewById(2131230874);
                            tvKey.setText(value.title);
                            tvValue.setText(value.value);
                            if (!value.copyable) {
                                copy.setVisibility(8);
                            } else {
                                copy.setOnClickListener(new CopyOrOpenClickListener(ctx2, value));
                            }
                            // The link button needs both the url flag and a value starting with
                            // "http", which also admits "https".
                            if (value.url && value.value.startsWith("http")) {
                                openLink.setVisibility(0);
                                openLink.setOnClickListener(new CopyOrOpenClickListener(value, ctx2));
                            } else {
                                openLink.setVisibility(8);
                            }
                            if (value.qrCode) {
                                qrCode.setVisibility(0);
                                qrCode.setOnClickListener(new MultiActionClickListener(adapter, ctx2, value, 0));
                            } else {
                                qrCode.setVisibility(8);
                            }
                            linearLayout2.addView(rowView);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                EditText input = (EditText) this.item;
                ProductDetailFragment fragment = (ProductDetailFragment) this.owner;
                // The field is recorded on the fragment before either path runs, so it is set even
                // when only permission is requested.
                fragment.selectedInput = input;
                // Any result other than 0 (PERMISSION_GRANTED) requests READ_CONTACTS with request
                // code 500 and returns. This click then does not open the picker.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") != 0) {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 500);
                    return;
                } else {
                    // Picking from Phone.CONTENT_URI offers only contact entries that have a phone
                    // number.
                    fragment.activityResultLauncher.launch(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI));
                    return;
                }
            default:
                Context context = view.getContext();
                String friendUsername = ((FriendItem) this.item).amigoUserName;
                // Here the owner must be a FragmentActivity, not an adapter.
                AppHelper.showTransferDialog((FragmentActivity) this.owner, context, friendUsername);
                return;
        }
    }
}
