/*
 * WebChromeClient for WebViewFragment. It shows page alert, confirm and prompt calls as native
 * AlertDialogs, mirrors load progress on the fragment's progress bar, and sends file inputs
 * through the fragment's chooserLauncher. Every button and every cancel is wired to a small
 * listener that settles the JsResult, so the page's blocked script call gets an answer.
 */
package app.webview;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

/**
 * Personaliza los diálogos, progreso e inputs de la página.
 */
public final class ChromeClient extends WebChromeClient {
  public final WebViewFragment host;
  public ChromeClient(WebViewFragment host) { this.host = host; }

  @Override
  public final boolean onJsAlert(WebView v, String url, String message, JsResult result) {
    WebViewFragment fragment = this.host;
    // Returning false when detached lets the WebView handle the alert by its default means.
    if (fragment.getContext() == null) return false;
    // OK uses ResultClickListener mode 2 (confirm), and Back uses ResultCancelListener mode 1
    // (cancel).
    new AlertDialog.Builder(fragment.getContext())
        .setMessage(message)
        .setPositiveButton("OK", new ResultClickListener(result, 2))
        .setOnCancelListener(new ResultCancelListener(result, 1))
        .show();
    return true;
  }
  @Override
  public final boolean onJsConfirm(WebView v, String url, String message, JsResult result) {
    WebViewFragment fragment = this.host;
    if (fragment.getContext() == null) return false;
    // OK confirms (mode 0), while the Cancel button (mode 1) and Back (mode 0) both cancel.
    new AlertDialog.Builder(fragment.getContext())
        .setMessage(message)
        .setPositiveButton("OK", new ResultClickListener(result, 0))
        .setNegativeButton("Cancel", new ResultClickListener(result, 1))
        .setOnCancelListener(new ResultCancelListener(result, 0))
        .show();
    return true;
  }
  @Override
  public final boolean onJsPrompt(
      WebView v, String url, String message, String defaultVal, JsPromptResult result) {
    WebViewFragment fragment = this.host;
    if (fragment.getContext() == null) return false;
    // The field is prefilled with the page's default value and read only when OK is pressed.
    EditText input = new EditText(fragment.getContext());
    input.setText(defaultVal);
    // OK confirms with the field's text, while the Cancel button and Back both cancel the prompt.
    new AlertDialog.Builder(fragment.getContext())
        .setMessage(message)
        .setView(input)
        .setPositiveButton("OK", new PromptClickListener(result, input, 0))
        .setNegativeButton("Cancel", new PromptCancelListener(result, 0))
        .setOnCancelListener(new PromptDismissListener(result, 0))
        .show();
    return true;
  }
  @Override
  public final void onProgressChanged(WebView v, int newProgress) {
    WebViewFragment fragment = this.host;
    fragment.progressBar.setVisibility(View.VISIBLE);
    fragment.progressBar.setProgress(newProgress);
    // Every call shows the bar again first, so it stays visible for any value below 100 and hides
    // at 100 or more.
    if (newProgress >= 100) {
      fragment.progressBar.setVisibility(View.GONE);
    }
  }
  @Override
  public final boolean onShowFileChooser(
      WebView v, ValueCallback cb, WebChromeClient.FileChooserParams params) {
    WebViewFragment fragment = this.host;
    // A still-pending earlier request is answered with null first, so it is not left unanswered.
    if (fragment.filePathCallback != null) fragment.filePathCallback.onReceiveValue(null);
    fragment.filePathCallback = cb;
    Intent intent = params.createIntent();
    // If no activity can handle the intent, the callback is cleared and false is returned, so the
    // WebView treats the chooser as not shown.
    try { fragment.chooserLauncher.launch(intent); return true; }
    catch (ActivityNotFoundException ex) { fragment.filePathCallback = null; return false; }
  }
}
