package com.vellatia.keycardbbm;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeLayoutTest {
  @Test
  public void welcomeLayoutInflatesUnderTheAppThemeWithItsStartButton() {
    ContextThemeWrapper themed =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_KeyCardBBM);
    View root = LayoutInflater.from(themed).inflate(R.layout.fragment_welcome, null, false);
    Button start = root.findViewById(R.id.btn_start);
    assertEquals(themed.getString(R.string.welcome_start), start.getText().toString());
  }
}
