package app.transfer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vellatia.keycardbbm.ErrorActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Default uncaught-exception handler: opens the crash screen with the error text (the "error"
 * extra that ErrorActivity shows and shares), then ends the process as the platform would.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;

    public CrashHandler(Context context) {
        this.context = context.getApplicationContext();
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
        exit();
    }

    /** Ends the process; a separate method so that a host which must not exit can override it. */
    protected void exit() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
