/*
 * Volley ends each request in onResponse or onErrorResponse, and each path ends in exactly one
 * callback.onChanged call: true only after every field of the reply was read and stored, false
 * through fail otherwise. A reply that fails partway keeps what was already stored: if the friends
 * array is malformed, AppHelper.user and AppHelper.balance are already replaced. The paging state
 * in HistoryApi is shared with HomeFragment.loadMore, so it is reset here before home can ask for
 * page two.
 */
package listeners;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.network.HistoryApi;
import com.google.gson.Gson;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import app.keycard.listeners.BooleanCallback;
import app.model.FriendItem;
import app.model.PagedHistory;
import app.model.UserProfile;
import app.transfer.AppHelper;

/**
 * Reply of users/amigos (HomeFragment.fetchFriends): the user and the balance go to AppHelper.user
 * and AppHelper.balance, the friends to AppHelper.friends, and the first history page to home's
 * lists with the paging flags of HistoryApi. Then callback.onChanged says whether it worked. force
 * and kind are kept as given (every caller uses kind 0).
 */
public final class FriendsCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * Kept only as given; onResponse and fail do not read it.
     */
    public final Context context;
    public final BooleanCallback callback;
    public final Boolean force;
    public final int kind;

    public FriendsCallback(Context context, BooleanCallback callback, Boolean force, int kind) {
        this.context = context;
        this.callback = callback;
        this.force = force;
        this.kind = kind;
    }

    /**
     * A reply whose status check fails never touches AppHelper, HistoryApi or the adapters.
     */
    @Override
    public void onResponse(JSONObject reply) {
        if (!JsonListenerAdapter.isOk(reply)) {
            fail(JsonListenerAdapter.message(reply));
            return;
        }
        try {
            AppHelper.user = UserProfile.fromJson(reply.getJSONObject("user"));
            // credit is a string; a non-numeric value such as "abc" throws NumberFormatException,
            // which the catch below turns into a failed load.
            AppHelper.balance = Double.parseDouble(AppHelper.user.credit);
            FriendItem[] friends = new Gson().fromJson(reply.getJSONArray("amigos").toString(), FriendItem[].class);
            AppHelper.friends = friends;
            JSONObject historial = reply.getJSONObject("historial");
            PagedHistory history = PagedHistory.fromJson(historial);
            // ScrollChangeListener asks for lastPage + 1, so storing page 1 here makes the next
            // scroll request page 2.
            HistoryApi.lastPage = history.page;
            // With page 1 and total_pages 2 this is false, so more pages load; a missing
            // total_pages counts as 0, so any page counts as the last and scrolling loads nothing
            // more.
            HistoryApi.lastPageLoaded = history.page >= historial.optInt("total_pages", 0);
            HistoryApi.pageLoading = false;
            // The adapters are static and only set once home has built its lists; when they are
            // null the data stays only in AppHelper and HistoryApi.
            if (HomeFragment.amigosAdapter != null) {
                HomeFragment.amigosAdapter.replaceItems(Arrays.asList(friends));
            }
            if (HomeFragment.historyAdapter != null) {
                // replaceItems drops the pages loaded before, so a refresh restarts the history at
                // the first page of this reply.
                HomeFragment.historyAdapter.replaceItems((List) history.data);
            }
        } catch (Exception ex) {
            fail("Respuesta inválida: " + ex);
            return;
        }
        callback.onChanged(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fail(JsonListenerAdapter.errorText(error));
    }

    private void fail(String message) {
        // Cleared on failure too; otherwise a failed first load would leave loadMore refusing
        // every later page.
        HistoryApi.pageLoading = false;
        Log.e("FriendsCallback", message);
        callback.onChanged(false);
    }
}
