/*
 * Finishes a transfer request on the client side. showError puts the form back into an editable
 * state and shows a toast. showReceipt updates the shared balance and the home header from the
 * server's credit, opens a full-screen receipt dialog filled from the TransferResponse, clears the
 * form, and reloads the first history page. Both methods clear AppHelper.isLoading, which
 * SendTransferClickListener sets before sending, so one of them has to run before the send button
 * works again.
 */
package app.transfer;

import com.vellatia.keycardbbm.R;

import app.ui.actions.ActionClickListener;
import app.keycard.listeners.DialogDismissListener;
import app.model.TransferResponse;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.vellatia.keycardbbm.ui.home.HomeFragment;


// Diálogo que muestra el resultado de la transferencia (comprobante).
// Encapsula la lógica de éxito/error de la petición.
public final class TransferReceiptHelper {

    public final Context context;
    public final String recipientName;

    public final TextView sendButton;
    public final ProgressBar progressBar;
    public final EditText recipientField;
    public final EditText amountField;
    public final EditText detailsField;
    public final String userIdentifier;

    public TransferReceiptHelper(Context context, FragmentActivity activity,
                                 String recipientName, TextView sendButton,
                                 ProgressBar progressBar, EditText recipientField,
                                 EditText amountField, EditText detailsField,
                                 String userIdentifier) {
        this.context = context;
        this.recipientName = recipientName;
        this.sendButton = sendButton;
        this.progressBar = progressBar;
        this.recipientField = recipientField;
        this.amountField = amountField;
        this.detailsField = detailsField;
        this.userIdentifier = userIdentifier;
    }

    /**
     * Undoes what SendTransferClickListener set up before sending. The typed values stay in the
     * fields so the user can retry.
     */
    public final void showError(String message) {
        AppHelper.isLoading = false;
        sendButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public final void showReceipt(TransferResponse response) {
        Context ctx = context;

        double newBalance;
        try {
            // With credit missing or not numeric, the header shows the old balance: AppHelper.balance
            // and user.credit keep their old values.
            newBalance = Double.parseDouble(response.credit);
            // String.format without a Locale follows the device default, so the decimal separator
            // can be a comma here, unlike the Locale.US amounts in the transfer form. The '***'
            // mask is applied after the real value is written.
            HomeFragment.titleText.setText("$" + String.format("%.2f", newBalance));
            if (!AppHelper.getBooleanPref(ctx, "showsaldo")) {
                HomeFragment.titleText.setText("***");
            }
            // On success the new balance is stored both as a double and as the user's credit
            // string: credit '87.5' gives balance 87.5 and credit '87.5'.
            AppHelper.user.credit = String.valueOf(newBalance);
            AppHelper.balance = newBalance;
        } catch (Exception ignored) {
            HomeFragment.titleText.setText("$" + String.format("%.2f", AppHelper.balance));
            if (!AppHelper.getBooleanPref(ctx, "showsaldo")) {
                HomeFragment.titleText.setText("***");
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.FullScreenDialog);
        View view = LayoutInflater.from(ctx)
                .inflate(R.layout.dialog_transaccion_detail, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        view.setFitsSystemWindows(true);
        // The window background is painted with colorPrimary before the dialog is shown.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(ctx.getResources().getColor(R.color.colorPrimary)));
        dialog.show();

        // Views
        ImageView avatarView = view.findViewById(R.id.imgProfile);
        ImageView btnShare = view.findViewById(R.id.imgVerified);
        ImageView ivSuccess = view.findViewById(R.id.imgAffiliated);
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        TextView tvRecipient = view.findViewById(R.id.tvRecipient);
        TextView tvDate = view.findViewById(R.id.tvDate);
        TextView tvAccount = view.findViewById(R.id.tvStatus);
        ImageView btnCopyAccount = view.findViewById(R.id.imgStatus);
        TextView tvFee = view.findViewById(R.id.txtusername);

        TextView tvDetails = view.findViewById(R.id.textViewcreated);
        TextView tvTransactionNumber = view.findViewById(R.id.textViewfee);
        View btnCopy = view.findViewById(R.id.layoutCopyId);

        ProgressBar pbLoader = view.findViewById(R.id.progressBar);

        ImageView btnClose = view.findViewById(R.id.btnBack);
        Button btnFavorite = view.findViewById(R.id.btnSaveFriend);

        // btnClose → cerrar diálogo
        btnClose.setOnClickListener(new DialogDismissListener(dialog, 6));

        // btnFavorite se muestra por defecto; si el recipient ya está en la lista
        // de amigos del usuario (friends) se oculta.
        for (int i = 0; i < AppHelper.friends.length; i++) {
            // Any friend whose amigoId equals the recipient's id hides the button. For example,
            // with friend ids 3 and 7, userToId 7 hides it and userToId 9 keeps it visible.
            if (AppHelper.friends[i].amigoId == response.userToId) {
                btnFavorite.setVisibility(View.GONE);
            }
        }

        // btnFavorite → agregar al destinatario como amigo
        btnFavorite.setOnClickListener(new ReceiptAddFriendClickListener(pbLoader, response, ctx, btnFavorite));

        // ── Llenado de datos ──
        AppHelper.loadAvatar(ctx, avatarView, response.userToId);

        // The amount is shown with a leading '-$' as money leaving the account. The fee is shown
        // as a percentage, and an empty details string is shown as '-'.
        tvAmount.setText("-$" + response.totalAmount);
        tvRecipient.setText("Para: " + recipientName);
        ivSuccess.setVisibility(View.GONE);
        tvDate.setText(AppHelper.formatDateTime(response.date));

        btnCopyAccount.setVisibility(View.GONE);
        tvAccount.setText(format.StatusFormatter.statusLabel(1) + " " + format.StatusFormatter.statusMark(1));
        tvFee.setText(response.fee + "%");
        tvDetails.setText(response.details.isEmpty() ? "-" : response.details);
        tvTransactionNumber.setText(response.transactionId);

        btnCopy.setOnClickListener(new ActionClickListener(10, ctx, response));

        // The form is reset only after the dialog is built and filled, so isLoading stays true
        // while the receipt is assembled.
        AppHelper.isLoading = false;
        sendButton.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        recipientField.setText("");
        amountField.setText("");
        detailsField.setText("");

        HistoryReloadCallback writer = new HistoryReloadCallback(13);
        // Reloads history from page 1 for the same user identifier that sent the transfer.
        app.network.HistoryApi.loadHistoryPage(ctx, userIdentifier, 1, writer);
    }
}
