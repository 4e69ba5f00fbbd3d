/*
 * Runs one of three actions on a detail value when its view is tapped. The constructor fixes the
 * adapter, the item and the action kind, and onClick switches on that kind. Every branch takes its
 * Context from the adapter's context field and uses the item's value as the text to act on. The QR
 * branch inflates a bottom sheet, encodes the value with ZXing into a bit matrix, paints that
 * matrix into a bitmap and shows the sheet only if encoding succeeded.
 */
package app.wallet;

import com.vellatia.keycardbbm.R;

import app.keycard.listeners.DialogDismissClickListener;
import app.keycard.listeners.MultiTypeAdapter;
import app.model.DetailItem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.common.BitMatrix;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.BarcodeFormat;

/**
 * Acts on a detail value by kind: 0 copies it, 1 opens it as a link, and any other kind shows it
 * as a QR code in a dialog.
 */
public final class ValueClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 have their own cases and every other value falls to
     * the QR code.
     */
    public final int kind;
    /**
     * Source of the Context for every branch; its context field is cast to Context, so it must
     * hold one.
     */
    public final MultiTypeAdapter adapter;
    /**
     * Its value is the text that is copied, opened or encoded.
     */
    public final DetailItem item;

    public ValueClickListener(final MultiTypeAdapter adapter, final DetailItem item, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final Context context = (Context)this.adapter.context;
                ((ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("value", this.item.value));
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Copiado", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                final MultiTypeAdapter adapter = this.adapter;
                adapter.getClass();
                // The value must parse to a URI that some activity can open; otherwise
                // startActivity throws ActivityNotFoundException.
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.item.value));
                ((Context)adapter.context).startActivity(intent);
                return;
            }
            default: {
                final DetailItem item = this.item;
                final MultiTypeAdapter adapter = this.adapter;
                adapter.getClass();
                final Context context = (Context)adapter.context;
                final BottomSheetDialog dialog = new BottomSheetDialog(context);
                // A null root is passed because the dialog supplies the parent when the view is
                // set as its content.
                final View sheetView = LayoutInflater.from(context).inflate(R.layout.bottomsheetqr, null);
                dialog.setContentView(sheetView);
                sheetView.findViewById(R.id.btnBack).setOnClickListener(new DialogDismissClickListener(dialog, 5));
                final ImageView imageView = sheetView.findViewById(R.id.qr);
                // The color lookups sit inside the try, so a missing color resource also ends in
                // the failure toast.
                try {
                    final int color = context.getColor(R.color.colorFontBlack);
                    final int color2 = context.getColor(R.color.colorPrimary);
                    final String value = item.value;
                    final BarcodeFormat format = BarcodeFormat.QR_CODE;
                    final int size = 512;
                    // Square 512 by 512 matrix. The loop below copies it pixel by pixel, which is
                    // 262,144 setPixel calls.
                    final BitMatrix matrix = new QRCodeWriter().encode(value, format, size, size, null);
                    final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    for (int i = 0; i < size; ++i) {
                        for (int j = 0; j < size; ++j) {
                            int pixelColor;
                            // Set cells take the first color and unset cells take the second.
                            if (matrix.get(i, j)) {
                                pixelColor = color;
                            }
                            else {
                                pixelColor = color2;
                            }
                            // matrix.get takes x then y, like setPixel, so the code keeps the
                            // orientation of the matrix.
                            bitmap.setPixel(i, j, pixelColor);
                        }
                    }
                    imageView.setImageBitmap(bitmap);
                }
                catch (Exception ex) {
                    Toast.makeText(context, "No se pudo generar el QR", Toast.LENGTH_SHORT).show();
                    // Returning here skips dialog.show, so the sheet never appears when generation
                    // fails.
                    return;
                }
                // Reached only after the bitmap has been set on the image view.
                dialog.show();
            }
        }
    }
}
