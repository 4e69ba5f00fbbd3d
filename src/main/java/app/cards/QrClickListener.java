/*
 * Handles the QR picker's buttons by mode: 0 asks the picker to generate the QR, and any other
 * mode saves the picker's current qrBitmap to the device image collection as a PNG. Saving reports
 * each outcome with a toast: no bitmap, no row created, an exception, or success.
 */
package app.cards;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public final class QrClickListener implements View.OnClickListener {

    public final CardPickerFragment picker;
    public final int mode;

    public QrClickListener(CardPickerFragment picker, int mode) {
        this.mode = mode;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        CardPickerFragment fragment;
        switch (this.mode) {
            case 0:
                this.picker.generateQr();
                break;
            default:
                fragment = this.picker;
                Bitmap bmp = fragment.qrBitmap;
                if (bmp == null) {
                    Context ctx = fragment.requireContext();
                    Toast.makeText(ctx, "No hay QR para guardar", Toast.LENGTH_SHORT).show();
                } else {
                    int sdk = android.os.Build.VERSION.SDK_INT;
                    boolean hasPerm = false;
                    // Below API 29, writing shared images needs WRITE_EXTERNAL_STORAGE, and 0 is
                    // PERMISSION_GRANTED. Without it, the permission is requested with code 5001
                    // and this click saves nothing, so the user must tap again after granting.
                    // From API 29, inserting through MediaStore needs no permission.
                    if (sdk < 29) {
                        Context ctx = fragment.requireContext();
                        hasPerm = ContextCompat.checkSelfPermission(ctx,
                                "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                        if (!hasPerm) {
                            String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                            fragment.requestPermissions(perms, 5001);
                        }
                    } else {
                        hasPerm = true;
                    }
                    if (hasPerm) {
                        // Guarda el bitmap generado como imagen PNG en la galería usando MediaStore.
                        Bitmap qrBmp = fragment.qrBitmap;
                        try {
                            // The current time in milliseconds in the name keeps successive saves
                            // from sharing a name.
                            String fileName = "keycard_qr_" + System.currentTimeMillis() + ".png";
                            android.content.ContentValues values = new android.content.ContentValues();
                            // These keys are the MediaStore DISPLAY_NAME and MIME_TYPE columns.
                            values.put("_display_name", fileName);
                            values.put("mime_type", "image/png");
                            android.net.Uri imageUri = fragment.requireContext().getContentResolver()
                                    .insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            // insert returns null when no row could be created, and that case is
                            // reported without writing anything.
                            if (imageUri != null) {
                                android.content.ContentResolver resolver = fragment.requireContext().getContentResolver();
                                java.io.OutputStream fos = resolver.openOutputStream(imageUri);
                                // PNG is lossless, so quality 100 does not change the output; the
                                // stream is closed only if openOutputStream returned one.
                                qrBmp.compress(Bitmap.CompressFormat.PNG, 100, (java.io.OutputStream) fos);
                                if (fos != null)
                                    fos.close();
                                Toast.makeText(fragment.requireContext(), "QR guardado en la galería", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(fragment.requireContext(), "No se pudo guardar la imagen", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(fragment.requireContext(), "Error guardando el QR", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }
}
