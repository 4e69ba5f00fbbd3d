/*
 * Click handler whose three Object slots are cast differently per type. Type 1 treats target as a
 * TermsFragment, secondary as a TextView and tertiary as a View. It toggles the text's visibility
 * and plays a slide animation on the tertiary view. Type 0 treats secondary as a Context and
 * tertiary as a DetailItem, and shows a bottom sheet with a 512 by 512 QR code of the item's
 * value. Any other type treats secondary as a Card and tertiary as a KeyCardViewHolder, enlarges
 * and lifts the clicked view, then opens CardDetailFragment.
 */
package app.keycard.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Card;
import app.model.DetailItem;
import app.cards.CardDetailFragment;
import app.cards.WalletDataLoader;
import app.cards.WalletTask;
import app.wallet.KeyCardViewHolder;
import app.wallet.WalletAdapter;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.inicio.TermsFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.zxing.BarcodeFormat;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.qrcode.QRCodeWriter;

public final class MultiActionClickListener implements View.OnClickListener{
    public final int type;
    /**
     * The slots are untyped, so passing the wrong object for a type fails with ClassCastException
     * only when the click happens.
     */
    public final Object target;
    public final Object secondary;
    public final Object tertiary;

    public MultiActionClickListener(Object target, Object secondary, Object tertiary, int type) {
        this.type = type;
        this.target = target;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 1:
                TextView secondary = (TextView)this.secondary;
                View tertiary = (View)this.tertiary;

                // Only GONE counts as hidden. VISIBLE and INVISIBLE both switch to GONE with
                // slide_down, while GONE switches to VISIBLE with slide_up.
                if (secondary.getVisibility() == View.GONE) {
                    secondary.setVisibility(View.VISIBLE);
                    Animation slideUp = AnimationUtils.loadAnimation(((TermsFragment) target).getContext(), R.anim.slide_up);

                    tertiary.startAnimation(slideUp);
                } else {
                    secondary.setVisibility(View.GONE);
                    Animation slideDown = AnimationUtils.loadAnimation(((TermsFragment) target).getContext(), R.anim.slide_down);

                    tertiary.startAnimation(slideDown);
                }
                break;

            case 0:
                DetailItem value = (DetailItem)this.tertiary;

                Context ctx = (Context)this.secondary;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ctx);
                LayoutInflater inflater = LayoutInflater.from(ctx);
                View dialogLayout = inflater.inflate(R.layout.bottom_sheet, null);

                bottomSheetDialog.setContentView(dialogLayout);
                ImageView backButton = dialogLayout.findViewById(R.id.goBackDepositBtn);

                backButton.setOnClickListener(new DialogDismissClickListener(bottomSheetDialog, 1));

                ImageView qrImageView = dialogLayout.findViewById(R.id.qrIV2);

                int qrColor;
                int background;
                String qrText;
                // If reading the colors or the value throws, for example a null DetailItem on
                // value.value, the sheet is shown without a QR image and the method returns early.
                try {
                    qrColor = ctx.getColor(R.color.accent_color);
                    background = ctx.getColor(R.color.card_detail_bg);
                    qrText = value.value;
                } catch (Exception e) {
                    bottomSheetDialog.show();
                    return;
                }

                try {
                    QRCodeWriter writer = new QRCodeWriter();
                    BarcodeFormat qrFormat = BarcodeFormat.QR_CODE;
                    // With null hints, the writer uses its defaults. An empty qrText makes encode
                    // throw, which the catch below absorbs.
                    BitMatrix matrix = writer.encode(qrText, qrFormat, 512, 512, null);

                    Bitmap qrBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);

                    // i is the x column and j the y row. Each set matrix bit becomes the accent
                    // color, and every other pixel becomes the card background, which is 512 × 512
                    // = 262,144 setPixel calls.
                    for (int i = 0; i < 512; i++) {
                        for (int j = 0; j < 512; j++) {
                            int color = matrix.get(i, j) ? qrColor : background;
                            qrBitmap.setPixel(i, j, color);
                        }
                    }
                    qrImageView.setImageBitmap(qrBitmap);

                } catch (Exception e) {
                    // The sheet is still shown without the QR code
                }
                bottomSheetDialog.show();

            break;
            
            default:
                // The original scale and Z are stored in view tags only when no scale tag exists
                // yet. This keeps a second click from overwriting them with the enlarged 1.05
                // values.
                Object sccValue = v.getTag(R.id.originalScaleX);
                if (sccValue == null) {
                    v.setTag(R.id.originalScaleX, v.getScaleX());
                    v.setTag(R.id.originalScaleY, v.getScaleY());
                    v.setTag(R.id.traslationZ, v.getTranslationZ());
                }
                // Scales to 1.05 over 120 ms, so a view at scale 1.0 grows by 5 percent;
                // translationZ is set to 20 at once without animation.
                v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(120L).start();
                v.setTranslationZ(20.0f);

                // This static field must be set before any card is clicked, or loader.wallet
                // throws NullPointerException.
                WalletDataLoader loader = WalletAdapter.loader;
                KeyCardViewHolder holder = (KeyCardViewHolder)this.tertiary;
                holder.getAdapterPosition();

                Log.e("scc", "clippp");

                // Secondary is cast to Card here, not to TextView or Context as in the other
                // branches.
                Card card = (Card)this.secondary;

                // WalletTask receives the loader, the card and the clicked view with code 0, and
                // is stored as the dialog's onDismissed.
                WalletTask listener = new WalletTask(loader, card, v, 0);

                CardDetailFragment dialog = new CardDetailFragment(0);
                // Payload and onDismissed are assigned before show, so both are in place when the
                // fragment is added.
                dialog.payload = card;
                dialog.onDismissed = listener;
                // The dialog goes through the wallet's parent FragmentManager under the tag
                // "actionsCard".
                dialog.show(loader.wallet.getParentFragmentManager(), "actionsCard");
        }
    }
}
