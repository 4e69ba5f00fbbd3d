package app.webview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import app.listeners.ActionClickListener;

import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.view.TopSwipeRefreshLayout;


/**
 * Fragmento que muestra contenido web con comportamiento avanzado:
 * <ul>
 *   <li>Carga con cookies habilitadas</li>
 *   <li>Crombar personalizada para diálogos, progreso e inputs</li>
 *   <li>Descargas redirigidas y selección de archivos</li>
 *   <li>Refresh por deslizar y cierre por gesto/botón</li>
 * </ul>
 */
public class WebViewFragment extends DialogFragment {
  public WebView webView;
  public ProgressBar progressBar;
  public ValueCallback filePathCallback;
  public final ActivityResultLauncher chooserLauncher =
      registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChooserResultHandler(this));

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_webview, container, false);
    view.setFitsSystemWindows(true);

    String url = getArguments() != null ? getArguments().getString("arg_url", "") : "";
    String title = getArguments() != null ? getArguments().getString("arg_title", "Web") : "Web";

    TextView tvTitle = view.findViewById(R.id.tv_title);
    ImageButton btnClose = view.findViewById(R.id.btn_close);
    progressBar = view.findViewById(R.id.progress_bar);
    webView = view.findViewById(R.id.web_view);

    webView.setBackgroundColor(0xFFFFFFFF);

    TopSwipeRefreshLayout swipe = view.findViewById(R.id.swipe_refresh_layout);
    swipe.setOnRefreshListener(new ChooserResultHandler(this));
    // Solo se permite refrescar cuando el WebView está desplazado arriba del todo
    webView.getViewTreeObserver().addOnScrollChangedListener(new ScrollRefreshListener(this, swipe));

    tvTitle.setText(title);
    btnClose.setOnClickListener(new ActionClickListener(this, 5));

    WebSettings s = webView.getSettings();
    s.setJavaScriptEnabled(true);
    s.setDomStorageEnabled(true);
    s.setDatabaseEnabled(true);
    s.setLoadWithOverviewMode(true);
    s.setUseWideViewPort(true);
    s.setBuiltInZoomControls(false);
    s.setDisplayZoomControls(false);
    s.setCacheMode(WebSettings.LOAD_DEFAULT);
    s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    CookieManager.getInstance().setAcceptCookie(true);
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

    webView.addJavascriptInterface(new JsBridge(this), "Android");
    webView.setWebViewClient(new PageClient(this));
    webView.setWebChromeClient(new ChromeClient(this));
    webView.setDownloadListener(new DownloadStartListener(this));

    webView.loadUrl(url);

    view.setFocusableInTouchMode(true);
    view.requestFocus();
    view.setOnKeyListener(new BackKeyViewListener(this));
    return view;
  }

  @Override public final void onStart() {
    super.onStart();
    // Forzar tamaño completo del diálogo
    Dialog d = getDialog();
    if (d != null && d.getWindow() != null)
      d.getWindow().setLayout(
          android.view.ViewGroup.LayoutParams.MATCH_PARENT,
          android.view.ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override public final void onDestroyView() {
    if (webView != null) {
      webView.stopLoading();
      webView.setWebChromeClient(null);
      webView.setWebViewClient(null);
      webView.destroy();
      webView = null;
    }
    super.onDestroyView();
  }

  @Override public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCanceledOnTouchOutside(false);
    // Intercepta la tecla BACK mientras el diálogo está visible.
    dialog.setOnKeyListener(new BackKeyListener(this));
    return dialog;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, 0);
  }

  /**
   * Determina si una URL debe gestionarse por una app externa (fuera de schemes http/https).
   * Si es externa, abre el Intent correspondiente y NO carga la URL en el WebView.
   *
   * @return true si se manejó fuera del WebView; false si se carga normalmente.
   */
  public static boolean openExternally(WebViewFragment host, Uri uri) {
    if (uri == null) return false;
    String scheme = (uri.getScheme() != null) ? uri.getScheme().toLowerCase() : "";
    if (scheme.equals("http") || scheme.equals("https")) return false;
    try {
      Intent i = new Intent(Intent.ACTION_VIEW, uri);
      i.putExtra(Browser.EXTRA_APPLICATION_ID, host.requireContext().getPackageName());
      host.startActivity(i);
    } catch (Exception ignored) {}
    return true;
  }
}
