/*
 * Holds the one image view of a thumbnail row; ThumbnailAdapter assigns it right after
 * construction.
 */
package app.wallet;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder
{
    public ImageView imageView;

    public ImageViewHolder(View itemView)
    {
        super(itemView);
    }
}
