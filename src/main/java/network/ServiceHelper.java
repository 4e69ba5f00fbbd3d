package network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;

import app.keycard.listeners.BooleanCallback;
import app.network.AppNetwork;
import app.transfer.AppHelper;
import app.transfer.DoneCallback;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * getInstance(context).queue is the app's Volley RequestQueue (the one of AppNetwork).
 * new ServiceHelper(fragment, 6) is the DoneCallback of the control centre's friend dialog: after
 * a friend is deleted the friends are fetched again and the open friend list is rebuilt from them.
 */
public final class ServiceHelper implements DoneCallback, BooleanCallback {
    private static ServiceHelper instance;

    public final Object target;
    public final int kind;
    public RequestQueue queue;

    public ServiceHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static synchronized ServiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceHelper(null, 0);
        }
        instance.queue = AppNetwork.getInstance(context).requestQueue;
        return instance;
    }

    @Override
    public void onDone() {
        AjustesCentrodecontrolFragment fragment = (AjustesCentrodecontrolFragment) target;
        HomeFragment.fetchFriends(fragment.requireContext(), true, this);
    }

    @Override
    public void onChanged(boolean ok) {
        AjustesCentrodecontrolFragment fragment = (AjustesCentrodecontrolFragment) target;
        if (ok && fragment.cardAdapter != null) {
            fragment.cardAdapter.allItems = new ArrayList<>(Arrays.asList(AppHelper.friends));
            fragment.cardAdapter.filter("");
        }
    }
}
