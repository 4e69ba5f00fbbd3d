/*
 * WebViewClient for WebViewFragment. Every navigation is first offered to openExternally, which
 * keeps http and https in the WebView and sends other schemes to an outside app. A page start
 * resets the progress bar, and a page finish or a load error stops the swipe-refresh spinner.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

/**
 * Cliente de WebView responsable de interceptar las cargas de página
 * y gestionar los diferentes eventos del ciclo de vida.
 */
public final class PageClient extends WebViewClient {
  public final WebViewFragment host;
  public PageClient(WebViewFragment host) { this.host = host; }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
    Uri uri = request.getUrl();
    // true cancels the load in the WebView, because openExternally has already handled the link.
    return WebViewFragment.openExternally(host, uri);
  }
  /**
   * The older String overload applies the same rule, for platform versions that call it.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView v, String url) {
    return WebViewFragment.openExternally(host, Uri.parse(url));
  }
  @Override
  public final void onPageStarted(WebView v, String url, Bitmap b) {
    WebViewFragment fragment = this.host;
    fragment.progressBar.setVisibility(View.VISIBLE);
    // Resetting to 0 keeps the bar from showing the last page's 100; ChromeClient hides it again
    // at 100.
    fragment.progressBar.setProgress(0);
  }
  @Override
  public final void onPageFinished(WebView v, String url) {
    WebViewFragment fragment = this.host;
    TopSwipeRefreshLayout srl = fragment.getView() != null
        ? (TopSwipeRefreshLayout) fragment.getView().findViewById(R.id.swipe_refresh_layout) : null;
    // getView is null once the view is destroyed; the spinner is then left alone.
    if (srl != null) srl.setRefreshing(false);
  }
  /**
   * This overload also fires for failed subresources, so one broken image also stops the spinner.
   */
  @Override
  public final void onReceivedError(WebView v, WebResourceRequest req, WebResourceError err) {
    WebViewFragment fragment = this.host;
    TopSwipeRefreshLayout srl = fragment.getView() != null
        ? (TopSwipeRefreshLayout) fragment.getView().findViewById(R.id.swipe_refresh_layout) : null;
    if (srl != null) srl.setRefreshing(false);
  }
}
