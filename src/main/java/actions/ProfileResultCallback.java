package actions;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Request;
import com.vellatia.keycardbbm.api.JsonCallback;
import com.vellatia.keycardbbm.api.JsonListenerAdapter;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesPerfilFragment;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

import app.network.AppNetwork;
import app.transfer.AppHelper;
import app.webview.ApiRequest;
import app.widget.MultiHandler;

/**
 * The profile photo's results (AjustesPerfilFragment's launchers): kind 1 the picked image and
 * kind 2 the camera picture go to the crop (startCrop); kind 0 is the crop's result, which is
 * uploaded (users/setprofileimagen, the image in base64) and then shown as the new avatar through
 * AppHelper.loadAvatar. Failures are shown by MultiHandler kind 6.
 */
public final class ProfileResultCallback implements ActivityResultCallback, JsonCallback {

    public final AjustesPerfilFragment fragment;
    public final int kind;
    /** Kind 0: the cropped image being uploaded. */
    public Uri uploading;

    public ProfileResultCallback(AjustesPerfilFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                ActivityResult crop = (ActivityResult) result;
                if (crop.getResultCode() == Activity.RESULT_OK && crop.getData() != null) {
                    upload(UCrop.getOutput(crop.getData()));
                } else if (crop.getResultCode() == UCrop.RESULT_ERROR && crop.getData() != null) {
                    new MultiHandler(fragment, 6).showError("Error al recortar: " + UCrop.getError(crop.getData()));
                }
                break;
            }
            case 1:
                // null when the picker was closed without a choice
                if (result != null) {
                    fragment.startCrop((Uri) result);
                }
                break;
            default:
                if (result != null) {
                    fragment.startCrop(savePicture((Bitmap) result));
                }
        }
    }

    /** The camera's picture goes to a cache file, the crop's input. */
    private Uri savePicture(Bitmap picture) {
        File file = new File(fragment.requireContext().getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            new MultiHandler(fragment, 6).showError("Error al guardar la foto");
        }
        return Uri.fromFile(file);
    }

    private void upload(Uri image) {
        Context context = fragment.requireContext();
        uploading = image;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = context.getContentResolver().openInputStream(image)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            JSONObject body = new JSONObject();
            body.put("userIdentifier", HomeFragment.userIdentifier);
            body.put("imagen", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            Request request = new ApiRequest(Request.Method.POST, "https://api.example/api/users/setprofileimagen", body,
                    new JsonListenerAdapter(this), new JsonListenerAdapter(this), 3);
            request.setShouldCache(false);
            AppNetwork.getInstance(context).requestQueue.add(request);
        } catch (Exception e) {
            onError("Error interno al subir la imagen");
        }
    }

    /** Uploaded: the new picture is the avatar (downloaded again and kept in avatar_cache). */
    @Override
    public final void onSuccess(JSONObject reply) {
        fragment.photoUri = uploading;
        Toast.makeText(fragment.requireContext(), reply.optString("mensaje", ""), Toast.LENGTH_SHORT).show();
        try {
            AppHelper.loadAvatar(fragment.requireContext(), fragment.avatarImage, Integer.parseInt(AppHelper.user.id));
        } catch (NumberFormatException e) {
            // no numeric id: the avatar shown stays
        }
    }

    @Override
    public final void onError(String message) {
        new MultiHandler(fragment, 6).showError(message);
    }
}
