package app.network;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vellatia.keycardbbm.api.HistoryPageCallback;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.databinding.DialogLoadingBinding;

import org.json.JSONObject;

import app.model.PagedHistory;
import app.webview.ApiRequest;

/**
 * The paged balance history and the purchase history calls, and the loading and error dialogs.
 * lastPage is the last history page loaded, pageSize the page size, pageLoading true while a page
 * is loading, lastPageLoaded true once the last page has been loaded.
 */
public final class HistoryApi {
    public static int lastPage = 1;
    public static int pageSize = 10;
    public static boolean pageLoading = false;
    public static boolean lastPageLoaded = false;

    /** The loading dialog shown by showLoading, closed by hideLoading. */
    public static Dialog loadingDialog;

    private HistoryApi() {
    }

    /**
     * One page of the user's balance history (trans/history). When it arrives, lastPage is
     * that page, lastPageLoaded says whether it was the last one and pageLoading is cleared; then
     * cb gets the page or the error.
     */
    public static void loadHistoryPage(Context context, String userIdentifier, int page, HistoryPageCallback cb) {
        post(context, "https://api.example/api/trans/history", userIdentifier, page, new PageListener(cb, true));
    }

    /** The user's KeyStore purchases (keystore/history), first page. */
    public static void loadPurchaseHistory(Context context, String userIdentifier, HistoryPageCallback cb) {
        post(context, "https://api.example/api/keystore/history", userIdentifier, 1, new PageListener(cb, false));
    }

    static void post(Context context, String url, String userIdentifier, int page, PageListener listener) {
        try {
            JSONObject body = new JSONObject();
            body.put("userIdentifier", userIdentifier);
            body.put("page", page);
            body.put("limit", pageSize);
            ApiRequest request = new ApiRequest(Request.Method.POST, url, body, listener, listener, 0);
            request.setShouldCache(false);
            AppNetwork.getInstance(context).requestQueue.add(request);
        } catch (Exception ex) {
            listener.onErrorResponse(new VolleyError(ex));
        }
    }

    /** Shows a loading dialog over the screen of the view (dialog_loading). */
    public static void showLoading(View view) {
        hideLoading();
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.progressIndicator.setVisibility(View.VISIBLE);
        binding.txtLoading.setText("Cargando...");
        loadingDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        loadingDialog.show();
    }

    /** Closes the loading dialog, if one is shown. */
    public static void hideLoading() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (RuntimeException ex) {
                Log.e("d_2", "dismiss", ex);
            }
            loadingDialog = null;
        }
    }

    /** Shows an error dialog with a title and a message over the screen of the view. */
    public static void showErrorDialog(View view, String title, String message) {
        hideLoading();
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
                lastPage = history.page;
                lastPageLoaded = history.page >= reply.optInt("total_pages", 0);
                pageLoading = false;
            }
            callback.onSuccess(history);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            fail(JsonListenerAdapter.errorText(error));
        }

        void fail(String message) {
            if (paging) {
                pageLoading = false;
            }
            callback.onError(message);
        }
    }
}
