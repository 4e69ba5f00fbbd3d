package app.keycard.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.encoders.EncodingException;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

import accessibility.ViewAction;
import app.cards.CardDetailFragment;
import app.cards.CardPickerFragment;
import app.cards.WalletRefreshCallback;
import app.model.FriendItem;
import app.transfer.AppHelper;
import app.wallet2.OnItemClickListener;
import bridge.SuccessCallback;
import common.DatabaseQuery;
import common.MetricsBuilder;
import construction.Allocator;
import construction.ObjectFactory;
import logging.Logs;
import menu.ItemSelectedListener;
import metrics.DroppedEventsReader;
import network.ServiceHelper;
import persistence.CursorFunction;
import persistence.EventDatabase;
import reflection.ReflectUtils;
import refresh.RefreshListener;
import report.DropReason;
import report.MetricsReport;
import response.UploadResponse;
import result.ResultCallback;
import scan.ScanResult;
import scheduling.MetricsUploader;
import scheduling.WorkInitializer;
import sync.GuardedTask;
import transport.EventContext;
import ui.MainThreadTask;
import upload.HttpPayload;
import upload.HttpResult;
import upload.TransportBackend;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The methods that switch on kind choose their branch by it. Each method casts target to the type
 * it expects, so a mismatched target and method fails with ClassCastException when called.
 */
public final class BackgroundTaskCallback implements RefreshListener, OnItemClickListener, ObjectFactory, OnSuccessListener, ItemSelectedListener, ViewAction, GuardedTask, CursorFunction, ResultCallback {
    public final int kind;
    public final Object target;

    public BackgroundTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object runDatabaseTask() {
        final Object target = this.target;
        switch (this.kind) {
            // Kind 17 reads every dropped-event row into a MetricsReport through
            // DroppedEventsReader. The builder starts with an empty source list, no time window,
            // no global metrics and an empty namespace.
            case 17: {
                EventDatabase store = (EventDatabase) target;
                MetricsBuilder builder = new MetricsBuilder(10, false);
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                // The read runs inside a transaction so the report comes from one consistent
                // snapshot of the table.
                database.beginTransaction();
                MetricsReport report;
                try {
                    report = (MetricsReport) EventDatabase.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new DroppedEventsReader(store, map, builder, 3));
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction always runs. If the query threw before
                    // setTransactionSuccessful, the transaction is rolled back.
                    database.endTransaction();
                }
                return report;
            }
            // Kind 18 purges expired events. Example: with the clock at 1,000,000 and maxAgeMs
            // 600,000, the cutoff is 400,000, so rows with timestamp_ms below 400,000 are counted
            // and then deleted.
            case 18: {
                EventDatabase store = (EventDatabase) target;
                // Eventos anteriores a este instante se consideran vencidos
                long cutoff = store.clock.getTime() - store.config.maxAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting uses the same args and the same transaction as the delete, so the
                    // drops recorded per transport match exactly the rows removed. Deleting first
                    // would leave nothing to count. Kind 21 sends each row to processCursorRows.
                    EventDatabase.withCursor(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args), new BackgroundTaskCallback(store, 21));
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Number of rows deleted; 0 when nothing had expired.
                return deleted;
            }
            // Kind 19 clears the dropped-event counters and stamps last_metrics_upload_ms in a
            // single transaction, so neither change is applied without the other.
            case 19: {
                EventDatabase store = (EventDatabase) ((MetricsUploader) target).metricsStore;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            // Any other kind needs a WorkInitializer target. Every EventContext returned by
            // DatabaseQuery(25) is scheduled again with arguments 1 and false.
            default: {
                WorkInitializer initializer = (WorkInitializer) target;
                for (EventContext context : (Iterable<EventContext>) ((EventDatabase) initializer.store).inTransaction(new DatabaseQuery(25))) {
                    initializer.scheduler.schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public Object processCursorRows(Object obj) {
        final Cursor cursor = (Cursor) obj;
        EventDatabase store = (EventDatabase) target;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return NavigationUI.c((NavController) target, menuItem);
    }

    @Override
    public void onQrScanResult(Object qrResult) {
        ScanResult scanResult = (ScanResult) qrResult;
        MainActivity activity = (MainActivity) target;
        BackgroundTaskCallback callback = activity.callback;
        if (callback != null) {
            final String contents = scanResult.contents;
            WalletFragment walletFragment = (WalletFragment) callback.target;
            if (contents != null) {
                // At least three comma-separated fields are needed. The third is the payload and
                // the optional fourth is the helper. Example: "a,b,P,H" gives payload P and helper
                // H, while "a,b,P" gives helper "".
                String[] split = contents.split(",");
                if (split.length >= 3) {
                    String payload = split[2];
                    String helper = split.length >= 4 ? split[3] : "";
                    WalletRefreshCallback walletRefreshCallback = new WalletRefreshCallback(walletFragment);
                    CardDetailFragment cardDetailFragment = new CardDetailFragment(1);
                    cardDetailFragment.payload = payload;
                    cardDetailFragment.helper = helper;
                    cardDetailFragment.onDismissed = walletRefreshCallback;
                    cardDetailFragment.m(walletFragment.getParentFragmentManager(), "scanned");
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(walletFragment.requireContext(), "QR inválido", 0).show();
                }
            }
            // The pending callback is cleared even for null or invalid contents, so each request
            // consumes exactly one scan.
            activity.callback = null;
        } else {
            final String contents = scanResult.contents;
            if (contents != null) {
                // Null contents or a missing static input field are ignored silently.
                TextView textView = MainActivity.inputField;
                if (textView != null) {
                    textView.setText(contents);
                }
            }
        }
    }

    @Override
    public void onItemClick(FriendItem friendItem) {
        AjustesCentrodecontrolFragment fragment = (AjustesCentrodecontrolFragment) target;
        AppHelper.showUserProfileDialog(fragment.requireActivity(), fragment.requireContext(), friendItem, new ServiceHelper(fragment, 6));
    }

    @Override
    public boolean onDragHandleLongClick(View view) {
        return ((BottomSheetDragHandleView) target).b();
    }

    @Override
    public Object createInstance() {
        final Object target = this.target;
        switch (this.kind) {
            case 6: {
                Constructor constructor = (Constructor) target;
                try {
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectUtils.describeConstructor(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectUtils.describeConstructor(constructor)
                            + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    final String message = "Unexpected IllegalAccessException occurred (Gson 2.13.2).";
                    throw new RuntimeException(message + " Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            }
            default: {
                Class type = (Class) target;
                try {
                    return Allocator.INSTANCE.newInstance(type);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
        }
    }

    /**
     * POSTs the gzip-compressed JSON body and returns an HttpResult instead of throwing for the
     * expected failures. The caller gets one of: a status and URL for redirects, a status alone
     * for non-200, or a status and waitMillis for 200.
     */
    public HttpResult postRequest(Object request) throws IOException {
        HttpPayload payload = (HttpPayload) request;
        TransportBackend backend = (TransportBackend) target;
        URL url = payload.url;
        String tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) payload.url.openConnection();
        // Connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here. 301, 302 and 307 come back with their Location for the
        // caller to retry.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = payload.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Enviar el cuerpo comprimido con gzip
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode(payload.body, new BufferedWriter(new OutputStreamWriter(stream)));
        } catch (ConnectException | UnknownHostException e) {
            Logs.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new HttpResult(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logs.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new HttpResult(400, null, 0L);
        }
        // An IOException from reading the status is not caught here and reaches the caller.
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        Logs.log("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logs.log("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new HttpResult(responseCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long waitMillis = UploadResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                return new HttpResult(responseCode, null, waitMillis);
            }
        }
        // Redirección: se devuelve la nueva ubicación
        String location = connection.getHeaderField("Location");
        // A malformed Location header throws MalformedURLException to the caller.
        return new HttpResult(responseCode, new URL(location), 0L);
    }

    @Override
    public void refreshHome() {
        ((HomeFragment) target).refreshContent();
    }

    public void showQrBitmap(Bitmap bitmap) {
        final CardPickerFragment fragment = (CardPickerFragment) target;
        // Skipped once the fragment is detached. The bitmap is handed to the UI thread because
        // views may only be updated there.
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new MainThreadTask(1, fragment, bitmap));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        final Object target = this.target;
        switch (this.kind) {
            case 9:
                ((SuccessCallback) target).invoke(obj);
                break;
            case 10:
                ((SuccessCallback) target).invoke(obj);
                break;
            case 11:
                ((SuccessCallback) target).invoke(obj);
                break;
            default:
                ((SuccessCallback) target).invoke(obj);
                break;
        }
    }
}
