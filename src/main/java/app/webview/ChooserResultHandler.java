package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import d.b_2;
import d.c_2;
import z0.k_2;

/**
 * Procesa el resultado del selector de archivos y gestiona la recarga de la vista.
 */
public final class ChooserResultHandler implements k_2, c_2 {
  public final WebViewFragment host;
  public ChooserResultHandler(WebViewFragment host) {
    this.host = host;
  }
  @Override
  public void d(Object result) {
    b_2 activityResult = (b_2) result;
    WebViewFragment fragment = this.host;
    if (fragment.filePathCallback != null) {
      Uri[] results = null;
      if (activityResult.a == -1
          && activityResult.b != null
          && activityResult.b.getData() != null) {
        results = new Uri[] {activityResult.b.getData()};
      }
      fragment.filePathCallback.onReceiveValue(results);
      fragment.filePathCallback = null;
    }
  }
  @Override
  public void i() {
    WebView wv = this.host.webView;
    if (wv != null) wv.reload();
  }
}
