/*
 * Object that page JavaScript reaches as "Android" (registered by WebViewFragment). close posts a
 * TaskRunnable to the UI thread, because JavascriptInterface methods run on a WebView background
 * thread.
 */
package app.webview;

import android.webkit.JavascriptInterface;

import dispatch.TaskRunnable;

/**
 * Puente de comunicación entre JavaScript y la aplicación nativa.
 */
public final class JsBridge {
  public final WebViewFragment host;
  public JsBridge(WebViewFragment host) {
    this.host = host;
  }
  @JavascriptInterface
  public void close() {
    WebViewFragment fragment = this.host;
    // When the fragment is detached there is no activity, and close does nothing.
    if (fragment.getActivity() != null) {
      fragment.getActivity().runOnUiThread(new TaskRunnable(this, 9));
    }
  }
}
