/*
 * Backs three levels of the Key Store lists with one RecyclerView adapter chosen by viewType:
 * groups (a title plus a nested horizontal list), category cards inside a group, and product rows
 * in a category's detail screen. Binding a group creates a nested adapter of category cards and
 * links it back through a StoreRefreshListener, so click listeners can climb to the outermost
 * owner. Category cards summarize offer count, total stock and the best discount; product rows
 * show title, details, discount text and image. onCreateViewHolder inflates the layout for the
 * mode and wires each holder's views.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.vellatia.keycardbbm.R;

public final class KeyStoreAdapter extends Adapter {
    /** 0: categorías de un grupo, 1: productos de una categoría, otro: grupos. */
    public final int viewType;
    /** Lista de elementos a renderizar en distintos contextos. */
    public final List items;
    /**
     * Object that click listeners reach: the FragmentManager for the group list, or a
     * StoreRefreshListener wrapping the parent adapter or the detail activity for nested lists.
     */
    public final Object owner;

    public KeyStoreAdapter(List list, Object owner, int viewType) {
        this.viewType = viewType;
        this.items = list;
        this.owner = owner;
    }

    @Override
    public int getItemViewType(int position) {
        // Category cards report view type 2, which onCreateViewHolder uses to give them full width
        // and vertical margins; other modes keep the default type.
        switch (this.viewType) {
            case 0:
                return 2;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode counts the backing list; the casts differ but each branch returns
        // items.size().
        switch (this.viewType) {
            case 0:
                return ((ArrayList)this.items).size();
            case 1:
                return this.items.size();
            default:
                return ((ArrayList)this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0: {
                OfferViewHolder holder = (OfferViewHolder)viewHolder;
                StoreCategory category = (StoreCategory)((ArrayList)this.items).get(position);
                holder.titleView.setText(category.title);
                ImageView image = holder.image;
                RequestManager requestManager = Glide.with(image.getContext());
                String imageUrl = category.image;
                // Glide loads the URL asynchronously and shows the placeholder until then; calling
                // into() on a recycled ImageView replaces its earlier request.
                requestManager.load(imageUrl).placeholder(R.drawable.img_placeholder).into(image);
                // stockLabel shows how many products there are, and stockCount shows the sum of
                // their availableCount. Only a count of 1 takes the else branch.
                int offerCount = category.offers.size();
                int totalAvailable = 0;
                for (Product product : category.offers) {
                    totalAvailable += product.availableCount;
                }

                if (offerCount != 1) {
                    holder.stockLabel.setText(offerCount + " productos disponibles");
                } else {
                    holder.stockLabel.setText("1 producto disponibles");
                }

                holder.stockCount.setText(String.valueOf(totalAvailable));
                TextView discountLabel = holder.discountLabel;
                discountLabel.setVisibility(View.GONE);
                // Tracks the largest percentage discount among the category's offers; it stays 0
                // when no offer qualifies, which keeps the badge hidden.
                double maxDiscount = 0.0;

                for (Product product : category.offers) {
                    String priceText = product.price;
                    Double price;
                    if (priceText != null) {
                        try {
                            // Prices may use a comma decimal separator, so "12,50" becomes 12.5
                            // before parsing; null or unparsable text yields null and the offer is
                            // skipped.
                            price = Double.parseDouble(priceText.replace(",", "."));
                        } catch (Exception e) {
                            price = null;
                        }
                    } else {
                        price = null;
                    }

                    String discountText = product.discoinPrice;
                    Double discountPrice;
                    if (discountText != null) {
                        try {
                            discountPrice = Double.parseDouble(discountText.replace(",", "."));
                        } catch (Exception e) {
                            discountPrice = null;
                        }
                    } else {
                        discountPrice = null;
                    }

                    // Only a discount price strictly between 0 and the price counts. Example:
                    // price "10,00" and discoinPrice "7,50" give (1 - 7.5 / 10) * 100 = 25, shown
                    // as "25% en Ofertas".
                    if (price != null && discountPrice != null && !(discountPrice <= 0.0) && !(discountPrice >= price)) {
                        double discount = (1.0 - discountPrice / price) * 100.0;
                        if (discount > maxDiscount) {
                            maxDiscount = discount;
                        }
                    }
                }

                String badgeText;
                if (maxDiscount <= 0.0) {
                    badgeText = null;
                } else {
                    // Rounded to a whole percent but never below 1, so a 0.4 discount shows as
                    // "1%" rather than "0%".
                    badgeText = Math.max(1, (int)Math.round(maxDiscount)) + "%";
                }

                LinearLayout discountBadge = holder.discountBadge;
                // Both badge views are hidden first because holders are recycled and may still
                // show a previous card's badge.
                discountBadge.setVisibility(View.GONE);
                if (badgeText != null) {
                    discountLabel.setText(badgeText.concat(" en Ofertas"));
                    discountLabel.setVisibility(View.VISIBLE);
                    discountBadge.setVisibility(View.VISIBLE);
                }

                // Kind 0 makes a tap open the product detail dialog for this category.
                KeyStoreClickListener listener = new KeyStoreClickListener(0, this, category);
                holder.itemView.setOnClickListener(listener);
                break;
            }

            case 1: {
                ProductCardViewHolder holder = (ProductCardViewHolder)viewHolder;
                Product product = (Product)this.items.get(position);
                holder.nameText.setText(product.title);
                holder.subtitleText.setText(product.details);
                String discount = product.discoinPrice;
                // Product rows reuse the card's discount views to show discoinPrice as raw text;
                // null or empty hides them.
                if (discount != null && !discount.isEmpty()) {
                    holder.priceText.setVisibility(View.VISIBLE);
                    holder.container.setVisibility(View.VISIBLE);
                    holder.priceText.setText("Hasta " + product.discoinPrice + "% de descuentos");
                } else {
                    holder.priceText.setVisibility(View.GONE);
                    holder.container.setVisibility(View.GONE);
                }

                ImageView icon = holder.icon;
                RequestManager requestManager = Glide.with(icon.getContext());
                String imageUrl = product.imageUrl;
                requestManager.load(imageUrl).placeholder(R.drawable.img_placeholder).into(icon);
                // Kind 1 copies the detail activity's category image onto this product when
                // tapped.
                KeyStoreClickListener listener = new KeyStoreClickListener(1, this, product);
                holder.itemView.setOnClickListener(listener);
                break;
            }

            default: {
                CategoryViewHolder holder = (CategoryViewHolder)viewHolder;
                CategoryGroup group = (CategoryGroup)((ArrayList)this.items).get(position);
                // Title shows the group size, e.g. "Games (3)" for a group of three entries.
                holder.titleView.setText(group.title + " (" + group.offers.size() + ")");
                // The nested adapter's owner is a StoreRefreshListener wrapping this adapter, so
                // KeyStoreClickListener can climb back to this adapter's FragmentManager.
                StoreRefreshListener parentHolder = new StoreRefreshListener(this);
                // A new nested adapter and layout manager are set on every bind, replacing those
                // left by the recycled holder's previous group.
                KeyStoreAdapter offersAdapter = new KeyStoreAdapter(group.offers, parentHolder, 0);
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                RecyclerView offersList = holder.offersList;
                offersList.setLayoutManager(layoutManager);
                offersList.setAdapter(offersAdapter);
                // The decoration is added once per RecyclerView; adding it on each rebind would
                // stack the 4-pixel offsets, since decoration offsets add up.
                if (offersList.getItemDecorationCount() == 0) {
                    offersList.addItemDecoration(new ItemSpacingDecoration());
                }
            }
        }

    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        View view;
        switch (this.viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keystore_item, parent, false);
                // Always true here because getItemViewType returns 2 for this mode; the card gets
                // full parent width and 10-pixel top and bottom margins.
                if (itemViewType == 2) {
                    ViewGroup.MarginLayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 10, 0, 10);
                    view.setLayoutParams(params);
                }

                OfferViewHolder offerHolder = new OfferViewHolder(view);
                offerHolder.image = view.findViewById(R.id.imgHeader);
                offerHolder.titleView = view.findViewById(R.id.txtTitulo);
                offerHolder.stockLabel = view.findViewById(R.id.txtSubtitulo);
                offerHolder.stockCount = view.findViewById(R.id.disponibles);
                offerHolder.discountLabel = view.findViewById(R.id.txtDescuento);
                offerHolder.discountBadge = view.findViewById(R.id.lineardescuento);
                return offerHolder;
            case 1:
                // Products reuse the category card layout, mapping its subtitle and discount views
                // to product fields.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keystore_item, parent, false);
                ProductCardViewHolder productHolder = new ProductCardViewHolder(view);
                productHolder.icon = view.findViewById(R.id.imgHeader);
                productHolder.nameText = view.findViewById(R.id.txtTitulo);
                productHolder.subtitleText = view.findViewById(R.id.txtSubtitulo);
                productHolder.priceText = view.findViewById(R.id.txtDescuento);
                productHolder.container = view.findViewById(R.id.lineardescuento);
                return productHolder;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keystore_category, parent, false);
                CategoryViewHolder groupHolder = new CategoryViewHolder(view);
                groupHolder.titleView = view.findViewById(R.id.txtCategoriaTitulo);
                groupHolder.offersList = view.findViewById(R.id.recyclerItems);
                return groupHolder;
        }
    }
}
