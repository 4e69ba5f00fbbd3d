package app.ui.actions2;

import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.vellatia.keycardbbm.ui.settings.AjustesPerfilFragment;

import result.PickRequest;
import result.ResultLauncher;

import contract.InitialMediaType;
import contract.PickerOption;
import contract.SelectedMediaType;

import sheet.SheetDialog;

import compat.SdkExtensionCompat;

public final class ProfilePhotoListener implements View.OnClickListener {

    public final int kind;
    public final AjustesPerfilFragment fragment;
    public final SheetDialog dialog;

    public ProfilePhotoListener(
            AjustesPerfilFragment fragment, SheetDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AjustesPerfilFragment fragment1 = (AjustesPerfilFragment) fragment;
                // Dismissed before launching, so the sheet does not stay open behind the camera or
                // picker.
                dialog.dismiss();
                // The camera launcher is started with a null input.
                fragment1.cameraLauncher.launch(null);
                return;
            default:
                AjustesPerfilFragment fragment2 = (AjustesPerfilFragment) fragment;
                dialog.dismiss();
                ResultLauncher launcher = fragment2.galleryLauncher;
                InitialMediaType initialType = InitialMediaType.INSTANCE;
                int sdk = Build.VERSION.SDK_INT;
                // Photo picker availability check; the limit itself is not used
                if (sdk >= 33 || sdk >= 30 && SdkExtensionCompat.version() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                PickerOption callback = PickerOption.INSTANCE;
                SelectedMediaType selectedType = SelectedMediaType.INSTANCE;
                PickRequest req = new PickRequest();
                // This media type is overwritten below; only selectedType reaches the launcher.
                req.mediaType = initialType;
                if (sdk >= 33 || sdk >= 30 && SdkExtensionCompat.version() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                req.mediaType = selectedType;
                req.option = callback;
                // Any kind other than 0 opens the gallery picker.
                launcher.launch(req);
                return;
        }
    }

}
