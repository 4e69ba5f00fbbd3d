package network;

import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;

import app.keycard.listeners.BooleanCallback;
import app.transfer.AppHelper;
import app.transfer.DoneCallback;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * new FriendListRefresher(fragment, 6) is the DoneCallback of the control centre's friend dialog:
 * after a friend is deleted the friends are fetched again and the open friend list is rebuilt from
 * them.
 */
public final class FriendListRefresher implements DoneCallback, BooleanCallback {
    public final Object target;
    public final int kind;

    public FriendListRefresher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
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
