package com.vellatia.keycardbbm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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
}
