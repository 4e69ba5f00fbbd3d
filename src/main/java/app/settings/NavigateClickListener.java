/*
 * Navigates the static navController of MainActivity to the keypay action; every value of action,
 * including ones outside 0 and 1, reaches that same destination, and MainActivity must have set
 * the controller before any click.
 */
package app.settings;

import android.view.View;

import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;

public final class NavigateClickListener implements View.OnClickListener {

    public final int action;

    public NavigateClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                MainActivity.navController.navigate(R.id.action_keypay);
                break;
            case 1:
                MainActivity.navController.navigate(R.id.action_keypay);

                break;
            default:
                MainActivity.navController.navigate(R.id.action_keypay);
                break;
        }
    }

}
