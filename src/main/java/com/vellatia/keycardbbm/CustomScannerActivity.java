/*
 * Reuses the barcode library's capture screen as is, adding no behavior.
 */
package com.vellatia.keycardbbm;

import com.journeyapps.barcodescanner.CaptureActivity;

public class CustomScannerActivity extends CaptureActivity {
}
