/*
 * Dispatches clicks on the profile settings fragment by kind: 0 shows a popup anchored on the
 * edit-photo button with a single account-deletion entry, 1 opens a bottom sheet to pick camera or
 * gallery for the profile photo, 2 shows the KYC info sheet, and 3 to 5 and the default copy one
 * displayed profile text to the clipboard. The popup item's click goes to MenuItemClickListener
 * with this listener as its target, and the bottom sheet is handed to both ProfilePhotoListener
 * instances so whichever option is chosen can close it.
 */
package app.settings;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.keycard.listeners.MenuItemClickListener;
import app.transfer.AppHelper;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.settings.AjustesPerfilFragment;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

public final class ProfileMenuListener implements View.OnClickListener {

    public final int kind;
    public final AjustesPerfilFragment fragment;

    public ProfileMenuListener(AjustesPerfilFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ProfileMenuListener menu = this;
                Object userCardFragment = fragment;
                PopupMenu popupMenu = new PopupMenu(
                        ((AjustesPerfilFragment) userCardFragment).requireContext(),
                        ((AjustesPerfilFragment) userCardFragment).editPhotoButton);
                MenuItem menuItem = popupMenu.getMenu().add("Eliminar cuenta");

                Drawable icon = ContextCompat.getDrawable(((AjustesPerfilFragment) userCardFragment).requireContext(),
                        R.drawable.outline_warning_24);
                // The warning icon takes the theme's error colour.
                int deleteButtonRed = ContextCompat.getColor(((AjustesPerfilFragment) userCardFragment).requireContext(),
                        R.color.md_theme_error);
                // getDrawable returns null for a missing resource; this makes that case fail here
                // with a NullPointerException.
                Objects.requireNonNull(icon);
                icon.setTint(deleteButtonRed);
                menuItem.setIcon(icon);
                // Force the popup to show item icons
                try {
                    // PopupMenu hides item icons by default, so its internal mPopup helper is
                    // reached by reflection and setForceShowIcon is called on it; if the field or
                    // method is absent, the exception is only printed and the popup appears
                    // without the icon.
                    Field field = popupMenu.getClass().getDeclaredField("mPopup");
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceShowIcon = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceShowIcon.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                menuItem.setOnMenuItemClickListener(new MenuItemClickListener(menu, 1));
                popupMenu.show();
                return;
            case 1:
                AjustesPerfilFragment userDetailFragment = (AjustesPerfilFragment) fragment;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(userDetailFragment.requireContext());
                View bottomSheetView = LayoutInflater.from(userDetailFragment.requireContext()).inflate(
                        R.layout.bottom_changeprofile, null);
                View tvCamera = bottomSheetView.findViewById(R.id.tvCamera);
                View tvGallery = bottomSheetView.findViewById(R.id.tvGallery);
                bottomSheetDialog.setContentView(bottomSheetView);
                bottomSheetDialog.show();

                // Both options share the dialog so the chosen one can dismiss it before launching
                // its picker.
                tvCamera.setOnClickListener(new ProfilePhotoListener(userDetailFragment, bottomSheetDialog, 0));
                tvGallery.setOnClickListener(new ProfilePhotoListener(userDetailFragment, bottomSheetDialog, 1));

                return;
            case 2:
                new KycInfoFragment()
                        .show(this.fragment.getParentFragmentManager(), "KYC_BOTTOM");
                return;
            case 3:
                // Copies the view's current text at click time, so what is on screen is what lands
                // on the clipboard.
                AppHelper.copyToClipboard(this.fragment.requireContext(), fragment.nameText.getText().toString());
                return;
            case 4:
                AppHelper.copyToClipboard(this.fragment.requireContext(), fragment.displayNameText.getText().toString());
                return;
            case 5:
                AppHelper.copyToClipboard(this.fragment.requireContext(), fragment.emailText.getText().toString());
                return;
            default:
                // Any kind other than 0 to 5, negative ones included, copies the identifier text.
                AppHelper.copyToClipboard(this.fragment.requireContext(), fragment.identifierText.getText().toString());
        }
    }

}
