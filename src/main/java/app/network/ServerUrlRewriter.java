package app.network;

import android.content.Context;

import com.android.volley.toolbox.HurlStack;
import com.vellatia.keycardbbm.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends every request to the base URL of the setting SharedPreferences "app" / "server_url"
 * (default: the string resource server_url): the scheme and host (and port) of the request URL are
 * replaced by it, the path and query are kept. An empty setting leaves the URL as it is. The
 * setting is read for every request, so a change takes effect on the next call.
 */
public final class ServerUrlRewriter implements HurlStack.UrlRewriter {
    static final Pattern ORIGIN = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*");

    public final Context context;

    public ServerUrlRewriter(Context context) {
        this.context = context;
    }

    @Override
    public String rewriteUrl(String originalUrl) {
        String base = context.getSharedPreferences("app", 0)
                .getString("server_url", context.getString(R.string.server_url));
        if (base == null || base.trim().isEmpty()) {
            return originalUrl;
        }
        base = base.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        Matcher origin = ORIGIN.matcher(originalUrl);
        return origin.lookingAt() ? base + originalUrl.substring(origin.end()) : originalUrl;
    }
}
