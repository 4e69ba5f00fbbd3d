/*
 * Startup screen. It applies the saved night-mode choice, shows the app version, fills several
 * AppHelper static fields with device details and requests the Firebase messaging token. After a
 * 600 ms delay it runs navigateRunnable. onDestroy removes that pending runnable, so leaving the
 * splash before the delay ends cancels it.
 */
package com.vellatia.keycardbbm.ui.inicio;

import listeners.NavItemSelectedListener;

import app.model.FriendItem;

import dispatch.TaskRunnable;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.messaging.FirebaseMessaging;
import com.vellatia.keycardbbm.R;

import app.transfer.AppHelper;

public class SplashActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Constructed on the main thread with the no-argument Handler constructor, so it binds to the
     * main looper and posted runnables run on the UI thread.
     */
    public final Handler handler = new Handler();
    public final TaskRunnable navigateRunnable = new TaskRunnable(this, 6);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FriendItem[] friendItems = AppHelper.friends;

        // POLÍTICA DE TEMA: System > Light > Dark
        SharedPreferences prefs = getSharedPreferences("app", MODE_PRIVATE);
        // A missing key defaults to 2. Any stored value other than 0 or 1, such as 5, also ends in
        // follow-system.
        int savedMode = prefs.getInt("theme_mode", 2);
        if (savedMode == 0) { // Light
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (savedMode == 1) { // Dark
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else { // 2 o sistema fallback
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }

        // The night mode is set before inflation, so the first layout already uses the matching
        // day or night resources.
        setContentView(R.layout.activity_inicio);

        TextView versionText = findViewById(R.id.splashVersion);

        // Muestra versión al lado del logo
        try {

            // getPackageInfo throws NameNotFoundException if the package lookup fails. The catch
            // below then leaves the version label empty.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            String versionName = packageInfo.versionName;

            // getLongVersionCode exists only from API 28. Newer devices show both values, for
            // example name 1.4 and code 27 give "1.4 (27)", while older ones show the name alone.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {

                long versionCode = packageInfo.getLongVersionCode();
                versionText.setText(versionName + " (" + versionCode + ")");

            } else {
                versionText.setText(versionName);
            }

        } catch (Exception e) {

            versionText.setText("");

        }

        // The token arrives asynchronously, so the listener may run after navigation has already
        // been scheduled or carried out.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new NavItemSelectedListener(6));

        Log.e("llegp", "executor");

        // Combines model and product. For example, model M1 and product p1 give "M1 (p1)".
        AppHelper.sessionToken = Build.MODEL+" ("+Build.PRODUCT+")";
        AppHelper.userPhone = Build.MANUFACTURER;

        try {
            PackageInfo packageInfo;
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // userEmail receives the versionName. If the lookup fails, the empty catch leaves the
            // previous value in place.
            AppHelper.userEmail = packageInfo.versionName;
        } catch (Exception ignored) {};

        // SDK_INT is compared as a string. Levels outside 21–34 leave androidVersionName as it was.
        String versionCode = ""+ android.os.Build.VERSION.SDK_INT;
        // Levels that share a release (21–22, 24–25 and 26–27) fall through to a single
        // assignment.
        switch (versionCode) {
            case "21":
            case "22":
                AppHelper.androidVersionName = "Lemon Meringue Pie (Lillipop 5)";
                break;
            case "23":
                AppHelper.androidVersionName = "Macadamia Nut Cookie (Marshmallow 6)";
                break;
            case "24":
            case "25":
                AppHelper.androidVersionName = "New York Cheesecake (Nougat 7)";
                break;
            case "26":
            case "27":
                AppHelper.androidVersionName = "Oatmeal Cookie (Oreo 8)";
                break;
            case "28":
                AppHelper.androidVersionName = "Pistachio Ice Cream (Pie 9)";
                break;
            case "29":
                AppHelper.androidVersionName = "Quince Tart (Q 10)";
                break;
            case "30":
                AppHelper.androidVersionName = "Red Velvet Cake (R 11)";
                break;
            case "31":
                AppHelper.androidVersionName = "Snow Cone (S 12)";
                break;
            case "32":
                AppHelper.androidVersionName = "Snow Cone V2 (S 12L)";
                break;
            case "33":
                AppHelper.androidVersionName = "TIRAMISU (T 13)";
                break;
            case "34":
                AppHelper.androidVersionName = "Upside Down Cake (14)";
                break;
        }

        Log.e("saless", AppHelper.sessionToken);
        Log.e("saless", AppHelper.userPhone);
        Log.e("saless", AppHelper.userEmail);
        Log.e("saless", AppHelper.androidVersionName);

        // The 600 ms delay keeps the splash visible before navigateRunnable runs on the main
        // thread.
        handler.postDelayed(navigateRunnable, 600);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(navigateRunnable);
    }
}
