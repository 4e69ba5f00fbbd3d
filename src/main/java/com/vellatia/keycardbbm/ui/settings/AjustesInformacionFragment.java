/*
 * Shows the information screen, with the app version, a privacy link and four social icons.
 * onCreateView fills the version label from the package manager and wires the back button, the
 * privacy link and the icons to listeners told apart by the integer passed in (0 to 3 for the
 * icons). openUrl is a static helper that hands a URL to whichever app handles ACTION_VIEW.
 */
package com.vellatia.keycardbbm.ui.settings;

import app.settings.MultiClickListener;
import app.settings.NavigateClickListener;
import app.settings.SocialLinkListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vellatia.keycardbbm.R;

public class AjustesInformacionFragment extends Fragment {
    public ImageView socialIcon1, socialIcon2, socialIcon3, socialIcon4;

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK lets this start an activity from a context that is not an
        // Activity; if no app can handle the URL, startActivity throws ActivityNotFoundException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view  =inflater.inflate(R.layout.activity_ajustes_informacion, container, false);
        view.setFitsSystemWindows(true);

        ImageView backButton = view.findViewById(R.id.back_button);
        TextView privacyLink = view.findViewById(R.id.privacy_link);
        TextView appVersion = view.findViewById(R.id.app_version);

        try {
            // If the package lookup throws, for example NameNotFoundException, the catch below
            // leaves the version label empty.
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // On API 28 and later the long version code is appended, e.g. name "2.3.1" with code
            // 45 shows "2.3.1 (45)"; older versions show only the name.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                long versionCode = packageInfo.getLongVersionCode();
                appVersion.setText(versionName + " (" + versionCode + ")");
            } else {
                appVersion.setText(versionName);
            }
        } catch (Exception e) {
            appVersion.setText("");
        }

        backButton.setOnClickListener(new NavigateClickListener(1));
        privacyLink.setOnClickListener(new MultiClickListener(this, 1));

        socialIcon1 = view.findViewById(R.id.social_icon_1);
        socialIcon2 = view.findViewById(R.id.social_icon_2);
        socialIcon3 = view.findViewById(R.id.social_icon_3);
        socialIcon4 = view.findViewById(R.id.social_icon_4);

        // The four icons share one listener class; only the index 0 to 3 tells them apart.
        socialIcon1.setOnClickListener(new SocialLinkListener(this, 0));
        socialIcon2.setOnClickListener(new SocialLinkListener(this, 1));
        socialIcon3.setOnClickListener(new SocialLinkListener(this, 2));
        socialIcon4.setOnClickListener(new SocialLinkListener(this, 3));





        return view;
    }
}
