package com.vellatia.keycardbbm;

import android.app.Application;

import app.transfer.CrashHandler;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Covers uncaught exceptions from every thread that sets no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
    }
}
