/*
 * Scroll listener that enables the swipe-to-refresh gesture only while the WebView is scrolled to
 * its very top, so a pull-down inside a scrolled page scrolls the page instead of reloading it.
 */
package app.webview;

import android.view.View;
import android.view.ViewTreeObserver;

import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;

/**
 * Controla la activación del gesto de refrescar según el desplazamiento del WebView.
 */
public final class ScrollRefreshListener implements ViewTreeObserver.OnScrollChangedListener {
  public final WebViewFragment host;
  public final TopSwipeRefreshLayout refreshLayout;
  public ScrollRefreshListener(WebViewFragment host, TopSwipeRefreshLayout refreshLayout) {
    this.host = host;
    this.refreshLayout = refreshLayout;
  }
  @Override
  public final void onScrollChanged() {
    View wv = this.host.webView;
    // After onDestroyView webView is null, and the layout keeps its last state.
    if (wv != null) {
      // For example, scrollY 0 enables refresh, and scrollY 1 or more disables it.
      boolean atTop = (wv.getScrollY() == 0);
      this.refreshLayout.setEnabled(atTop);
    }
  }
}
