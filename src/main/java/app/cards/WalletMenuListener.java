/*
 * Handles the wallet's menu items, with behavior chosen by the mode given at construction. Mode 0
 * opens a QR-only scanner using the custom capture activity. Any other mode opens the card picker
 * sheet with no preset card, so it lists every stored card.
 */
package app.cards;

import android.view.MenuItem;

import app.keycard.listeners.BackgroundTaskCallback;
import com.vellatia.keycardbbm.CustomScannerActivity;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.ui.wallet.WalletFragment;
import com.journeyapps.barcodescanner.ScanOptions;

import java.util.Arrays;
import java.util.HashMap;

public final class WalletMenuListener implements MenuItem.OnMenuItemClickListener
{
    public final int mode;
    public final WalletFragment fragment;

    public WalletMenuListener(WalletFragment walletFragment, int mode) {
        this.mode = mode;
        this.fragment = walletFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.mode) {
            case 0:
                WalletFragment walletFragment = this.fragment;
                // The host activity must be MainActivity, otherwise this cast throws
                // ClassCastException.
                MainActivity activity = (MainActivity) walletFragment.requireActivity();
                // The callback is registered on the activity before the scanner is launched.
                activity.pendingScanCallback = new BackgroundTaskCallback(walletFragment, 5);
                ScanOptions options = new ScanOptions();
                options.setPrompt("Escanea un código QR");
                options.setBeepEnabled(true);
                options.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
                options.setCaptureActivity(CustomScannerActivity.class);
                activity.scanLauncher.launch(options);
                return true;
            default:
                // No selectedCard is set, so the picker loads all cards from the database.
                new CardPickerFragment().show(this.fragment.getParentFragmentManager(), "generateQR");
                return true;
        }
    }
}
