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

        TextView tv = findViewById(R.id.tvErrorInfo);

        Button done = findViewById(R.id.btn_back);

        // The "error" extra may be absent; the text view then shows nothing.
        String message = getIntent().getStringExtra("error");
        tv.setText(message);

        // The same message, possibly null, is handed to the back button's action.
        done.setOnClickListener(new ActionClickListener(8, this, message));
    }

}
