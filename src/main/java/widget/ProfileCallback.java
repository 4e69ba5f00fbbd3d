package widget;

import com.vellatia.keycardbbm.ui.home.HomeFragment;

import handlers.ResultCallback;

import app.transfer.DoneCallback;

/**
 * Kind 3: the friend dialog opened from home's friends row. After the friend is deleted, home
 * loads its friends, balance and history again.
 */
public final class ProfileCallback implements DoneCallback {
    public final int kind;

    public ProfileCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDone() {
        HomeFragment.fetchFriends(HomeFragment.titleText.getContext(), false, new ResultCallback(4));
    }
}
