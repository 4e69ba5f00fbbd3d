/*
 * Runs a start of the app rather than a check. It launches SplashActivity, advances the main
 * looper 600 ms so the splash starts MainActivity, and builds MainActivity from that same intent.
 * It then prints the destination reached, the fragment shown and the server URL, and saves a
 * drawing of the window. NATIVE graphics mode makes draw produce real pixels, so the PNG shows
 * what the screen looks like.
 */
package com.vellatia.keycardbbm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;

import com.vellatia.keycardbbm.ui.inicio.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiServer;

/**
 * Starts the app: the stand-in server, SplashActivity (the launcher activity) and the MainActivity
 * it opens; prints the screen reached and saves a picture of it as target/start-screen.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ApiServer server = StandIn.startServer(app);
    try {
      Robolectric.buildActivity(SplashActivity.class).setup();
      // Advancing the clock 600 ms lets the splash's delayed start of MainActivity run, as
      // StartUpTest also does.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
      // Reusing the started intent gives MainActivity the splash's "target" extra, which decides
      // the screen.
      Intent next = shadowOf(app).getNextStartedActivity();
      MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      NavDestination screen = MainActivity.navController.getCurrentDestination();
      Fragment shown = main.getSupportFragmentManager()
          .findFragmentById(R.id.nav_host_fragment_activity_main)
          .getChildFragmentManager().getPrimaryNavigationFragment();
      View decor = main.getWindow().getDecorView();
      // The decor's size comes from Robolectric's layout pass; createBitmap throws
      // IllegalArgumentException if either side is zero.
      Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(picture));
      // The path is relative to the working directory, and FileOutputStream fails if the target
      // directory does not exist.
      File png = new File("target/start-screen.png");
      try (OutputStream out = new FileOutputStream(png)) {
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Start: " + next.getStringExtra("target") + " -> screen \"" + screen.getLabel()
          + "\" (" + main.getResources().getResourceEntryName(screen.getId()) + ", "
          + shown.getClass().getSimpleName() + "), server " + server.baseUrl()
          + ", picture " + png.getAbsolutePath());
    } finally {
      // Stops the server whether the run or the file writing succeeded or failed.
      server.stop();
    }
  }
}
