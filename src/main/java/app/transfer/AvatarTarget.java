/*
 * Receives a downloaded avatar bitmap from Glide and shows it. It then writes the bitmap as a JPEG
 * at quality 90 to avatar_<userId>.jpg in the app's files directory and upserts the avatar_cache
 * row that AvatarLoader reads. The cache row changes only when the file's checksum after writing
 * differs from the one taken before. Nothing is recorded if writing the file fails.
 */
package app.transfer;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.wallet.LocalDatabaseHelper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;

// Target de Glide que muestra el avatar, lo guarda a disco y actualiza el cache.
public final class AvatarTarget extends CustomTarget {

    public final ImageView avatarView;
    public final Context context;
    public final int userId;
    public final LocalDatabaseHelper dbHelper;
    public final String avatarUrl;

    public AvatarTarget(ImageView avatarView, Context context, int userId,
                        LocalDatabaseHelper dbHelper, String finalAvatarUrl) {
        super();
        this.avatarView = avatarView;
        this.context = context;
        this.userId = userId;
        this.dbHelper = dbHelper;
        this.avatarUrl = finalAvatarUrl;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bmp = (Bitmap) resource;
        // The load is asynchronous, so the view may have left the window by the time the bitmap
        // arrives. In that case the image, the file and the cache are all left untouched.
        if (!avatarView.isAttachedToWindow()) return;

        avatarView.setImageBitmap(bmp);

        File file = new File(context.getFilesDir(), "avatar_" + userId + ".jpg");
        String oldMD5 = "";
        if (file.exists()) {
            oldMD5 = AppHelper.md5Checksum(file);
        }

        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            fos.close();
            file.setLastModified(System.currentTimeMillis());
        } catch (Exception ignored) {
            return;
        }

        // Checksums from AppHelper.md5Checksum are taken before and after the rewrite, so
        // re-saving a byte-identical file leaves the row and its saved_at unchanged.
        boolean replaced = !oldMD5.equals(AppHelper.md5Checksum(file));

        if (replaced) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("user_id", userId);
            cv.put("final_url", avatarUrl);
            cv.put("saved_at", System.currentTimeMillis());
            // CONFLICT_REPLACE overwrites a conflicting existing row instead of failing the
            // insert.
            db.insertWithOnConflict("avatar_cache", null, cv,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
