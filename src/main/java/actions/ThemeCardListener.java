package actions;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.vellatia.keycardbbm.ui.settings.SettingsFragment;

/**
 * The theme cards of the settings screen: kind 0 light, 1 dark, 2 system. The choice is saved as
 * "theme_mode" (read again by SplashActivity on the next start), its card is marked and the night
 * mode is applied, which recreates the screen in the new theme.
 */
public final class ThemeCardListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int kind;

    public ThemeCardListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.saveThemeMode(kind);
        fragment.updateThemeCards();
        switch (kind) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
