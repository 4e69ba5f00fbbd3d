package app.listeners;

import android.view.View;

import app.webview.WebViewFragment;

/**
 * Kind 5: the close button of the in-app web dialog (WebViewFragment), which dismisses it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                ((WebViewFragment) this.target).dismissAllowingStateLoss();
                break;
        }
    }
}
