/*
 * Dialog key listener for WebViewFragment. When Back is released it steps the WebView back through
 * its history, or closes the fragment once there is no history left.
 */
package app.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;

/**
 * Maneja la tecla <em>back</em> cuando el diálogo está visible,
 * navegando o cerrando según sea corresponda.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
  public final WebViewFragment fragment;
  public BackKeyListener(WebViewFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    WebViewFragment host = this.fragment;
    // Only the release acts, and it returns true, so one press triggers one action. Other keys and
    // events return false.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      WebView wv = host.webView;
      // webView is null after onDestroyView, so that case closes instead of navigating.
      if (wv != null && wv.canGoBack()) host.webView.goBack();
      else host.dismissAllowingStateLoss();
      return true;
    }
    return false;
  }
}
