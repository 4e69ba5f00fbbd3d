package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup the binding classes call: hands on to androidx.viewbinding.ViewBindings.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
