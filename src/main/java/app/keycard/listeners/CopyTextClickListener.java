/*
 * Copies the text a TextView shows at the moment of the tap to the clipboard. The context comes
 * from the host popup's fragment, which must still be attached when the tap happens.
 */
package app.keycard.listeners;

import android.view.View;
import android.widget.TextView;

import app.transfer.AppHelper;

public final class CopyTextClickListener implements View.OnClickListener {
    public final int mode;
    public final HomePopupClickListener host;
    public final TextView textView;

    public CopyTextClickListener(HomePopupClickListener host, TextView textView, int mode) {
        this.mode = mode;
        this.host = host;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Both branches perform the same copy, so mode does not change the result.
        switch (mode) {
            case 0:
                AppHelper.copyToClipboard(host.fragment.requireContext(), textView.getText().toString());

                break;
            default:
                AppHelper.copyToClipboard(host.fragment.requireContext(), textView.getText().toString());

        }
    }
}
