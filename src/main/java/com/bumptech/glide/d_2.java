package com.bumptech.glide;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellatia.keycardbbm.api.HistoryPageCallback;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.databinding.DialogLoadingBinding;

import org.json.JSONObject;

import app.model.PagedHistory;
import app.network.AppNetwork;
import app.webview.ApiRequest;

/**
 * App helper (not Glide): the paged balance history and the purchase history calls, the request
 * queue, and the loading and error dialogs.
 * c is the last history page loaded, d the page size, e true while a page is loading, f true once
 * the last page has been loaded.
 */
public final class d_2 {
    public static int c = 1;
    public static int d = 10;
    public static boolean e = false;
    public static boolean f = false;

    /** The loading dialog shown by H, closed by w. */
    public static Dialog loading;

    private d_2() {
    }

    /** The app's Volley RequestQueue. */
    public static RequestQueue z(Context context) {
        return AppNetwork.getInstance(context).requestQueue;
    }

    /**
     * One page of the user's balance history (trans/history). When it arrives, c is that page, f
     * says whether it was the last one and e is cleared; then cb gets the page or the error.
     */
    public static void A(Context context, String userIdentifier, int page, HistoryPageCallback cb) {
        post(context, "https://api.example/api/trans/history", userIdentifier, page, new PageListener(cb, true));
    }

    /** The user's KeyStore purchases (keystore/history), first page. */
    public static void B(Context context, String userIdentifier, HistoryPageCallback cb) {
        post(context, "https://api.example/api/keystore/history", userIdentifier, 1, new PageListener(cb, false));
    }

    static void post(Context context, String url, String userIdentifier, int page, PageListener listener) {
        try {
            JSONObject body = new JSONObject();
            body.put("userIdentifier", userIdentifier);
            body.put("page", page);
            body.put("limit", d);
            ApiRequest request = new ApiRequest(1, url, body, listener, listener, 0);
            request.setShouldCache(false);
            z(context).add(request);
        } catch (Exception ex) {
            listener.onErrorResponse(new VolleyError(ex));
        }
    }

    /** Shows a loading dialog over the screen of the view (dialog_loading). */
    public static void H(View view) {
        w();
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.progressIndicator.setVisibility(View.VISIBLE);
        binding.txtLoading.setText("Cargando...");
        loading = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        loading.show();
    }

    /** Closes the loading dialog, if one is shown. */
    public static void w() {
        if (loading != null) {
            try {
                loading.dismiss();
            } catch (RuntimeException ex) {
                Log.e("d_2", "dismiss", ex);
            }
            loading = null;
        }
    }

    /** Shows an error dialog with a title and a message over the screen of the view. */
    public static void a(View view, String title, String message) {
        w();
        Context context = view.getContext();
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.progressIndicator.setVisibility(View.GONE);
        binding.txtLoading.setText(message);
        new AlertDialog.Builder(context).setTitle(title).setView(binding.getRoot())
                .setPositiveButton("Aceptar", null).show();
    }

    /** Parses a PagedHistory reply for a history callback. */
    static final class PageListener implements Response.Listener<JSONObject>, Response.ErrorListener {
        final HistoryPageCallback callback;
        final boolean paging;

        PageListener(HistoryPageCallback callback, boolean paging) {
            this.callback = callback;
            this.paging = paging;
        }

        @Override
        public void onResponse(JSONObject reply) {
            if (!JsonListenerAdapter.isOk(reply)) {
                fail(JsonListenerAdapter.message(reply));
                return;
            }
            PagedHistory history;
            try {
                history = PagedHistory.fromJson(reply);
            } catch (Exception ex) {
                fail("Respuesta inválida");
                return;
            }
            if (paging) {
                c = history.page;
                f = history.page >= reply.optInt("total_pages", 0);
                e = false;
            }
            callback.onSuccess(history);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            fail(JsonListenerAdapter.errorText(error));
        }

        void fail(String message) {
            if (paging) {
                e = false;
            }
            callback.onError(message);
        }
    }
}
