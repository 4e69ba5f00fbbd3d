package app.webview;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Implementa la lógica de la tecla <em>back</em> sobre la vista principal,
 * delegando en el WebView cuando es necesario.
 */
public final class BackKeyViewListener implements View.OnKeyListener {
  public final WebViewFragment host;
  public BackKeyViewListener(WebViewFragment host) {
    this.host = host;
  }
  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    WebViewFragment fragment = this.host;
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      WebView wv = fragment.webView;
      if (wv != null && wv.canGoBack()) fragment.webView.goBack();
      else fragment.dismissAllowingStateLoss();
      return true;
    }
    return false;
  }
}
