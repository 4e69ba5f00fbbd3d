package com.vellatia.keycardbbm.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellatia.keycardbbm.ui.keystore.KeyStorePresenter;
import com.vellatia.keycardbbm.ui.keystore.StoreCategory;

import org.json.JSONArray;

import app.transfer.AppHelper;

import java.util.ArrayList;

/**
 * Reply of keystore/list (a JSON array of categories): the list is cached in AppHelper.storeCategories
 * with the time, shown by the fragment, and the refresh spinner stops. Errors go to showError.
 */
public final class StoreListCallback implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final KeyStorePresenter presenter;

    public StoreListCallback(KeyStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(JSONArray reply) {
        ArrayList<StoreCategory> categories;
        try {
            categories = new Gson().fromJson(reply.toString(),
                    TypeToken.getParameterized(ArrayList.class, StoreCategory.class).getType());
        } catch (RuntimeException e) {
            presenter.showError("Respuesta inválida");
            return;
        }
        AppHelper.storeCategories = categories;
        AppHelper.lastUpdateTime = System.currentTimeMillis();
        presenter.fragment.showGroups(categories);
        presenter.fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.showError(JsonListenerAdapter.errorText(error));
    }
}
