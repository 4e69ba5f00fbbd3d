/*
 * Maps an action number either to one navigation step, using the static NavController kept on
 * MainActivity, or to an account status dialog built from the static current user in AppHelper.
 * Actions 0, 5 and 7 use actions that start at the home destination; 6, 8 to 10 and the default
 * start at settings; 1 to 4 all show the same dialog. The navigation library rejects an action not
 * reachable from the current destination, so the listener must sit on the screen that matches its
 * source.
 */
package app.keycard.listeners;

import android.view.View;

import app.transfer.AppHelper;

import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;

    public NavigationClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                MainActivity.navController.navigate(R.id.action_nav_home_to_nav_registro_P2P);
                break;
            case 1:
                // check and affiliate are stored as ints: 1 becomes true and any other value
                // false; the check date is passed unchanged.
                AppHelper.showAccountStatusDialog(v.getContext(), AppHelper.user.check == 1, AppHelper.user.affiliate == 1, AppHelper.user.checkDate);
                break;
            case 2:
                AppHelper.showAccountStatusDialog(v.getContext(), AppHelper.user.check == 1, AppHelper.user.affiliate == 1, AppHelper.user.checkDate);
                break;
            case 3:
                AppHelper.showAccountStatusDialog(v.getContext(), AppHelper.user.check == 1, AppHelper.user.affiliate == 1, AppHelper.user.checkDate);
                break;
            case 4:
                AppHelper.showAccountStatusDialog(v.getContext(), AppHelper.user.check == 1, AppHelper.user.affiliate == 1, AppHelper.user.checkDate);
                break;
            case 5:
                // Actions 5 and 7 lead to the same login destination.
                MainActivity.navController.navigate(R.id.action_nav_home_to_nav_login);
                break;
            case 6:
                MainActivity.navController.navigate(R.id.action_nav_ajustes_to_nav_registro_masivo);
                break;
            case 7:
                MainActivity.navController.navigate(R.id.action_nav_home_to_nav_login);
                break;
            case 8:
                MainActivity.navController.navigate(R.id.action_nav_ajustes_to_nav_home);
                break;
            case 9:
                MainActivity.navController.navigate(R.id.action_nav_ajustes_to_nav_registro);
                break;
            case 10:
                MainActivity.navController.navigate(R.id.action_nav_ajustes_to_nav_historial);
                break;
            default:
                // Any value below 0 or above 10 ends up here.
                MainActivity.navController.navigate(R.id.action_nav_ajustes_to_nav_history);
                break;
        }
    }
}
