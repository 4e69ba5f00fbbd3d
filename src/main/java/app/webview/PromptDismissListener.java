/*
 * Cancel listener for the prompt dialog. Mode 0 cancels the JsPromptResult when the dialog is
 * dismissed by Back, so the page's prompt call returns, and other modes do nothing.
 */
package app.webview;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;


/**
 * Gestiona la interacción del usuario con los diálogos.
 */
public final class PromptDismissListener implements DialogInterface.OnCancelListener {
  public final int mode;
  public final Object target;
  public PromptDismissListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }
  @Override
  public final void onCancel(DialogInterface dialog) {
    switch (this.mode) {
      case 0:
        ((JsPromptResult) this.target).cancel();
        break;
      default:
        break;
    }
  }
}
