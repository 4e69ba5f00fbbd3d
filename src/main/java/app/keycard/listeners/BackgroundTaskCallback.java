/*
 * Routes four callback kinds to a host object stored in target: a QR scan result, a tap on a
 * friend row, a swipe-to-refresh gesture and a bitmap handed back for display. Each method casts
 * target to the one host type it expects, so an instance must be built with the host that matches
 * the callback it is registered as. kind is stored but not read by any method here. The scan
 * handler checks MainActivity's pendingScanCallback: when set, the scan opens a card detail sheet
 * on the wallet screen and the pending callback is cleared; otherwise the scanned text goes to a
 * shared input field.
 */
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
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.encoders.EncodingException;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;

import app.cards.CardDetailFragment;
import app.cards.CardPickerFragment;
import app.cards.WalletRefreshCallback;
import app.model.FriendItem;
import app.transfer.AppHelper;
import app.wallet.OnItemClickListener;
import network.FriendListRefresher;
import ui.MainThreadTask;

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

public final class BackgroundTaskCallback implements OnRefreshListener, OnItemClickListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public BackgroundTaskCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }




    @Override
    public void onActivityResult(Object qrResult) {
        // The cast means this callback only works with a launcher that delivers ScanIntentResult
        // objects.
        ScanIntentResult scanResult = (ScanIntentResult) qrResult;


        MainActivity activity = (MainActivity) target;
        // A non-null pending callback marks a scan started from the wallet screen; its target is
        // the WalletFragment that receives the card sheet.
        BackgroundTaskCallback callback = activity.pendingScanCallback;
        if (callback != null) {
            final String contents = scanResult.getContents();
            WalletFragment walletFragment = (WalletFragment) callback.target;
            if (contents != null) {
                // Contents are read as comma-separated fields: index 2 is the payload and the
                // optional index 3 is the helper. For "a,b,XYZ" the payload is "XYZ" and the
                // helper is ""; for "a,b,XYZ,H" the helper is "H". Fewer than three fields shows
                // the invalid-QR toast instead.
                String[] split = contents.split(",");
                if (split.length >= 3) {
                    String payload = split[2];
                    String helper = split.length >= 4 ? split[3] : "";
                    WalletRefreshCallback walletRefreshCallback = new WalletRefreshCallback(walletFragment);
                    CardDetailFragment cardDetailFragment = new CardDetailFragment(1);
                    cardDetailFragment.payload = payload;
                    cardDetailFragment.helper = helper;
                    // Dismissing the sheet runs a WalletRefreshCallback bound to the same wallet
                    // fragment.
                    cardDetailFragment.onDismissed = walletRefreshCallback;
                    cardDetailFragment.show(walletFragment.getParentFragmentManager(), "scanned");
                } else {
                    Toast.makeText(walletFragment.requireContext(), "QR inválido", Toast.LENGTH_SHORT).show();
                }
            }
            // Cleared also when the scan was cancelled (null contents) or invalid, so a later scan
            // without a new pending callback takes the input-field path.
            activity.pendingScanCallback = null;
        } else {
            final String contents = scanResult.getContents();
            if (contents != null) {
                // The static input field may be null when no screen has set it; the scanned text
                // is then dropped.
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
        // Opens the profile dialog for the tapped friend and hands it a FriendListRefresher built
        // on the same fragment.
        AppHelper.showUserProfileDialog(fragment.requireActivity(), fragment.requireContext(), friendItem, new FriendListRefresher(fragment, 6));
    }




    @Override
    public void onRefresh() {


        ((HomeFragment) target).refreshContent();
    }

    public void showQrBitmap(Bitmap bitmap) {
        final CardPickerFragment fragment = (CardPickerFragment) target;
        // Skips the update once the picker is detached, because requireActivity throws on a
        // fragment with no activity. The bitmap is then posted to the UI thread, so this may be
        // called from a background thread.
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new MainThreadTask(1, fragment, bitmap));
        }
    }

}
