/*
 * Click listener for the information screen: it passes a fixed URL, chosen by kind, to the static
 * AjustesInformacionFragment.openUrl together with the fragment's context.
 */
package app.settings;

import android.view.View;

import com.vellatia.keycardbbm.ui.settings.AjustesInformacionFragment;

public final class SocialLinkListener implements View.OnClickListener {

    /**
     * Set once in the constructor; values outside 0 to 2, including negative ones, are not
     * rejected and reach the default branch.
     */
    public final int kind;
    /**
     * Used only to supply a context, since openUrl is static.
     */
    public final AjustesInformacionFragment fragment;

    public SocialLinkListener(AjustesInformacionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 2 each open one fixed profile link; any other kind opens the channel link.
        switch (kind) {
            case 0:
                // requireContext throws if the fragment is detached when clicked.
                AjustesInformacionFragment.openUrl(fragment.requireContext(), "https://twitter.com/example_user");
                break;
            case 1:
                AjustesInformacionFragment.openUrl(fragment.requireContext(), "https://t.me/vendor_channel");
                break;
            case 2:
                AjustesInformacionFragment.openUrl(fragment.requireContext(), "https://www.facebook.com/profile.php?id=100000000000000");
                break;
            default:
                // Reached by kind 3, -1 or any other unmatched value.
                AjustesInformacionFragment.openUrl(fragment.requireContext(), "https://whatsapp.com/channel/0000000000000000000000");
        }
    }

}
