/*
 * Holds typed references to the views of the dialogo_shop_detail layout. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each required child by ID in a fixed order
 * and only then calls the private constructor, so every public field of a returned instance is
 * non-null. The first child that cannot be found stops the lookups and raises a
 * NullPointerException that names that ID's resource. The root must be a LinearLayout, and getRoot
 * returns that same object.
 */
package com.vellatia.keycardbbm.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.CircleImageView;

public final class DialogoShopDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnCopyID;

    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final ImageView imgKeycoin;

    /**
     * Typed as the app's CircleImageView, so bind casts the found view to that class; a plain
     * ImageView with this ID would fail the cast.
     */
    @NonNull
    public final CircleImageView imgStore;

    @NonNull
    public final LinearLayout layoutExtras;

    @NonNull
    public final LinearLayout rowID;

    @NonNull
    public final TextView textViewdetalles;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvShopAmount;

    @NonNull
    public final TextView tvShopDate;

    @NonNull
    public final TextView tvShopID;

    @NonNull
    public final TextView tvShopTitle;

    /**
     * Private, so bind is the only way to get an instance, and its null checks finish before any
     * field is set.
     */
    private DialogoShopDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull ImageView btnCopyID, @NonNull LinearLayout headerBar, @NonNull ImageView imgKeycoin,
            @NonNull CircleImageView imgStore, @NonNull LinearLayout layoutExtras, @NonNull LinearLayout rowID,
            @NonNull TextView textViewdetalles, @NonNull TextView tvDialogTitle, @NonNull TextView tvShopAmount,
            @NonNull TextView tvShopDate, @NonNull TextView tvShopID, @NonNull TextView tvShopTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCopyID = btnCopyID;
        this.headerBar = headerBar;
        this.imgKeycoin = imgKeycoin;
        this.imgStore = imgStore;
        this.layoutExtras = layoutExtras;
        this.rowID = rowID;
        this.textViewdetalles = textViewdetalles;
        this.tvDialogTitle = tvDialogTitle;
        this.tvShopAmount = tvShopAmount;
        this.tvShopDate = tvShopDate;
        this.tvShopID = tvShopID;
        this.tvShopTitle = tvShopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is not attached anywhere and gets no layout params from a
     * parent.
     */
    @NonNull
    public static DialogoShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false, then adds the view by hand, so the parent still
     * shapes the root's layout params and the method returns this binding rather than the parent.
     * When attachToParent is true, parent must be non-null or addView throws.
     */
    @NonNull
    public static DialogoShopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialogo_shop_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogoShopDetailBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so after a break it still holds the ID that was not
        // found.
        int id;
        // Leaving this labeled block by break is the only way to reach the exception below;
        // reaching the return means all thirteen children were found.
        missingId: {
            id = R.id.btn_back;
            // findChildViewById yields null when no child has the ID; if a child has the ID but is
            // not an ImageView, the cast throws ClassCastException instead.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_copy_id;
            ImageView btnCopyID = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCopyID == null) {
                break missingId;
            }

            id = R.id.headerBar;
            LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.img_keycoin;
            ImageView imgKeycoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgKeycoin == null) {
                break missingId;
            }

            id = R.id.img_store;
            CircleImageView imgStore = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStore == null) {
                break missingId;
            }

            id = R.id.layout_extras;
            LinearLayout layoutExtras = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutExtras == null) {
                break missingId;
            }

            id = R.id.row_id;
            LinearLayout rowID = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowID == null) {
                break missingId;
            }

            id = R.id.textViewdetalles;
            TextView textViewdetalles = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewdetalles == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_shop_amount;
            TextView tvShopAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopAmount == null) {
                break missingId;
            }

            id = R.id.tv_shop_date;
            TextView tvShopDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopDate == null) {
                break missingId;
            }

            id = R.id.tv_shop_id;
            TextView tvShopID = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopID == null) {
                break missingId;
            }

            id = R.id.tv_shop_title;
            TextView tvShopTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a tree whose root is another type
            // fails with ClassCastException after all children were found.
            return new DialogoShopDetailBinding((LinearLayout) rootView, btnBack, btnCopyID, headerBar, imgKeycoin,
                    imgStore, layoutExtras, rowID, textViewdetalles, tvDialogTitle, tvShopAmount, tvShopDate, tvShopID,
                    tvShopTitle);
        }
        // Example: if btn_copy_id is absent, id still holds R.id.btn_copy_id, and getResourceName
        // turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
