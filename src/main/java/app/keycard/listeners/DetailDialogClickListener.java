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
 * share and copy buttons passed in at construction.
 */
public  final class DetailDialogClickListener implements View.OnClickListener{
    public final Context context;
    public final Transaction transaction;
    public final int statusCode;
    public final String name;
    public final boolean showFirst;
    public final boolean showSecond;
    public final ImageView shareButton;
    public final ImageView copyButton;
    public final int amigoId;

    public final MultiTypeAdapter adapter1;

    public DetailDialogClickListener(MultiTypeAdapter adapter, Context ctx, int amigoId, Transaction transaction, int status, String name, boolean showFirst, boolean showSecond, ImageView shareBtn, ImageView copyBtn) {
        this.adapter1 = adapter;
        this.context = ctx;
        this.amigoId = amigoId;
        this.transaction = transaction;
        this.statusCode = status;
        this.name = name;
        this.showFirst = showFirst;
        this.showSecond = showSecond;
        this.shareButton = shareBtn;
        this.copyButton = copyBtn;
    }
    @Override
    public final void onClick(View v) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogLayout = inflater.inflate(R.layout.dialog_send_receipt, null);

        bottomSheetDialog.setContentView(dialogLayout);

        Context ctx = (Context) this.adapter1.context;

        ImageView avatarIconIV = dialogLayout.findViewById(R.id.currencyIconIV);
        AppHelper.loadAvatar(context, avatarIconIV, this.amigoId);

        ImageView list3IconIV = dialogLayout.findViewById(R.id.imageView5);
        ImageView list2IconIV = dialogLayout.findViewById(R.id.imageView4);
        TextView transTypeTV = dialogLayout.findViewById(R.id.currencyNameTV);
        TextView nameTV = dialogLayout.findViewById(R.id.currencyNumTV);

        ImageView backButton = dialogLayout.findViewById(R.id.imageView3);
        backButton.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 0));

        // The name shown is the other party. If userSend equals statusCode, the recipient is
        // shown, otherwise the sender. For example, with statusCode 5 and userSend 5 the recipient
        // username is used.
        String userName = this.transaction.userSend == this.statusCode ? this.transaction.recipientUsername : this.transaction.senderUsername;

        transTypeTV.setText(this.name);
        nameTV.setText(userName);
        // Each icon is visible only when its flag is true and gone otherwise.
        list3IconIV.setVisibility(this.showFirst ? View.VISIBLE : View.GONE);
        list2IconIV.setVisibility(this.showSecond ? View.VISIBLE : View.GONE);

        // These buttons are not inside the dialog layout. Every click replaces their previous
        // listeners. Share and copy both use the same flags.
        CardActionClickListener shareListener = new CardActionClickListener(this, 0);
        this.shareButton.setOnClickListener(shareListener);

        CardActionClickListener copyListener = new CardActionClickListener(this, 1);
        this.copyButton.setOnClickListener(copyListener);

        bottomSheetDialog.show();
    }
}
