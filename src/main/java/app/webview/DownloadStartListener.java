package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Captura el evento de descarga y delega en la aplicación externa correspondiente.
 */
public final class DownloadStartListener implements DownloadListener {
  public final WebViewFragment host;
  public DownloadStartListener(WebViewFragment host) {
    this.host = host;
  }
  @Override
  public final void onDownloadStart(String url, String ua, String cd, String mime, long len) {
    WebViewFragment fragment = this.host;
    try {
      fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (Exception e) {
      // no-op
    }
  }
}
