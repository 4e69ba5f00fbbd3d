package com.vellatia.keycardbbm;

import android.app.Application;

import app.transfer.CrashHandler;

import com.google.firebase.FirebaseApp;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Covers uncaught exceptions from every thread that sets no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // Firebase reads its options from the google_app_id etc. strings (res/values/firebase.xml).
        FirebaseApp.initializeApp(this);
    }
}
