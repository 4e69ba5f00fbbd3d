package app.keycard.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener holding one int that is fixed at construction.
 */
public final class IconLoadListener implements RequestListener<Drawable> {
    public final int kind;

    public IconLoadListener(int kind) {
        this.kind = kind;
    }

    /** Glide listener of the history and purchase dialogs' icons: Glide shows the error image itself. */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
