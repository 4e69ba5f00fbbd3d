package ui;

import android.graphics.Bitmap;
import android.view.View;

import app.cards.CardPickerFragment;

/**
 * Kind 1: on the UI thread, shows the card QR that TaskRunnable case 10 built for a
 * CardPickerFragment, and keeps it for saving (QrClickListener 1). A null bitmap (no card, or the
 * QR could not be encoded) leaves the image hidden.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MainThreadTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                CardPickerFragment fragment = (CardPickerFragment) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                fragment.qrBitmap = bitmap;
                fragment.progressBar.setVisibility(View.GONE);
                if (bitmap != null) {
                    fragment.qrImage.setImageBitmap(bitmap);
                    fragment.qrImage.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
