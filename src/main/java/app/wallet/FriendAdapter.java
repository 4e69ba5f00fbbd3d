/*
 * Shows friends in a list and filters them by a text query. allItems keeps the full list by
 * reference, and visibleItems is a copy that filter rebuilds and every bind reads from. Each bind
 * sets name, user name and avatar, and shows the verified and affiliate badges only when their
 * flag is 1. The badges get FriendBadgeClickListener with kinds 0 and 1, and the row gets
 * ActionClickListener with code 11.
 */
package app.wallet;

import com.vellatia.keycardbbm.R;

import app.model.FriendItem;
import app.transfer.AppHelper;
import app.ui.actions.ActionClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FriendAdapter extends Adapter {

    public final Context context;
    public List<FriendItem> allItems = new ArrayList<>();
    /**
     * Positions passed to getItemCount and onBindViewHolder index this list, not allItems.
     */
    public ArrayList<FriendItem> visibleItems = new ArrayList<>();
    public final OnItemClickListener listener;


    public FriendAdapter(FragmentActivity fragment, Context context,
                List<FriendItem> items,
                OnItemClickListener listener) {
        this.context = context;
        this.allItems = items;
        // Copied, so that clearing visibleItems in filter never empties the caller's list.
        this.visibleItems = new ArrayList<>(items);
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        final FriendViewHolder h = (FriendViewHolder) holder;
        final FriendItem item = visibleItems.get(position);
        h.titleView.setText(item.amigoName);
        h.subtitleView.setText(item.amigoUserName);
        AppHelper.loadAvatar(context, h.logoView, item.amigoId);
        // Only the value 1 shows a badge; any other value hides it and removes its space.
        h.verifiedIcon.setVisibility(item.amigoCheck == 1 ? View.VISIBLE : View.GONE);
        h.affiliateIcon.setVisibility(item.amigoAffiliate == 1 ? View.VISIBLE : View.GONE);
        h.verifiedIcon.setOnClickListener(new FriendBadgeClickListener(this, item, 0));
        h.affiliateIcon.setOnClickListener(new FriendBadgeClickListener(this, item, 1));
        h.itemView.setOnClickListener(new ActionClickListener(11, this, item));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_amigo_horizontal, parent, false);
        FriendViewHolder h = new FriendViewHolder(view);
        h.logoView = view.findViewById(R.id.txAvatar);
        h.verifiedIcon = view.findViewById(R.id.checkimagenview);
        h.affiliateIcon = view.findViewById(R.id.afiliado);
        h.titleView = view.findViewById(R.id.txtnombre);
        h.subtitleView = view.findViewById(R.id.txtcoreologin);
        return h;
    }

    /**
     * Matching ignores case and looks for the query in name or user name: "ana" keeps "Mariana"
     * and user name "ana_k". An empty query restores every item, and a null query throws
     * NullPointerException.
     */
    public final void filter(String query) {
        visibleItems.clear();
        String lower = query.toLowerCase();
        if (lower.isEmpty()) {
            visibleItems.addAll(allItems);
        } else {
            for (FriendItem item : allItems) {
                if (item.amigoName.toLowerCase().contains(lower)
                        || item.amigoUserName.toLowerCase().contains(lower)) {
                    visibleItems.add(item);
                }
            }
        }
        // Every row is bound again, because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }
}
