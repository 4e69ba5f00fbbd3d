/*
 * Routes network results, refresh gestures and UI events to the screens they update. Each instance
 * holds a target object and an integer kind, and each method casts the target to the type it
 * expects. Login data is copied into shared preferences, support items are mirrored into a list
 * adapter, and a KYC result either resets its screen or builds a Custom Tabs view intent that a
 * second instance, holding that intent as its target, opens. Errors go through showError, where
 * kind picks the screen. Callers must pair each method with a matching target, or the cast throws
 * ClassCastException.
 */
package app.widget;


import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.auth.LoginFragment;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesPerfilFragment;
import com.vellatia.keycardbbm.ui.settings.SupportFragment;


import app.cards.CardEditCallback;


import app.model.Card;
import app.model.KycPurchaseResponse;
import app.model.KycSession;
import app.model.NamedItem;
import app.model.UserProfile;
import app.transfer.AppHelper;
import app.settings.KycInfoFragment;
import app.settings.NotificationSwitchListener;
import app.webview.WebViewFragment;


import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;




import dispatch.TaskRunnable;

















import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

// One object serving several small callback roles; where a method has more than one role, kind selects it.
public class MultiHandler implements SwipeRefreshLayout.OnRefreshListener, Response.ErrorListener {
    /**
     * The object each method casts to its own expected type; the constructor does not check it
     * against kind.
     */
    public final Object target;
    /**
     * Read only by showError: 7, 6, 5, 2 and 1 select specific screens, and every other value
     * falls through to SupportFragment.
     */
    public final int kind;




    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;





    }

    /**
     * Replaces typeItems and rebuilds the adapter from their names in the same order, so adapter
     * position i matches typeItems index i. Loading is cleared first, and the send button is
     * re-evaluated last, once the new data is in place.
     */
    public void submitItems(List list) {
        SupportFragment supportFragment = (SupportFragment) target;
        supportFragment.setLoading(false);
        supportFragment.typeItems.clear();
        supportFragment.typeItems.addAll(list);
        ArrayList names = new ArrayList<>();
        // The cast requires typeItems to be an ArrayList of NamedItem.
        for (NamedItem item : (ArrayList<NamedItem>) supportFragment.typeItems) {
            names.add(item.name);
        }
        supportFragment.typeAdapter.clear();
        supportFragment.typeAdapter.addAll(names);
        supportFragment.typeAdapter.notifyDataSetChanged();
        supportFragment.updateSendButton();
    }

    public void saveLoginData(JSONObject data) {
        LoginFragment loginFragment = (LoginFragment) target;
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences.Editor editor = loginFragment.requireActivity().getSharedPreferences("keycardbbm", 0).edit();
            AppHelper.user = UserProfile.fromJson(data);
            // Only top-level String, Integer and Boolean values are stored. Nested objects,
            // arrays, doubles, longs and JSON nulls are skipped without error.
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = data.get(key);
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                    continue;
                }
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                    continue;
                }
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                }
            }
            // The Google id is preferred, with the Apple id as fallback. If neither key is
            // present, the identifier is stored as an empty string.
            String userId = data.optString("id_google", "");
            String appleId = data.optString("id_apple", "");
            if (userId.isEmpty()) {
                userId = appleId;
            }
            editor.putString("userIdentifier", userId);
            HomeFragment.userIdentifier = userId;
            // These flags are queued on the same editor and written together by apply(), so the
            // profile, the identifier and the flags land in one asynchronous commit.
            editor.putBoolean("logged", true);
            editor.putBoolean("introDone", true);
            editor.putBoolean("termsAccepted", true);
            editor.putBoolean("acceptedTerms", true);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        app.network.HistoryApi.hideLoading();
        loginFragment.requireActivity().runOnUiThread(new TaskRunnable(loginFragment, 1));
    }

    public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }




    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        ((MultiHandler) this.target).showError("Error de red al crear KYC");
    }

    @Override
    public void onRefresh() {
        (((SwipeRefreshLayout) this.target)).setRefreshing(false);
            MainActivity.navController.navigate(R.id.homeFragment);
    }





    /**
     * Expects the target to be an Intent. It is mutated with the URI before launch, so reusing the
     * same instance overwrites the earlier data.
     */
    public void openUri(Context context, Uri uri) {
        Intent intent = (Intent) this.target;
        intent.setData(uri);
        ContextCompat.startActivity(context, intent, null);
    }

















    public void showError(String message) {
        if (kind == 7) {
            KycInfoFragment kycInfoFragment = (KycInfoFragment) target;
            kycInfoFragment.progressBar.setVisibility(View.GONE);
            kycInfoFragment.resetState();
            Toast.makeText(kycInfoFragment.requireContext(), message, Toast.LENGTH_LONG).show();
        } else if (kind == 6) {
            Toast.makeText(((AjustesPerfilFragment) target).requireContext(), message, Toast.LENGTH_SHORT).show();
            Log.e("UPLOAD", message);
        } else if (kind == 5) {
            Toast.makeText(((AjustesCentrodecontrolFragment) ((NotificationSwitchListener) target).fragment).requireContext(), message, Toast.LENGTH_SHORT).show();
        } else if (kind == 2) {
            Toast.makeText(((HomeFragment) target).requireContext(), message, Toast.LENGTH_LONG).show();
        } else if (kind == 1) {
            // The loading overlay is hidden before the dialog is shown, so the dialog is not left
            // behind it.
            app.network.HistoryApi.hideLoading();
            LoginFragment loginFrag = (LoginFragment) target;
            app.network.HistoryApi.showErrorDialog(loginFrag.requireView(),
                    loginFrag.getResources().getString(R.string.actionError), message);
        } else {
            // any other kind: SupportFragment
            SupportFragment supportFragment = (SupportFragment) target;
            supportFragment.setLoading(false);
            Toast.makeText(supportFragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void onKycResult(KycPurchaseResponse response) {
        KycInfoFragment kycFragment = (KycInfoFragment) target;
        kycFragment.progressBar.setVisibility(View.GONE);
        // Any status other than "true" (case ignored), including a null status, counts as failure:
        // the form is reset and the server message is shown.
        if (!"true".equalsIgnoreCase(response.status)) {
            kycFragment.resetState();
            Toast.makeText(kycFragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
            return;
        }
        KycSession session = response.kycSession;
        // A successful status with no session or URL ends with only the progress bar hidden and
        // nothing opened.
        if (session != null && session.url != null) {
            String linkUrl = session.url;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // Custom Tabs recognises the intent only when the session extra is present, even when
            // it is null. A fresh intent never has it, so this branch always runs.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionExtra = new Bundle();
                sessionExtra.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionExtra);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
            Uri uri = Uri.parse(linkUrl);
            // The intent becomes the target of a throwaway handler, whose openUri sets the data
            // and starts the activity.
            new MultiHandler(intent, 29).openUri(kycFragment.requireContext(), uri);
        }
    }

    public void showWebDialog(String url) {
        HomeFragment homeFragment = (HomeFragment) target;
        // Registers the fragment's lifecycle callbacks on the application before the web dialog is
        // shown.
        homeFragment.requireActivity().getApplication().registerActivityLifecycleCallbacks(homeFragment.lifecycleCallbacks);
        WebViewFragment webFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("arg_url", url);
        args.putString("arg_title", "P2P");
        webFragment.setArguments(args);
        webFragment.show(homeFragment.getParentFragmentManager(), "web_dialog");
    }







}
