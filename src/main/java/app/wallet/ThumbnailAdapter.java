/*
 * Shows product images in a list. Each bind loads the Product image through Glide into the row's
 * single ImageView and gives the row an ActionClickListener with code 13. The items list is held
 * by reference, so it must only change together with a notify call. The context given at
 * construction is used both for Glide and for inflating rows.
 */
package app.wallet;

import com.vellatia.keycardbbm.R;

import app.model.Product;
import app.ui.actions.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.vellatia.keycardbbm.ui.keystore.ProductDetailCallback;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ThumbnailAdapter extends Adapter {
    public final ProductDetailCallback listener;
    public final Context context;
    public final List<Product> items;

    public ThumbnailAdapter(
            Context context,
            List<Product> items,
            ProductDetailCallback listener

    ) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ImageViewHolder h = (ImageViewHolder) holder;
        Product item = items.get(position);
        // Glide ties the load to this context and replaces any earlier request on a recycled
        // ImageView, so a fast scroll does not show a stale image.
        Glide.with(context).load(item.image).into(h.imageView);
        h.itemView.setOnClickListener(new ActionClickListener(13, this, item));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's, while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adaptercarucel, parent, false);

        final ImageViewHolder h = new ImageViewHolder(view);
        h.imageView = view.findViewById(R.id.imgBanner);
        return h;
    }
}
