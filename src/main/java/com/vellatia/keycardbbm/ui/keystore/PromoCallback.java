/*
 * Volley listener for the banner request: a JSON array reply is parsed into a list of Promo and
 * handed to KeyStorePresenter.setupCarousel, while a network error hides the fragment's banner
 * pager.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.util.Log;
import android.view.View;

import java.util.List;

import org.json.JSONArray;

import com.google.gson.Gson;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Obtiene productos promocionales */
public final class PromoCallback implements Response.Listener, Response.ErrorListener {
    public final KeyStorePresenter presenter;

    public PromoCallback(KeyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResponse(Object obj) {
        KeyStorePresenter keyStorePresenter = this.presenter;
        JSONArray reply = (JSONArray) obj;
        // Any exception while parsing or building the carousel also hides the banner pager and is
        // logged instead of propagating to Volley.
        try {
            keyStorePresenter.setupCarousel(new Gson().fromJson(reply.toString(),
                    new PromoListTypeToken()));
        } catch (Exception e) {
            View view = keyStorePresenter.fragment.bannerPager;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            Log.e("Promo", e.toString());
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        View view = this.presenter.fragment.bannerPager;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
