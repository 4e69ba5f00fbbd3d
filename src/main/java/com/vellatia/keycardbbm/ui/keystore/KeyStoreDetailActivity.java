/*
 * Shows one store category on its own screen: the category arrives as JSON in the "category"
 * intent extra, is parsed with Gson, and fills the header image, title, details and a vertical
 * list of its offers. The list uses KeyStoreAdapter in product mode, and the category field stays
 * available for that list's click listeners.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellatia.keycardbbm.R;

/** Detalle de categoría de Key Store */
public class KeyStoreDetailActivity extends BaseActivity {
    /** Modelo de datos de la categoría (Key Store) */
    public StoreCategory category;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_key_store_detail);

        Gson gson = new Gson();
        String categoryJson = getIntent().getStringExtra("category");
        // Parsing comes before any view is filled, since every later step reads this.category.
        this.category = gson.fromJson(categoryJson, TypeToken.get(StoreCategory.class));

        ImageView headerImage = findViewById(R.id.imgHeader);
        TextView titleView = findViewById(R.id.txtTitulo);
        TextView detailsView = findViewById(R.id.txtDetalles);

        RequestManager requestManager = Glide.with(this);
        String imageUrl = this.category.image;
        requestManager.load(imageUrl).into(headerImage);

        titleView.setText(this.category.title);
        detailsView.setText(this.category.details);

        RecyclerView recyclerView = findViewById(R.id.recyclerPlanes);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Here the StoreRefreshListener is not registered for refresh; it only wraps this activity
        // so product taps can reach category.image.
        KeyStoreAdapter keyStoreAdapter = new KeyStoreAdapter(
                this.category.offers, new StoreRefreshListener(this), 1);
        recyclerView.setAdapter(keyStoreAdapter);
    }
}
