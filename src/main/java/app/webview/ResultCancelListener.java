/*
 * Cancel listener that cancels its JsResult in every mode. Dismissing an alert or confirm dialog
 * with Back therefore always resolves the page's pending call.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Gestiona la interacción del usuario con los diálogos.
 */
public final class ResultCancelListener implements DialogInterface.OnCancelListener {
  public final int mode;
  public final JsResult result;
  public ResultCancelListener(JsResult result, int mode) {
    this.mode = mode;
    this.result = result;
  }
  @Override
  public final void onCancel(DialogInterface dialog) {
    // ChromeClient passes mode 0 from confirm dialogs and mode 1 from alerts, and both branches
    // act the same.
    switch (this.mode) {
      case 0:
        this.result.cancel();
        break;
      default:
        this.result.cancel();
        break;
    }
  }
}
