/*
 * Shows the profile screen with the user's fields from AppHelper.user and lets the user replace
 * the avatar. onCreateView binds the views, attaches ProfileMenuListener instances (kinds 0 to 2
 * here, 3 to 6 in onResume) and registers three activity-result launchers for crop, gallery pick
 * and camera preview, whose results go to ProfileResultCallback kinds 0, 1 and 2. startCrop sends
 * a chosen image into uCrop through cropLauncher. onResume refreshes the texts and visibilities
 * each time the screen shows, and loads the stored avatar only while photoUri is null.
 */
package com.vellatia.keycardbbm.ui.settings;

import app.keycard.listeners.NavigationClickListener;

import app.settings.NavigateClickListener;
import app.settings.ProfileMenuListener;
import actions.ProfileResultCallback;

import app.transfer.AppHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import clicks.FragmentActionListener;

import com.vellatia.keycardbbm.R;

import androidx.activity.result.ActivityResultLauncher;

public class AjustesPerfilFragment extends Fragment {

    public TextView nameText, displayNameText, emailText, accountTypeText,
            balanceText, lastUpdateText, identifierText;

    public ImageView referidosImage,limiteImage;

    public CardView menuCard;
    public ImageView editPhotoButton,backButton;
    public ImageView avatarImage;

    public Button actionButton;

    /**
     * The launchers are registered in onCreateView, which runs before the fragment is started, as
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher imagePickerLauncher;

    public ActivityResultLauncher photoLauncher;

    public ActivityResultLauncher cropLauncher;

    /**
     * While this is non-null, onResume skips loading the stored avatar into avatarImage.
     */
    public Uri photoUri;

    public final void startCrop(Uri sourceUri) {
        // The cache file name carries the current milliseconds, so each crop writes a new file
        // rather than overwriting the last one.
        Uri destinationUri = Uri.fromFile(
                new java.io.File(requireContext().getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg")
        );

        com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
        options.setCircleDimmedLayer(true);   // círculo
        options.setFreeStyleCropEnabled(false); // bloquea el aspect ratio
        // The fixed 1:1 ratio together with locked free-style cropping keeps the result square
        // under the circular overlay, at most 800 by 800 pixels.
        options.withMaxResultSize(800, 800);  // tamaño máximo

        Intent uCropIntent = com.yalantis.ucrop.UCrop.of(sourceUri, destinationUri)
                .withAspectRatio(1, 1) // cuadrado para círculo
                .withOptions(options)
                .getIntent(requireContext());

        // cropLauncher must already be registered, so this works only after onCreateView has run.
        cropLauncher.launch(uCropIntent);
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

        View view  =inflater.inflate(R.layout.activity_ajustes_perfil, container, false);
        view.setFitsSystemWindows(true);

        nameText = view.findViewById(R.id.name_text);
        displayNameText = view.findViewById(R.id.display_name_text);
        emailText = view.findViewById(R.id.email_text);
        accountTypeText = view.findViewById(R.id.account_type_text);
        balanceText = view.findViewById(R.id.balance_text);
        lastUpdateText = view.findViewById(R.id.last_update_text);
        identifierText = view.findViewById(R.id.identifier_text);
        menuCard = view.findViewById(R.id.menu_card);

        referidosImage = view.findViewById(R.id.referidos_image);
        limiteImage = view.findViewById(R.id.limite_image);

        actionButton = view.findViewById(R.id.action_button);
        backButton = view.findViewById(R.id.back_button);
        editPhotoButton = view.findViewById(R.id.edit_photo_button);
        editPhotoButton.setOnClickListener(new ProfileMenuListener(this, 0));
        backButton.setOnClickListener(new NavigateClickListener(2));


        avatarImage = view.findViewById(R.id.avatar_image);

        FrameLayout avatarContainer = view.findViewById(R.id.avatar_container);
        avatarContainer.setOnClickListener(new ProfileMenuListener(this, 1));

        menuCard.setOnClickListener(new ProfileMenuListener(this, 2));

        cropLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ProfileResultCallback(this, 0)
        );

        // PickVisualMedia returns the chosen item's Uri, while TakePicturePreview below returns a
        // small Bitmap rather than a file.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                new ProfileResultCallback(this, 1)
        );

        photoLauncher = registerForActivityResult(
                new ActivityResultContracts.TakePicturePreview(),
                new ProfileResultCallback(this, 2)
        );


        actionButton.setOnClickListener(new FragmentActionListener(this, 4));


        return  view;
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {

            if (photoUri == null) {
                requireActivity();
                // user.id is parsed as an int; a non-numeric id throws NumberFormatException, and
                // the catch at the end then also skips every field update after this point.
                AppHelper.loadAvatar(requireContext(),avatarImage,  Integer.parseInt(AppHelper.user.id));
            }


        nameText.setText(AppHelper.user.name);
        nameText.setOnClickListener(new ProfileMenuListener(this, 3));
        // An empty display name falls back to the email; a null display name throws and ends the
        // update through the catch.
        if (!AppHelper.user.displayName.isEmpty()) {
            displayNameText.setText(AppHelper.user.displayName);
        } else {
            displayNameText.setText(AppHelper.user.email);
        }
        displayNameText.setOnClickListener(new ProfileMenuListener(this, 4));
        emailText.setText(AppHelper.user.email);
        emailText.setOnClickListener(new ProfileMenuListener(this, 5));
        // Account type 1 shows verifiedFeeRate, and any other type shows defaultFeeRate.
        accountTypeText.setText((AppHelper.user.accountType == 1 ? AppHelper.verifiedFeeRate : AppHelper.defaultFeeRate));
        // The credit string is formatted to two decimals with the default locale, e.g. "12.5"
        // becomes "12.50", or "12,50" where a comma is the decimal mark.
        balanceText.setText( String.format("%.2f",Double.parseDouble(AppHelper.user.credit)) );

            // The mask replaces the text after formatting, so an unparseable credit still throws
            // even when the balance is hidden.
            if (!AppHelper.getBooleanPref(requireContext(),"showsaldo"))
                balanceText.setText("***");

        lastUpdateText.setText(AppHelper.formatDateTime(AppHelper.user.lastUpdate));
        identifierText.setText(AppHelper.user.identifier);
        identifierText.setOnClickListener(new ProfileMenuListener(this, 6));

            // Account type 1 hides the menu card and shows the referrals image; limitStatus 1
            // shows the limit image.
            menuCard.setVisibility(( AppHelper.user.accountType== 1 ? View.GONE : View.VISIBLE ));
            referidosImage.setVisibility(( AppHelper.user.accountType== 1 ? View.VISIBLE : View.GONE ));
            limiteImage.setVisibility(( AppHelper.user.limitStatus== 1 ? View.VISIBLE : View.GONE ));

            referidosImage.setOnClickListener(new NavigationClickListener(4));
            limiteImage.setOnClickListener(new NavigationClickListener(3));



        }catch (Exception ex){
        }
    }
}
