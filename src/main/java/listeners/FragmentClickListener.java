package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Kind 7: the close (X) button of the wallet screen; it goes back as the system back key does.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
