package listeners;

import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.ui.NavigationUI;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

import app.cards.WalletDataLoader;
import app.transfer.AppHelper;
import app.wallet.ChartAdapter;

/**
 * Kind 26: MainActivity's bottom navigation, which opens the tapped item's destination as
 * NavigationUI does. Kind 6: the push token asked for by SplashActivity, kept where
 * MyFirebaseMessagingService.onNewToken keeps it. Created with a WalletDataLoader: the error of
 * the wallet's rates request, which leaves the last cached rates on screen, or hides the strip
 * when there are none.
 */
public final class NavItemSelectedListener implements NavigationBarView.OnItemSelectedListener,
        OnCompleteListener<String>, Response.ErrorListener {
    public final int kind;
    public final WalletDataLoader owner;

    public NavItemSelectedListener(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public NavItemSelectedListener(WalletDataLoader owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return NavigationUI.onNavDestinationSelected(item, MainActivity.navController);
    }

    @Override
    public final void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Log.e("notitokenf", "token not available", task.getException());
            return;
        }
        AppHelper.pushToken = task.getResult();
        Log.e("notitokenf", "token received");
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("sss", "Error Tasas: " + error);
        WalletFragment wallet = owner.wallet;
        if (WalletFragment.cachedRates != null) {
            wallet.ratesRecycler.setAdapter(new ChartAdapter(WalletFragment.cachedRates));
        } else {
            wallet.ratesRecycler.setVisibility(View.GONE);
        }
    }
}
