package app.wallet2;

import android.view.View;
import android.widget.ImageView;

import s0.d0_2;

/**
 * imageView stays null until ThumbnailAdapter.g assigns it.
 */
public final class ImageViewHolder extends d0_2
{
    public ImageView imageView;

    public ImageViewHolder(View itemView)
    {
        super(itemView);
    }
}
