/*
 * Saves the control-centre switches as boolean preferences, with kind choosing the key: 0 writes
 * "showsaldo", 1 writes "showbanner", and every other kind writes "showtasas".
 */
package app.settings;

import android.widget.CompoundButton;

import app.transfer.AppHelper;

import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final AjustesCentrodecontrolFragment fragment;

    public SettingSwitchListener(AjustesCentrodecontrolFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case  0:
                // Stores the new checked state as is on each change; the fragment must be attached
                // for requireContext to succeed.
                AppHelper.saveBooleanPref(fragment.requireContext(), "showsaldo", isChecked);
                break;
            case 1:
                AppHelper.saveBooleanPref(fragment.requireContext(), "showbanner", isChecked);
                break;
            default:
                AppHelper.saveBooleanPref(fragment.requireContext(), "showtasas", isChecked);
        }
    }

}
