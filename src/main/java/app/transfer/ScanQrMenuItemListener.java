package app.transfer;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.K;

import com.vellatia.keycardbbm.CustomScannerActivity;
import com.vellatia.keycardbbm.MainActivity;

import java.util.Arrays;

import v3.r_2;

// Listener del item "Escanear QR". Lanza el escáner de QR con
// CustomScannerActivity.
public final class ScanQrMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final K activity;
    public final EditText targetField;

    public ScanQrMenuItemListener(K activity,
                                  EditText targetField) {
        this.activity = activity;
        this.targetField = targetField;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The cast requires the host to be MainActivity. Any other host throws ClassCastException.
        MainActivity hostActivity = (MainActivity) activity;
        // The target goes into a static field that is overwritten on every click, so the most
        // recent field wins.
        MainActivity.inputField = targetField;

        r_2 options = new r_2();
        options.a.put("PROMPT_MESSAGE", "Escanea un QR");
        options.a.put("BEEP_ENABLED", Boolean.TRUE);
        // Restricts scanning to the QR_CODE format only.
        options.b = Arrays.asList(new String[]{"QR_CODE"});
        options.c = CustomScannerActivity.class;

        hostActivity.resultLauncher.a(options);
        return true;
    }
}
