/*
 * Shows the main settings screen, with the user's name, email and avatar, rows that lead to
 * sub-screens, pull-to-refresh and three theme cards. The theme mode is an int under "theme_mode"
 * in the "app" preferences: 0 highlights the light card, 1 the dark card and 2 the system card,
 * and 2 is the default. saveThemeMode writes the value, and updateThemeCards reads it and recolors
 * the cards. ThemeCardListener kinds 0 to 2 are attached to the cards after their first coloring.
 */
package com.vellatia.keycardbbm.ui.settings;

import app.model.FriendItem;

import app.keycard.listeners.NavigationClickListener;

import app.callbacks.JsonResponseListener;

import app.settings.SettingsClickListener;
import actions.ThemeCardListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.card.MaterialCardView;
import com.vellatia.keycardbbm.R;

import app.transfer.AppHelper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SettingsFragment extends Fragment {

    public com.google.android.material.card.MaterialCardView lightThemeCard, darkThemeCard, systemThemeCard;
	public ImageView avatarImage;

    public LinearLayout profileLayout,termsLayout,logoutLayout,securityLayout,helpLayout,privacyLayout,supportLayout;

	public TextView nameText,emailText;
    public SwipeRefreshLayout refreshLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    public final void saveThemeMode(int mode) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a read right after returns the new mode.
        requireContext().getSharedPreferences("app", 0).edit().putInt("theme_mode", mode).apply();
    }

    /**
     * Resets all three cards to the default color first, so that only the stored mode's card stays
     * highlighted; a value outside 0 to 2 leaves none highlighted.
     */
    public final void updateThemeCards() {
        FriendItem[] receivers = AppHelper.friends;
        int mode = requireContext().getSharedPreferences("app", 0).getInt("theme_mode", 2);
        // Reset a color por defecto
        lightThemeCard.setCardBackgroundColor(getResources().getColor(R.color.extra_cardBg));
        darkThemeCard.setCardBackgroundColor(getResources().getColor(R.color.extra_cardBg));
        systemThemeCard.setCardBackgroundColor(getResources().getColor(R.color.extra_cardBg));
        if (mode == 0) {
            lightThemeCard.setCardBackgroundColor(getResources().getColor(R.color.brand_primary));
        } else if (mode == 1) {
            darkThemeCard.setCardBackgroundColor(getResources().getColor(R.color.brand_primary));
        } else if (mode == 2) {
            systemThemeCard.setCardBackgroundColor(getResources().getColor(R.color.brand_primary));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view  =inflater.inflate(R.layout.activity_settings, container, false);
        view.setFitsSystemWindows(true);

        lightThemeCard = view.findViewById(R.id.light_theme_card);
        darkThemeCard = view.findViewById(R.id.dark_theme_card);
        systemThemeCard = view.findViewById(R.id.system_theme_card);
		nameText = view.findViewById(R.id.name_text);
		emailText = view.findViewById(R.id.email_text);


		// Name and email are set only when the user id is non-empty; otherwise the layout's own
		// text stays.
		if (!AppHelper.user.id.isEmpty())
		{
			nameText.setText(AppHelper.user.name );
			emailText.setText(AppHelper.user.email);
		}

        avatarImage = view.findViewById(R.id.avatar_image);

        securityLayout = view.findViewById(R.id.security_layout);
        supportLayout = view.findViewById(R.id.support_layout);
        helpLayout = view.findViewById(R.id.help_layout);
        privacyLayout = view.findViewById(R.id.privacy_layout);
        logoutLayout = view.findViewById(R.id.logout_layout);
        profileLayout = view.findViewById(R.id.profile_layout);
        termsLayout = view.findViewById(R.id.terms_layout);


        profileLayout.setOnClickListener(new SettingsClickListener(this, 0));
        termsLayout.setOnClickListener(new SettingsClickListener(this, 1));

        refreshLayout = view.findViewById(R.id.refresh_layout);
        // setRefreshing(false) makes sure the pull-to-refresh indicator starts hidden.
        refreshLayout.setOnRefreshListener(new JsonResponseListener(this, 9));
        refreshLayout.setRefreshing(false);

        supportLayout.setOnClickListener(new NavigationClickListener(6));
        privacyLayout.setOnClickListener(new NavigationClickListener(7));
        securityLayout.setOnClickListener(new SettingsClickListener(this, 2));
        helpLayout.setOnClickListener(new NavigationClickListener(8));
        logoutLayout.setOnClickListener(new NavigationClickListener(9));


        // Cargar avatar
        try {
                requireActivity();
                // A non-numeric user id throws in parseInt; the empty catch then leaves the avatar
                // as the layout sets it.
                AppHelper.loadAvatar(requireContext(),avatarImage,  Integer.parseInt(AppHelper.user.id));


        }catch (Exception ex)
        {

        }




        // This runs after the three cards are bound, because it writes to all of them.
        updateThemeCards();
        lightThemeCard.setOnClickListener(new ThemeCardListener(this, 0));
        darkThemeCard.setOnClickListener(new ThemeCardListener(this, 1));
        systemThemeCard.setOnClickListener(new ThemeCardListener(this, 2));






        return view;
    }
}
