/*
 * Handles an activity result that returns a contact URI and writes that contact's phone text into
 * the fragment's pending selectedInput field, then clears that reference. It also serves as the
 * variant-selection callback, updating the fragment's selectedIndex and having it redraw inputs,
 * prices and details.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ContactPickResultHandler implements ActivityResultCallback {
    public final ProductDetailFragment fragment;

    public ContactPickResultHandler(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // Only acts when the pick succeeded, returned an intent and a target input is still
        // pending; otherwise the result is dropped.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && fragment.selectedInput != null) {
            Uri contactUri = result.getData().getData();
            Cursor cursor = fragment.requireContext().getContentResolver()
                    .query(contactUri, new String[]{"data1"}, null, null, null);
            // Stays empty when the query returns null or no rows, so the input is then cleared;
            // only the first row's data1 column is read.
            String phone = "";

            if (cursor != null && cursor.moveToFirst()) {
                phone = cursor.getString(0);
            }
            if (cursor != null) cursor.close();
            fragment.selectedInput.setText(phone);
            fragment.selectedInput = null;
        }
    }

    /**
     * A variant row was tapped (VariantAdapter): it becomes the selected variant, and its
     * inputs, prices and details are shown.
     */
    public void onVariantSelected(Product product) {
        // indexOf gives -1 when the product is not in the selected category's offers.
        fragment.selectedIndex = ProductDetailFragment.selectedCategory.offers.indexOf(product);
        fragment.renderInputs();
        fragment.updatePriceViews();
        fragment.renderDetails();
    }
}
