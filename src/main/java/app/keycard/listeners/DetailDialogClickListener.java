package app.keycard.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Transaction;
import app.transfer.AppHelper;

import com.vellatia.keycardbbm.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Each click inflates a fresh receipt dialog for one transaction. It also rewires the external
 * verified and affiliate badges passed in at construction.
 */
public  final class DetailDialogClickListener implements View.OnClickListener{
    public final Context context;
    public final Transaction transaction;
    public final int currentUserId;
    public final String name;
    public final boolean showVerified;
    public final boolean showAffiliate;
    public final ImageView verifiedBadge;
    public final ImageView affiliateBadge;
    public final int amigoId;

    public final MultiTypeAdapter adapter;

    public DetailDialogClickListener(MultiTypeAdapter adapter, Context ctx, int amigoId, Transaction transaction, int currentUserId, String name, boolean showVerified, boolean showAffiliate, ImageView verifiedBadge, ImageView affiliateBadge) {
        this.adapter = adapter;
        this.context = ctx;
        this.amigoId = amigoId;
        this.transaction = transaction;
        this.currentUserId = currentUserId;
        this.name = name;
        this.showVerified = showVerified;
        this.showAffiliate = showAffiliate;
        this.verifiedBadge = verifiedBadge;
        this.affiliateBadge = affiliateBadge;
    }
    @Override
    public final void onClick(View v) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.dialog_send_receipt, null);

        bottomSheetDialog.setContentView(dialogLayout);

        Context ctx = (Context) this.adapter.context;

        ImageView avatarIconIV = dialogLayout.findViewById(R.id.currencyIconIV);
        AppHelper.loadAvatar(context, avatarIconIV, this.amigoId);

        ImageView verifiedIconIV = dialogLayout.findViewById(R.id.imageView5);
        ImageView affiliateIconIV = dialogLayout.findViewById(R.id.imageView4);
        TextView transTypeTV = dialogLayout.findViewById(R.id.currencyNameTV);
        TextView nameTV = dialogLayout.findViewById(R.id.currencyNumTV);

        ImageView backButton = dialogLayout.findViewById(R.id.imageView3);
        backButton.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 0));

        // The name shown is the other party. If userSend equals currentUserId, the recipient is
        // shown, otherwise the sender. For example, with currentUserId 5 and userSend 5 the recipient
        // username is used.
        String userName = this.transaction.userSend == this.currentUserId ? this.transaction.recipientUsername : this.transaction.senderUsername;

        transTypeTV.setText(this.name);
        nameTV.setText(userName);
        // Each icon is visible only when its flag is true and gone otherwise.
        verifiedIconIV.setVisibility(this.showVerified ? View.VISIBLE : View.GONE);
        affiliateIconIV.setVisibility(this.showAffiliate ? View.VISIBLE : View.GONE);

        // These badges are not inside the dialog layout. Every click replaces their previous
        // listeners. Verified and affiliate both use the same flags.
        ReceiptBadgeClickListener verifiedListener = new ReceiptBadgeClickListener(this, 0);
        this.verifiedBadge.setOnClickListener(verifiedListener);

        ReceiptBadgeClickListener affiliateListener = new ReceiptBadgeClickListener(this, 1);
        this.affiliateBadge.setOnClickListener(affiliateListener);

        bottomSheetDialog.show();
    }
}
