/*
 * Starts MainActivity under Robolectric to check two start-up effects. avatar_cache rows older
 * than two days are purged together with their avatar_<id>.jpg files in the files directory. Each
 * item in the terms list expands and collapses on its own. start() builds and sets up the
 * activity, then idles the main looper so posted start-up work finishes before the assertions.
 */
package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import app.wallet.LocalDatabaseHelper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MainActivity's avatar-cache purge at start, and the terms screen's expandable items. */
@RunWith(RobolectricTestRunner.class)
public class MoreStartTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private MainActivity start() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  @Test
  public void startPurgesAvatarsCachedMoreThanTwoDaysAgo() throws Exception {
    SQLiteDatabase db = new LocalDatabaseHelper(app, 0).getWritableDatabase();
    long now = System.currentTimeMillis();
    // Each row is {user_id, saved_at in ms}: user 7 was saved 259,200,000 ms (three days) ago and
    // user 8 a minute ago, so only user 7 is past the two-day mark of 172,800,000 ms.
    long[][] rows = {{7, now - 3L * 24 * 60 * 60 * 1000}, {8, now - 60_000}};
    for (long[] row : rows) {
      ContentValues values = new ContentValues();
      values.put("user_id", row[0]);
      values.put("final_url", "http://127.0.0.1/img/avatar/" + row[0] + "/1");
      values.put("saved_at", row[1]);
      db.insert("avatar_cache", null, values);
      // createNewFile returns false if the file already exists, so this assert guarantees both
      // files exist before start and makes the later exists checks meaningful.
      assertTrue(new File(app.getFilesDir(), "avatar_" + row[0] + ".jpg").createNewFile());
    }

    start();

    Cursor left = new LocalDatabaseHelper(app, 0).getReadableDatabase()
        .rawQuery("SELECT user_id FROM avatar_cache", null);
    // Exactly one row must remain, and the next lines check that it belongs to user 8.
    assertEquals(1, left.getCount());
    left.moveToFirst();
    assertEquals(8, left.getInt(0));
    left.close();
    // The purge must remove the file of the expired row while leaving the recent one.
    assertFalse(new File(app.getFilesDir(), "avatar_7.jpg").exists());
    assertTrue(new File(app.getFilesDir(), "avatar_8.jpg").exists());
  }

  @Test
  public void termsHeaderToggleShowsAndHidesItsBody() {
    // With introDone set and no login, the launch skips the welcome screen and shows the terms
    // screen that holds container_terms.
    app.getSharedPreferences("keycardbbm", Context.MODE_PRIVATE).edit().putBoolean("introDone", true).commit();
    MainActivity main = start();
    LinearLayout terms = main.findViewById(R.id.container_terms);
    // Expects 19 items, each inflated with its own tvBody and btnToggle.
    assertEquals(19, terms.getChildCount());
    View first = terms.getChildAt(0);
    View body = first.findViewById(R.id.tvBody);
    // The second item's body is checked to show that a toggle affects only its own item.
    View secondBody = terms.getChildAt(1).findViewById(R.id.tvBody);
    assertEquals(View.GONE, body.getVisibility());

    // Each click flips its body between GONE and VISIBLE.
    first.findViewById(R.id.btnToggle).performClick();
    assertEquals(View.VISIBLE, body.getVisibility());
    assertEquals(View.GONE, secondBody.getVisibility());
    first.findViewById(R.id.btnToggle).performClick();
    assertEquals(View.GONE, body.getVisibility());
  }
}
