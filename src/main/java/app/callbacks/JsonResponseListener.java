package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellatia.keycardbbm.api.JsonCallback;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.SettingsFragment;

import org.json.JSONObject;

import app.cards.CardDetailFragment;
import app.cards.CardEditCallback;
import app.keycard.listeners.AddFriendClickListener;
import app.model.Card;
import app.model.KycInfo;
import app.model.UserProfile;
import app.network.AppNetwork;
import app.transfer.AppHelper;
import app.settings.KycInfoFragment;
import app.settings.ProfileMenuListener;
import app.webview.ApiRequest;
import app.webview.WebViewFragment;

/**
 * One callback object whose kind says what it serves and what target it holds:
 * 3 account setup (HomeFragment): the users/getuuid page opens in the web dialog;
 * 4 add friend (AddFriendClickListener): the button and its progress are hidden;
 * 7 delete account (ProfileMenuListener): the session is cleared and the app starts again;
 * 8 KYC info (KycInfoFragment): onKycInfo fills the sheet;
 * 9 settings pull-to-refresh (SettingsFragment): onRefresh reloads the profile (users/profile)
 *   into AppHelper.user, the header and the avatar;
 * 11 card edit (CardDetailFragment): the edited card is copied into the shown one.
 * Errors arrive in onError.
 */
public final class JsonResponseListener implements JsonCallback, CardEditCallback, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public JsonResponseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(JSONObject reply) {
        switch (kind) {
            case 3: {
                HomeFragment fragment = (HomeFragment) target;
                WebViewFragment webFragment = new WebViewFragment();
                Bundle args = new Bundle();
                args.putString("arg_url", reply.optString("url", ""));
                args.putString("arg_title", "Cuenta");
                webFragment.setArguments(args);
                webFragment.show(fragment.getParentFragmentManager(), "web_dialog");
                break;
            }
            case 4: {
                AddFriendClickListener listener = (AddFriendClickListener) target;
                listener.progressBar.setVisibility(View.GONE);
                listener.button.setVisibility(View.GONE);
                Toast.makeText(listener.context, reply.optString("mensaje", ""), Toast.LENGTH_SHORT).show();
                break;
            }
            case 7: {
                Context context = ((ProfileMenuListener) target).fragment.requireContext();
                Toast.makeText(context, reply.optString("mensaje", ""), Toast.LENGTH_LONG).show();
                // As logout: the saved session goes, so the app starts again at the login.
                context.getSharedPreferences("keycardbbm", 0).edit().putBoolean("logged", false).remove("userIdentifier").apply();
                Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (start != null) {
                    start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(start);
                }
                break;
            }
            case 9: {
                SettingsFragment fragment = (SettingsFragment) target;
                try {
                    AppHelper.user = UserProfile.fromJson(reply.getJSONObject("user"));
                } catch (Exception ex) {
                    onError("Respuesta inválida");
                    return;
                }
                fragment.refreshLayout.setRefreshing(false);
                fragment.nameText.setText(AppHelper.user.name);
                fragment.emailText.setText(AppHelper.user.email);
                try {
                    AppHelper.loadAvatar(fragment.requireContext(), fragment.avatarImage, Integer.parseInt(AppHelper.user.id));
                } catch (NumberFormatException ex) {
                    // no numeric id: the avatar shown stays
                }
                break;
            }
            default:
                Log.d("JsonResponseListener", "kind " + kind + ": " + reply);
        }
    }

    @Override
    public void onError(String message) {
        switch (kind) {
            case 3:
                Toast.makeText(((HomeFragment) target).requireContext(), message, Toast.LENGTH_LONG).show();
                break;
            case 4: {
                AddFriendClickListener listener = (AddFriendClickListener) target;
                listener.progressBar.setVisibility(View.GONE);
                Toast.makeText(listener.context, message, Toast.LENGTH_SHORT).show();
                break;
            }
            case 7:
                Toast.makeText(((ProfileMenuListener) target).fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                break;
            case 8: {
                KycInfoFragment fragment = (KycInfoFragment) target;
                fragment.progressBar.setVisibility(View.GONE);
                fragment.contentLayout.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                break;
            }
            case 9: {
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.refreshLayout.setRefreshing(false);
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                Log.e("JsonResponseListener", "kind " + kind + ": " + message);
        }
    }

    /** Kind 8: the KYC info reply fills the sheet: the user's name and the verification text. */
    public void onKycInfo(KycInfo info) {
        KycInfoFragment fragment = (KycInfoFragment) target;
        if (!"true".equalsIgnoreCase(info.status)) {
            onError(info.message == null || info.message.isEmpty() ? "Error desconocido" : info.message);
            return;
        }
        fragment.infoHolder = info;
        fragment.progressBar.setVisibility(View.GONE);
        fragment.emptyLayout.setVisibility(View.GONE);
        fragment.contentLayout.setVisibility(View.VISIBLE);
        fragment.nameView.setText(AppHelper.user.name);
        fragment.statusView.setText(info.message != null && !info.message.isEmpty() ? info.message : info.info);
    }

    /** Kind 9: pull-to-refresh of the settings screen reloads the profile. */
    @Override
    public void onRefresh() {
        SettingsFragment fragment = (SettingsFragment) target;
        try {
            JSONObject body = new JSONObject();
            body.put("userIdentifier", HomeFragment.userIdentifier);
            ApiRequest request = new ApiRequest(1, "https://api.example/api/users/profile", body,
                    new JsonListenerAdapter(this), new JsonListenerAdapter(this), 0);
            request.setShouldCache(false);
            AppNetwork.getInstance(fragment.requireContext()).requestQueue.add(request);
        } catch (Exception ex) {
            onError("Error interno");
        }
    }

    /** Kind 11: a card added from here is not shown by this sheet. */
    @Override
    public void onCardAdded(Card card) {
    }

    /** Kind 11: the edited card's values are copied into the card the detail sheet shows. */
    @Override
    public void onCardUpdated(Card card) {
        ((CardDetailFragment) target).updateCard(card);
    }
}
