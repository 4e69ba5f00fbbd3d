package listeners;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vellatia.keycardbbm.ui.home.HomeFragment;

/**
 * Registered by the P2P web dialog (MultiHandler.showWebDialog), unregistered when home's view
 * goes: when the app comes back to the front, home loads the balance, friends and history again.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final HomeFragment fragment;

    public LifecycleCallbacks(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.refreshContent();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
