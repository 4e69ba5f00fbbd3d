package clicks;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.inicio.TermsFragment;

/**
 * Kind 3 is the terms screen's Continue: the terms count as accepted from now on (the flag that
 * SplashActivity, MainActivity and WelcomeFragment read), and the user goes on to login.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ContinueClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                TermsFragment fragment = (TermsFragment) target;
                fragment.requireActivity().getSharedPreferences("keycardbbm", Context.MODE_PRIVATE)
                        .edit().putBoolean("acceptedTerms", true).apply();
                NavHostFragment.findNavController(fragment).navigate(R.id.loginEmailPasswordFragment);
                break;
        }
    }
}
