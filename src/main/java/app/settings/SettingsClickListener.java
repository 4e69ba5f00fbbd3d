package app.settings;

import android.view.View;

import com.vellatia.keycardbbm.ui.settings.SettingsFragment;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Each action passes a mode to AppCompatDelegate.setDefaultNightMode, marks the matching option and reapplies the theme. Action 0
 * passes 1, action 1 passes 2, and any other value passes -1 and selects option 2.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (action) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(1);
                settingsFragment.saveThemeMode(0);
                settingsFragment.updateThemeCards();
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(2);
                settingsFragment.saveThemeMode(1);
                settingsFragment.updateThemeCards();
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(-1);
                settingsFragment.saveThemeMode(2);
                settingsFragment.updateThemeCards();

        }
    }
}
