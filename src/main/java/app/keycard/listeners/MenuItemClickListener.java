/*
 * Menu item handler with two modes. Type 0 flips the "showamigos" preference and shows or hides
 * the home fragment's friends list to match. Any other type opens a terms dialog whose continue
 * button starts disabled and is handed to CheckChangeListener through the checkbox. The cancel
 * button dismisses the dialog, and the continue button hands off to ActionClickListener with code
 * 3.
 */
package app.keycard.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import app.transfer.AppHelper;
import app.ui.actions.ActionClickListener;
import app.settings.ProfileMenuListener;
import checks.CheckChangeListener;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

/**
 * Type 0 requires a HomePopupClickListener as listener, and every other type requires a
 * ProfileMenuListener. A mismatch throws ClassCastException.
 */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int type;
    public final View.OnClickListener listener;

    public MenuItemClickListener(View.OnClickListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch(this.type) {
            case 0:
                HomeFragment f = ((HomePopupClickListener)this.listener).fragment;

                // The preference and the list visibility change together. For example, stored true
                // becomes false and the list goes GONE. The next popup built by
                // HomePopupClickListener reads the new value for its label.
                if (AppHelper.getBooleanPref(f.requireContext(), "showamigos")) {
                    AppHelper.saveBooleanPref(f.requireContext(), "showamigos", false);
                    f.amigosRecyclerView.setVisibility(View.GONE);
                } else {
                    AppHelper.saveBooleanPref(f.requireContext(), "showamigos", true);
                    f.amigosRecyclerView.setVisibility(View.VISIBLE);
                }
                // Returning true marks the menu click as consumed.
                return true;

            default:
                ProfileMenuListener h = (ProfileMenuListener)this.listener;

                AlertDialog.Builder builder = new AlertDialog.Builder(h.fragment.requireContext());
                LayoutInflater inflater = LayoutInflater.from(h.fragment.requireContext());
                View dialogLayout = inflater.inflate(R.layout.dialog_terms, null);

                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                // getWindow can only be styled here because create has already built the dialog.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(h.fragment.getResources().getColor(R.color.transparent_black)));
                // Back press and outside taps do not close the dialog; the cancel button wired
                // below is the shown way out.
                alertDialog.setCancelable(false);
                alertDialog.show();

                CheckBox termsCheckBox = dialogLayout.findViewById(R.id.terms_check);
                Button nextBtn = dialogLayout.findViewById(R.id.continueBtn);
                Button cancelBtn = dialogLayout.findViewById(R.id.cancelTermsBtn);

                // Continue starts disabled, and the button itself is given to CheckChangeListener
                // with code 1 on the next wired line.
                nextBtn.setEnabled(false);

                termsCheckBox.setOnCheckedChangeListener(new CheckChangeListener(nextBtn, 1));
                cancelBtn.setOnClickListener(new DismissClickListener(alertDialog, 1));
                nextBtn.setOnClickListener(new ActionClickListener(3, h, alertDialog));
                return true;
        }
    }
}
