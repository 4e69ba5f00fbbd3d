package clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vellatia.keycardbbm.ui.settings.AjustesPerfilFragment;

/**
 * Kind 4 is the profile screen's action button ("Cerrar sesión"): the saved login is cleared, so
 * the app starts again and SplashActivity sends the user to the login.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                Context context = ((AjustesPerfilFragment) target).requireContext();
                context.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit()
                        .putBoolean("logged", false).remove("userIdentifier").apply();
                Intent start = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (start != null) {
                    start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(start);
                }
                break;
        }
    }
}
