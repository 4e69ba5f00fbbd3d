package app.transfer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vellatia.keycardbbm.ErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Default uncaught-exception handler: opens the crash screen with the error text (the "error"
 * extra that ErrorActivity shows and shares), then hands the error on to the handler that was there
 * before it (on a device the platform's, which ends the crashed process).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context) {
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler prior = Thread.getDefaultUncaughtExceptionHandler();
        this.previous = prior instanceof CrashHandler ? ((CrashHandler) prior).previous : prior;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), error);
        Intent intent = new Intent(context, ErrorActivity.class)
                .putExtra("error", trace.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
