/*
 * Calls MyFirebaseMessagingService.onMessageReceived directly with a data-only RemoteMessage and
 * reads the result through Robolectric's NotificationManager shadow. The image URL points at the
 * ApiServer so the service can download the picture. The finally block stops the server even when
 * an assertion fails.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
  @Test
  public void dataMessagePostsNotificationWhoseTapOpensClickUrlWithTheData() {
    Context app = RuntimeEnvironment.getApplication();
    ApiServer server = StandIn.startServer(app);
    try {
      RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
          .addData("title", "Saldo recibido")
          .addData("body", "Ana te envió 5 KC")
          .addData("image", server.baseUrl() + "/img/banner/promo.png")
          .addData("click_url", "https://vendor.example/promo")
          .build();
      // The service is built by Robolectric and called directly, so no messaging backend is
      // involved.
      Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);

      NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
      // Takes the first posted notification; the test expects this message to post one.
      Notification notification = shadowOf(manager).getAllNotifications().get(0);
      assertEquals("keycard_channel", notification.getChannelId());
      assertEquals("Saldo recibido", notification.extras.getString(Notification.EXTRA_TITLE));
      assertEquals("Ana te envió 5 KC", notification.extras.getString(Notification.EXTRA_TEXT));
      // A non-null picture shows that the image was fetched from the server and attached.
      assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
      // The saved intent is what a tap fires: expected to be ACTION_VIEW on click_url, carrying
      // the title as an extra.
      Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
      assertEquals(Intent.ACTION_VIEW, tap.getAction());
      assertEquals("https://vendor.example/promo", tap.getDataString());
      assertEquals("Saldo recibido", tap.getStringExtra("title"));
    } finally {
      server.stop();
    }
  }
}
