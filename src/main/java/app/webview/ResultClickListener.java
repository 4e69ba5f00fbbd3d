/*
 * Button listener that settles a JsResult. Mode 1 cancels it, and mode 0 or any other value
 * confirms it. ChromeClient uses 0 for the confirm OK button, 1 for its Cancel button and 2 for
 * the alert OK button.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Gestiona la interacción del usuario con los diálogos.
 */
public final class ResultClickListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final JsResult result;
  public ResultClickListener(JsResult result, int mode) {
    this.mode = mode;
    this.result = result;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.mode) {
      case 0:
        this.result.confirm();
        break;
      case 1:
        this.result.cancel();
        break;
      default:
        this.result.confirm();
        break;
    }
  }
}
