package com.vellatia.keycardbbm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.vellatia.keycardbbm.ui.inicio.SplashActivity;

import app.transfer.AppHelper;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Builds every notification from the data payload; the notification payload's content is not used.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // The result is discarded; title and body come only from data keys.
        remoteMessage.getNotification();

        String image = null;
        String bigText = null;
        // Title and body default to empty; image, big text and link stay null when their keys are
        // absent.
        String title = "";
        String body = "";
        String clickUrl = null; // ✅ Variable para la URL

        // ✅ Recibir datos
        if (remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();

            if (data.containsKey("image")) image = data.get("image");
            if (data.containsKey("big_text")) bigText = data.get("big_text");
            if (data.containsKey("click_url")) clickUrl = data.get("click_url"); // Leer enlace
            if (data.containsKey("title")) title = data.get("title");
            if (data.containsKey("body")) body = data.get("body");
        }

        // ====== CANAL (Android 8+) ======
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Recreating an existing channel is harmless, so this runs on every message, but its
        // importance cannot be raised later.
        NotificationChannel channel = new NotificationChannel(
                "keycard_channel",
                "KeyCard Notifications",
                NotificationManager.IMPORTANCE_HIGH
        );
        channel.enableLights(true);
        channel.enableVibration(true);
        manager.createNotificationChannel(channel);

        // ✅ INTENT DINÁMICO: Abre el enlace si existe, si no, abre la app
        Intent intent;
        // Any non-null click_url, even an empty one, opens as a VIEW intent instead of the app.
        if (clickUrl != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        } else {
            intent = new Intent(this, SplashActivity.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The data go on the intent before the PendingIntent below copies it; extras added later
        // never reach the tapped notification.
        if (remoteMessage.getData() != null) {
            for (String key : remoteMessage.getData().keySet()) {
                intent.putExtra(key, remoteMessage.getData().get(key));
            }
        }

        // ✅ TaskStackBuilder anida la navegación para que puedas volver atrás
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(intent);

        // A clock-based request code gives each notification its own PendingIntent instead of
        // overwriting an earlier one; the int cast truncates the milliseconds.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(
                (int) System.currentTimeMillis(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );


        // ====== BUILDER PARA LA NOTIFICACIÓN (AQUÍ SE DEFINE BUILDER) ======
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "keycard_channel")
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent); // 👈 CONECTA EL CLIC

        // ====== TEXTO LARGO (BigTextStyle) ======
        if (bigText != null) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(bigText);
            builder.setStyle(style);
        }

        // ====== IMAGEN GRANDE (BigPictureStyle) ======
        if (image != null && !image.isEmpty()) {
            // The picture is fetched synchronously; any failure leaves the notification without
            // it.
            try {
                URL url = new URL(image);
                InputStream stream = url.openStream();
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();

                NotificationCompat.BigPictureStyle picStyle =
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .setSummaryText(body);

                builder.setStyle(picStyle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // ====== Mantener otros datos en el intent ======
        // (Too late for the PendingIntent, which already holds its copy; the data were put on it
        // above.)
        if (remoteMessage.getData() != null) {
            for (String key : remoteMessage.getData().keySet()) {
                intent.putExtra(key, remoteMessage.getData().get(key));
            }
        }

        // ====== MOSTRAR NOTIFICACIÓN ======
        manager.notify((int) System.currentTimeMillis(), builder.build());


    }

        @Override
        public final void onNewToken (@NonNull String token){
            super.onNewToken(token);
            Log.e("notitokenf", "token refreshed");

            // The refreshed token is only kept in AppHelper.pushToken; the log line omits it.
            AppHelper.pushToken = token;


        }
    }
