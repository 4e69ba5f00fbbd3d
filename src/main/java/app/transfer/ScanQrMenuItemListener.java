/*
 * Starts a QR-only scan through MainActivity's scanLauncher, using CustomScannerActivity as the
 * capture screen with a prompt and a beep. The target field is passed on through the static
 * MainActivity.inputField, because the launch itself carries only the ScanOptions.
 */
package app.transfer;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.vellatia.keycardbbm.CustomScannerActivity;
import com.vellatia.keycardbbm.MainActivity;

import java.util.Arrays;

import com.journeyapps.barcodescanner.ScanOptions;

// Listener del item "Escanear QR". Lanza el escáner de QR con
// CustomScannerActivity.
public final class ScanQrMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final FragmentActivity activity;
    public final EditText targetField;

    public ScanQrMenuItemListener(FragmentActivity activity,
                                  EditText targetField) {
        this.activity = activity;
        this.targetField = targetField;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The cast requires the hosting activity to be a MainActivity; any other activity throws
        // ClassCastException here.
        MainActivity hostActivity = (MainActivity) activity;
        MainActivity.inputField = targetField;

        ScanOptions options = new ScanOptions();
        options.setPrompt("Escanea un QR");
        options.setBeepEnabled(true);
        options.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
        options.setCaptureActivity(CustomScannerActivity.class);

        hostActivity.scanLauncher.launch(options);
        return true;
    }
}
