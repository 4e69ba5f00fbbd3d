/*
 * Shares or saves a QR bitmap from the home popup: mode 0 writes it as a PNG in the app cache and
 * offers it through the system share sheet, while any other mode inserts it into the device's
 * image collection. Both paths take their context from the host popup's fragment and report
 * failure with a toast instead of throwing.
 */
package app.keycard.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class QrShareClickListener implements View.OnClickListener {
    public final int mode;
    public final HomePopupClickListener host;
    public final Bitmap bitmap;

    public QrShareClickListener(HomePopupClickListener host, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                try {
                    // getUriForFile only accepts files under a path exposed by the provider
                    // registered as the package name plus ".provider"; otherwise it throws and the
                    // catch shows the error toast.
                    File cachePath = new File(host.fragment.requireContext().getCacheDir(), "images");
                    cachePath.mkdirs();
                    // The fixed name means each share overwrites the file left by the previous
                    // one.
                    File file = new File(cachePath, "qr_share.png");
                    FileOutputStream stream = new FileOutputStream(file);
                    // The quality value 100 has no effect for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();

                    Uri uri = FileProvider.getUriForFile(
                            host.fragment.requireContext(),
                            host.fragment.requireContext().getPackageName() + ".provider",
                            file
                    );

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The read grant lets the receiving app open the content URI without any
                    // storage permission of its own.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    host.fragment.requireContext()
                            .startActivity(Intent.createChooser(shareIntent, "Compartir QR"));

                } catch (Exception e) {
                    // A failed share is logged and told to the user.
                    e.printStackTrace();
                    Toast.makeText(host.fragment.requireContext(), "Error compartiendo el QR", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                try {
                    // Crear nombre de archivo con timestamp
                    ContentValues values = new ContentValues();
                    // The millisecond timestamp keeps names apart between saves, giving names such
                    // as qr_keycard_ followed by the current epoch milliseconds and .png.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, "qr_keycard_" + System.currentTimeMillis() + ".png");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    // Places the image in a subfolder of Pictures.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/KeyCardQR");

                    // insert returns null when the row cannot be created; requireNonNull then
                    // throws, and the catch turns that into the error toast.
                    Uri uri = host.fragment.requireContext().getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    OutputStream outStream = host.fragment.requireContext().getContentResolver()
                            .openOutputStream(Objects.requireNonNull(uri));

                    // A null stream from openOutputStream is caught the same way, so no partial
                    // success toast is shown.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, Objects.requireNonNull(outStream));
                    outStream.close();

                    Toast.makeText(host.fragment.requireContext(), "QR guardado en tu galería", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(host.fragment.requireContext(), "Error guardando el QR", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
