/*
 * Shows the control-center settings screen, with four switches, a back button and a menu row.
 * onCreateView binds the views and attaches listener objects that are told apart only by the
 * integer passed to each constructor. onResume then sets every switch from saved state each time
 * the screen comes to the front: the three display switches from boolean preferences, and the
 * notification switch from the user's notifications flag, checked against the runtime permission.
 */
package com.vellatia.keycardbbm.ui.settings;

import app.settings.MultiClickListener;
import app.settings.NavigateClickListener;
import app.settings.NotificationSwitchListener;
import app.settings.SettingSwitchListener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.vellatia.keycardbbm.R;

import app.transfer.AppHelper;

import app.wallet.FriendAdapter;

public class AjustesCentrodecontrolFragment extends Fragment {

    public FriendAdapter cardAdapter = null;
    public ImageView backButton;
    public LinearLayout menuLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    public MaterialSwitch showBalanceSwitch,notificationSwitch,showBannerSwitch,showRatesSwitch;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view  =inflater.inflate(R.layout.activity_ajustes_centrodecontrol, container, false);
        view.setFitsSystemWindows(true);

        backButton = view.findViewById(R.id.back_button);
        menuLayout = view.findViewById(R.id.menu_layout);
        showBalanceSwitch = view.findViewById(R.id.show_balance_switch);
        notificationSwitch = view.findViewById(R.id.notifications_switch);
        showBannerSwitch = view.findViewById(R.id.show_banner_switch);
        showRatesSwitch = view.findViewById(R.id.show_rates_switch);

        backButton.setOnClickListener(new NavigateClickListener(0));
        menuLayout.setOnClickListener(new MultiClickListener(this, 0));
        // The three display switches share SettingSwitchListener and differ only in the index
        // passed (0, 1, 2).
        showBalanceSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
        notificationSwitch.setOnCheckedChangeListener(new NotificationSwitchListener(this, 0));
        showBannerSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
        showRatesSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this, 2));




        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Because setChecked fires the change listeners attached in onCreateView whenever the
        // state actually changes, those listeners also run here when a stored value differs from
        // the current switch state.
        showBalanceSwitch.setChecked(AppHelper.getBooleanPref(requireContext(),"showsaldo"));
        showBannerSwitch.setChecked(AppHelper.getBooleanPref(requireContext(),"showbanner"));
        showRatesSwitch.setChecked(AppHelper.getBooleanPref(requireContext(),"showtasas"));

        // From Android 13 (TIRAMISU) on, posting notifications needs the POST_NOTIFICATIONS
        // runtime permission, so without it the switch shows off whatever the saved flag says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                notificationSwitch.setChecked(false);
            }else{
                // The flag counts as on only when it is the string "1"; any other value shows off,
                // and a null notifications field would throw here.
                notificationSwitch.setChecked(AppHelper.user.notifications.equals("1") ? true : false);
            }
        } else {
            // Below Android 13 there is no runtime notification permission to check, so only the
            // saved flag is used.
            notificationSwitch.setChecked(AppHelper.user.notifications.equals("1") ? true : false);
        }


    }
}
