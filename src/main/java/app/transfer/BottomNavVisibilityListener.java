/*
 * Toggles the bottom navigation bar as the NavController moves between destinations. The bar is
 * hidden on the welcome, terms, email-login and nav_login destinations and shown on every other
 * one.
 */
package app.transfer;

import com.vellatia.keycardbbm.R;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

// NavController.OnDestinationChangedListener que oculta el bottomNav
// en ciertos destinos.
public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {

    public final BottomNavigationView bottomNav;

    public BottomNavVisibilityListener(BottomNavigationView bottomNav) {
        this.bottomNav = bottomNav;
    }

    @Override
    public final void onDestinationChanged(@NonNull NavController navController,
                                           @NonNull NavDestination navDestination,
                                           @Nullable Bundle bundle) {
        // Visibility is set on every change in both directions because the same bar persists
        // across destinations. Moving from a login screen to any other destination shows the bar
        // again.
        if (navDestination.getId() == R.id.welcomeFragment ||
                navDestination.getId() == R.id.termsFragment ||
                navDestination.getId() == R.id.loginEmailPasswordFragment ||
                navDestination.getId() == R.id.nav_login) {
            bottomNav.setVisibility(View.GONE);
        } else {
            bottomNav.setVisibility(View.VISIBLE);
        }
    }
}
