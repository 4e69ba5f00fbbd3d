/*
 * Shows the message from the launching intent's "error" extra and gives the back button a shared
 * click listener built with that same message.
 */
package com.vellatia.keycardbbm;

import app.ui.actions.ActionClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import activity.BaseActivity;

public class ErrorActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_fragment);

        TextView errorText = findViewById(R.id.tvErrorInfo);

        Button backButton = findViewById(R.id.btn_back);

        // With no "error" extra this is null, and TextView shows null as empty text.
        String message = getIntent().getStringExtra("error");
        errorText.setText(message);

        backButton.setOnClickListener(new ActionClickListener(8, this, message));
    }

}
