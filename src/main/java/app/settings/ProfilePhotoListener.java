/*
 * Handles the two options of the profile photo bottom sheet: each first dismisses the sheet, then
 * kind 0 launches the fragment's photo launcher and any other kind launches its image picker with
 * a request limited to images. Both launchers belong to AjustesPerfilFragment, so they must
 * already be registered there when a click arrives.
 */
package app.settings;

import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.vellatia.keycardbbm.ui.settings.AjustesPerfilFragment;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.ext.SdkExtensions;

public final class ProfilePhotoListener implements View.OnClickListener {

    public final int kind;
    public final AjustesPerfilFragment fragment;
    public final BottomSheetDialog dialog;

    public ProfilePhotoListener(
            AjustesPerfilFragment fragment, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AjustesPerfilFragment fragment1 = (AjustesPerfilFragment) fragment;
                dialog.dismiss();
                // Passes null as input, so the contract registered for photoLauncher must accept a
                // null input.
                fragment1.photoLauncher.launch(null);
                return;
            default:
                AjustesPerfilFragment fragment2 = (AjustesPerfilFragment) fragment;
                dialog.dismiss();
                ActivityResultLauncher launcher = fragment2.imagePickerLauncher;
                ImageAndVideo initialType = ImageAndVideo.INSTANCE;
                int sdk = Build.VERSION.SDK_INT;
                // Photo picker availability check; the limit itself is not used
                if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                ImageOnly selectedType = ImageOnly.INSTANCE;
                PickVisualMediaRequest.Builder req = new PickVisualMediaRequest.Builder();
                req.setMediaType(initialType);
                // Same check as above; because && binds before ||, getExtensionVersion is only
                // reached on API 30 to 32.
                if (sdk >= 33 || sdk >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                // This later call replaces the ImageAndVideo type set above, so the built request
                // asks for images only.
                req.setMediaType(selectedType);
                launcher.launch(req.build());
                return;
        }
    }

}
