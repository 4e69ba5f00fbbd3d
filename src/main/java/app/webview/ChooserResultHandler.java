/*
 * Serves WebViewFragment twice: as the activity-result callback it hands the file the user picked
 * back to the page, and as the swipe-refresh listener it reloads the WebView.
 */
package app.webview;

import android.net.Uri;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Procesa el resultado del selector de archivos y gestiona la recarga de la vista.
 */
public final class ChooserResultHandler implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
  public final WebViewFragment host;
  public ChooserResultHandler(WebViewFragment host) {
    this.host = host;
  }
  @Override
  public void onActivityResult(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    WebViewFragment fragment = this.host;
    // With no pending callback, the result is ignored.
    if (fragment.filePathCallback != null) {
      Uri[] results = null;
      // -1 is Activity.RESULT_OK. Only the single data Uri is read; any other outcome yields null.
      if (activityResult.getResultCode() == -1
          && activityResult.getData() != null
          && activityResult.getData().getData() != null) {
        results = new Uri[] {activityResult.getData().getData()};
      }
      // null tells the WebView that the file input was cancelled.
      fragment.filePathCallback.onReceiveValue(results);
      // Cleared so this callback is never answered twice, and so onShowFileChooser sees no pending
      // request.
      fragment.filePathCallback = null;
    }
  }
  @Override
  public void onRefresh() {
    WebView wv = this.host.webView;
    if (wv != null) wv.reload();
  }
}
