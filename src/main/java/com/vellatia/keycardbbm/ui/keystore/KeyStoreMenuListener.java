/*
 * Runs one of three actions for a click, chosen by kind at construction: closing a bottom sheet,
 * closing an alert dialog, or building the active-products popup menu. The popup has a single item
 * with an icon tinted in R.color.primary. That item's click goes to a ProductListMenuListener
 * built with this listener, so it reaches the fragment through owner.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vellatia.keycardbbm.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

/**
 * A kind of 0 dismisses the owner as a BottomSheetDialog, and 1 opens the popup menu anchored at the
 * fragment's clearButton. Any other value dismisses an AlertDialog. The owner must have the type
 * the kind casts to.
 */
public final class KeyStoreMenuListener implements View.OnClickListener {
    public final int kind;

    public final View.OnCreateContextMenuListener owner;

    public KeyStoreMenuListener(View.OnCreateContextMenuListener owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((BottomSheetDialog) owner).dismiss();
                return;
            case 1:
                KeyStoreFragment keyStoreFragment = (KeyStoreFragment) owner;
                // The menu is anchored at clearButton, so it opens next to that button rather than
                // at the click position.
                PopupMenu popupMenu = new PopupMenu(keyStoreFragment.requireContext(), keyStoreFragment.clearButton);
                int iconColorBlue = ContextCompat.getColor(keyStoreFragment.requireContext(), R.color.primary);
                MenuItem purchasesItem = popupMenu.getMenu().add("Productos activos");
                Drawable drawableDownload = ContextCompat.getDrawable(keyStoreFragment.requireContext(), R.drawable.ic_document);
                // requireNonNull throws when the drawable resource cannot be loaded, which stops
                // the menu from being shown.
                Objects.requireNonNull(drawableDownload).setTint(iconColorBlue);
                purchasesItem.setIcon(drawableDownload);

                // PopupMenu hides icons by default; enable them through its internal helper
                try {
                    // mPopup is read by reflection as a private field of PopupMenu. If the field
                    // or setForceShowIcon is missing, the exception is only printed and the menu
                    // still shows, without its icon.
                    Field popupField = popupMenu.getClass().getDeclaredField("mPopup");
                    popupField.setAccessible(true);
                    Object menuPopupHelper = popupField.get(popupMenu);
                    Class<?> popupClass = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = popupClass.getMethod("setForceShowIcon", Boolean.TYPE);
                    setForceIcons.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The menu listener receives this listener rather than the fragment, so owner must
                // remain the KeyStoreFragment for it to work.
                purchasesItem.setOnMenuItemClickListener(new ProductListMenuListener(this));
                popupMenu.show();
                return;
            default:
                ((AlertDialog) owner).dismiss();
        }
    }
}
