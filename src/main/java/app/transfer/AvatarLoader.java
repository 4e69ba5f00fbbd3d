/*
 * Decides whether one user's avatar has to be fetched. It reads the avatar_cache row for userId
 * and starts a Glide bitmap load only when no row exists or the row's final_url differs from the
 * requested URL. The download result goes to AvatarTarget, which displays the bitmap and records
 * the new URL, so a later call with the same URL finds a match and loads nothing.
 */
package app.transfer;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.common.ValueHolder;
import app.wallet.LocalDatabaseHelper;

// Carga el avatar en el ImageView; solo lo descarga si la URL
// guardada en la caché local no coincide.
public final class AvatarLoader {

    public final ImageView avatarView;
    public final LocalDatabaseHelper dbHelper;
    public final int userId;
    public final Context context;

    public AvatarLoader(ImageView avatarView, LocalDatabaseHelper dbHelper,
                        int userId, Context context) {
        this.avatarView = avatarView;
        this.dbHelper = dbHelper;
        this.userId = userId;
        this.context = context;
    }

    public final void loadAvatar(String finalAvatarUrl) {
        // Returns before any database work when the view is not in a window.
        if (!avatarView.isAttachedToWindow()) return;

        ValueHolder cache = null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cur = db.rawQuery(
                "SELECT user_id, final_url, saved_at FROM avatar_cache WHERE user_id=?",
                new String[]{ String.valueOf(userId) });
        // The cursor is closed on both branches. Only column 1 (final_url) is kept in the holder.
        if (cur.moveToFirst()) {
            cache = new ValueHolder(1);
            cur.getInt(0);
            cache.value = cur.getString(1);
            cur.getLong(2);
            cur.close();
        } else {
            cur.close();
        }

        // When the stored URL matches, the method ends here without setting any image on
        // avatarView.
        if (cache == null || !((String) cache.value).equals(finalAvatarUrl)) {
            // Descarga el avatar como Bitmap
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(avatarView);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) requestManager
                    .asBitmap()
                    .load(finalAvatarUrl)
                    .centerCrop();
            request.into(new AvatarTarget(avatarView, context, userId, dbHelper, finalAvatarUrl));
        }
    }
}
