package com.vellatia.keycardbbm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wallet.LocalDatabaseHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/** Test support: the stand-in API server, the setting that points the app at it, and waiting for replies. */
public final class StandIn {
  private StandIn() {}

  /** Starts a fresh stand-in server (its seeded state) and points the app's "server_url" setting at it. */
  public static ApiServer startServer(Context context) {
    ApiServer server = ApiServer.start(0);
    context.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
        .putString("server_url", server.baseUrl()).commit();
    return server;
  }

  /** Runs the main looper until the condition holds; Volley answers from its own threads. */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 30_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Posts JSON to the stand-in directly (as another device would) and returns its reply. */
  public static String post(ApiServer server, String path, String json) {
    try {
      HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
      http.setRequestMethod("POST");
      http.setDoOutput(true);
      http.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = http.getOutputStream()) {
        out.write(json.getBytes(StandardCharsets.UTF_8));
      }
      try (InputStream in = http.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * A finger pulling down from the top of the screen. The spinner's move to its place is a view
   * animation, which runs (and on its end starts the refresh) as frames are drawn: Robolectric draws
   * none, so the spinner is drawn here, a frame a second, as the real view animation it is.
   * Callers reset ShadowView.setUseRealViewAnimations(false) after the test.
   */
  public static void pullDown(View layout) {
    org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
    long t = SystemClock.uptimeMillis();
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 10f, 0));
    for (int i = 1; i <= 40; i++) {
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, 200f, 10f + 15f * i, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, 200f, 610f, 0));
    Canvas screen = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
    try {
      Method drawFrame = View.class.getDeclaredMethod("draw", Canvas.class, ViewGroup.class, long.class);
      drawFrame.setAccessible(true);
      View spinner = null;
      for (int i = 0; i < ((ViewGroup) layout).getChildCount(); i++) {
        View child = ((ViewGroup) layout).getChildAt(i);
        if (child.getClass().getSimpleName().equals("CircleImageView")) spinner = child;
      }
      for (int frame = 0; frame < 3; frame++) {
        drawFrame.invoke(spinner, screen, layout, SystemClock.uptimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Clicks the list row that holds the view. */
  public static void clickItem(View view) {
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The text view under root that shows exactly this text, or null. */
  public static TextView findText(View root, String text) {
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The avatar URL cached for a user in avatars.db, or null. */
  public static String cachedAvatarUrl(Context context, int userId) {
    try (Cursor row = new LocalDatabaseHelper(context, 0).getReadableDatabase().rawQuery(
        "SELECT final_url FROM avatar_cache WHERE user_id=?", new String[] {String.valueOf(userId)})) {
      return row.moveToFirst() ? row.getString(0) : null;
    }
  }
}
