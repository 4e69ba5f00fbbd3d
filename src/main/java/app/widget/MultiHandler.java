package app.widget;

import pager.PageAccessibility;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.W_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vellatia.keycardbbm.MainActivity;
import com.vellatia.keycardbbm.R;
import com.vellatia.keycardbbm.ui.auth.LoginFragment;
import com.vellatia.keycardbbm.ui.home.HomeFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesCentrodecontrolFragment;
import com.vellatia.keycardbbm.ui.settings.AjustesPerfilFragment;
import com.vellatia.keycardbbm.ui.settings.SupportFragment;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import accessibility.ViewCommand;

import app.cards.CardEditCallback;
import app.cards.CardHolder;
import app.cards.CardScreen;
import app.model.Card;
import app.model.KycPurchaseResponse;
import app.model.KycSession;
import app.model.NamedItem;
import app.ui.actions2.KycInfoFragment;
import app.ui.actions2.NotificationSwitchListener;
import app.webview.WebViewFragment;

import appbar.ToolbarAppBar;

import compat.ActivityLauncher;

import content.ContentBuilder;
import content.ContentInfoHelper;
import content.ContentPayload;
import content.MenuContributor;

import coroutines.Continuation;

import delivery.DeliveryRunnable;

import exec.CompletionTask;

import fido.FidoClient;
import fido.TaskResultCallback;

import fidodata.FidoRequest;

import flow.Collector;
import flow.Flow;
import flow.SharedFlow;

import graph.Dependencies;

import inject.InstanceProvider;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;

import menuview.HoverListener;
import menuview.ItemClickListener;
import menuview.OverflowPresenter;
import menuview.ToolbarItemClickListener;

import network.ErrorListener;
import network.HandlerExecutor;
import network.NetworkError;
import network.Request;
import network.Response;

import reedsolomon.GaloisField;
import reedsolomon.GaloisPolynomial;
import reedsolomon.ReedSolomonException;

import refresh.RefreshLayout;
import refresh.RefreshListener;

import resources.ContextHelper;

import storage.Store;
import storage.StoreClient;

import support.Settings;

import tasks.FragmentTask;

import text.TextHelper;

import toolbar.ToolbarCallbacks;

import urlloader.UrlLoader;

import util.Wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

// One object serving several small callback roles; where a method has more than one role, kind selects it.
public class MultiHandler implements RefreshListener, ViewCommand, CardEditCallback, InstanceProvider, ContentBuilder,
        LoaderFactory, AssetFetcherFactory, RemoteCall, ErrorListener, HoverListener, Flow, MenuCallback {
    public final Object target;
    public final int kind;

    /**
     * Kinds 17 and 20 get their own targets. Every other kind gets a NodeProvider bound to this
     * handler.
     */
    public MultiHandler(int kind) {
        this.kind = kind;

        if (kind == 17) {
            this.target = new Wrapper(15);
        } else if (kind == 20) {
            this.target = new HashMap<>();
        } else {
            this.target = new NodeProvider(this);
        }

    }

    /**
     * Each method casts target to the type its kind expects. A mismatched target and kind fail
     * with ClassCastException on first use.
     */
    public MultiHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The client is not kept. accept() sends the request stored here as target.
     */
    public MultiHandler(FidoClient client, FidoRequest request) {
        this.kind = 19;
        this.target = request;
    }

    public MultiHandler(Context context) {
        this.kind = 14;
        this.target = new ContextHelper(context, 0);
    }

    public MultiHandler(Handler handler) {
        this.kind = 9;
        this.target = new HandlerExecutor(handler, 0);
    }

    public MultiHandler(TextView view) {
        this.kind = 23;
        this.target = new TextHelper(view);
    }

    public MultiHandler(ClipData data, int source) {
        this.kind = 12;
        this.target = ContentInfoHelper.newBuilder(data, source);
    }

    /**
     * The loading state ends first. Items are then replaced, and the adapter is rebuilt with their
     * names in the same order. Every item must be a NamedItem.
     */
    public void submitItems(List list) {
        SupportFragment supportFragment = (SupportFragment) target;
        supportFragment.setLoading(false);
        supportFragment.items.clear();
        supportFragment.items.addAll(list);
        ArrayList names = new ArrayList<>();
        for (NamedItem item : (ArrayList<NamedItem>) supportFragment.items) {
            names.add(item.name);
        }
        supportFragment.adapter.clear();
        supportFragment.adapter.addAll(names);
        supportFragment.adapter.notifyDataSetChanged();
        supportFragment.updateUi();
    }

    /**
     * Only String, Integer and Boolean values are copied. Longs, doubles and nested objects are
     * skipped.
     */
    public void saveLoginData(JSONObject data) {
        LoginFragment loginFragment = (LoginFragment) target;
        try {
            SharedPreferences.Editor editor = loginFragment.requireActivity().getSharedPreferences("keycardbbm", 0).edit();
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = data.get(key);
                if (value instanceof String) {
                    editor.putString(key, (String) value);
                    continue;
                }
                if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                    continue;
                }
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                }
            }
            // The Google id is used when present, otherwise the Apple id. If both are missing the
            // stored identifier is an empty string.
            String userId = data.optString("id_google", "");
            String appleId = data.optString("id_apple", "");
            if (userId.isEmpty()) {
                userId = appleId;
            }
            editor.putString("userIdentifier", userId);
            HomeFragment.userIdentifier = userId;
            editor.putBoolean("logged", true);
            editor.putBoolean("introDone", true);
            editor.putBoolean("termsAccepted", true);
            editor.putBoolean("acceptedTerms", true);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.bumptech.glide.d_2.w();
        // Posted to the UI thread so this method can be called from any thread.
        loginFragment.requireActivity().runOnUiThread(new FragmentTask(loginFragment, 1));
    }

    /**
     * No accessibility action is handled here.
     */
    public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void enqueueRequest(Request request, Response response, CompletionTask listener) {

        // The delivered flag is set under the request lock, before delivery is posted to the
        // handler's thread.
        synchronized(request.lock) {
            request.responseDelivered = true;
        }

        request.addMarker("post-response");
        ((HandlerExecutor) this.target).execute(new DeliveryRunnable(request, response, listener, 1));
    }

    /**
     * Here the target is another handler, and its kind decides which screen shows the message.
     */
    @Override
    public void onError(NetworkError error) {
        error.printStackTrace();
        ((MultiHandler) this.target).showError("Error de red al crear KYC");
    }

    /**
     * The spinner is stopped before navigating home.
     */
    @Override
    public void onRefresh() {
        (((RefreshLayout) this.target)).setRefreshing(false);
            MainActivity.navController.navigate(R.id.homeFragment);
    }

    @Override
    public Object get() {
        Dependencies dependencies = (Dependencies) this.target;
        return new StoreClient((Store) dependencies.store, (Settings) dependencies.settings);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.applyLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.applyFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void accept(Object client, Object completion) {
        com.google.android.gms.common.internal.g_2 gmsClient = (zzp) client;
        TaskCompletionSource source = (TaskCompletionSource) completion;
        TaskResultCallback callback = new TaskResultCallback(source);
        ((zzs) gmsClient.getService()).zzc(callback, ((FidoRequest) this.target));
    }

    /**
     * The target intent is shared between calls, so setData replaces any earlier data.
     */
    public void openUri(Context context, Uri uri) {
        Intent intent = (Intent) this.target;
        intent.setData(uri);
        ActivityLauncher.startActivity(context, intent, null);
    }

    /**
     * All pending hover callbacks (null token) are cleared first. Nothing is posted when the
     * hovered menu is not among the shown menus. nextInfo is the menu one level deeper, or null
     * when the hovered one is the last.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry menuItem) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList<PopupInfo> items = popup.shownMenus;
        int index;
        for (index = 0; index < items.size(); ++index) {
            if (menu == ((PopupInfo) items.get(index)).menu) {
                break;
            }
        }

        if (index < items.size()) {
            PopupInfo nextInfo = null;
            ++index;
            if (index < items.size()) {
                nextInfo = (PopupInfo) items.get(index);
            }

            HoverRunnable menuRunnable = new HoverRunnable(this, nextInfo, menuItem, menu);
            // The runnable is posted with the menu as its token, 200 ms ahead. This gives
            // onItemHoverExit for the same menu time to cancel it.
            long uptimeMillis = SystemClock.uptimeMillis() + (long) 200;
            popup.handler.postAtTime(menuRunnable, menu, uptimeMillis);
        }
    }

    /**
     * Only callbacks carrying this menu's token are removed.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * For kind 27, true is returned only when a listener exists and the item is consumed. Every
     * other kind always returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        if (this.kind == 27) {
            ItemClickListener listener = ((ActionMenuView) this.target).A;
            boolean handled = false;
            if (listener != null) {
                Toolbar toolbar = (Toolbar) ((ToolbarCallbacks) listener).toolbar;
                boolean consumed;
                if (toolbar.G.a(item)) {
                    consumed = true;
                } else {
                    ToolbarItemClickListener clickListener = toolbar.I;
                    consumed = clickListener != null ? ((ToolbarAppBar) ((Wrapper) clickListener).value).callback.delegate.onMenuItemSelected(0, item) : false;
                }

                if (consumed) {
                    handled = true;
                }
            }
            return handled;
        } else {
            ToolbarCallbacks callbacks = ((Toolbar) this.target).O;
            return false;
        }
    }

    /**
     * Menu contributors are notified only while no overflow is showing. Callbacks, when set, are
     * always told.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        if (this.kind == 27) {
            MenuCallback callback = ((ActionMenuView) this.target).v;
            if (callback != null) {
                callback.onMenuModeChange(menu);
            }
        } else {
            Toolbar toolbar = (Toolbar) this.target;
            OverflowPresenter presenter = toolbar.a.t;
            if (presenter == null || !presenter.isOverflowShowing()) {
                Iterator iterator = ((CopyOnWriteArrayList) toolbar.G.b).iterator();

                while (iterator.hasNext()) {
                    W_2 provider = (W_2) ((MenuContributor) iterator.next());
                    provider.a.s(menu);
                }
            }

            ToolbarCallbacks callbacks = toolbar.O;
            if (callbacks != null) {
                callbacks.onMenuModeChange(menu);
            }

        }
    }

    /**
     * Relative sizes pass through unchanged. Any other size is offset by the negated stroke inset.
     */
    public CornerSize toNegated(CornerSize cornerSize) {
        if(cornerSize instanceof RelativeCornerSize) {
            return cornerSize;
        }
        return new AdjustedCornerSize(-((ShapedDrawable) this.target).getStrokeInset(), cornerSize);
    }

    // Corrects the received codewords in place and returns how many errors were fixed.
    public int decodeReedSolomon(int[] received, int twoS) throws ReedSolomonException {
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int newLength = length - firstNonZero;
                coefficients = new int[newLength];
                System.arraycopy(received, firstNonZero, coefficients, 0, newLength);
            }
        }
        // Syndrome i is the received polynomial evaluated at expTable[generatorBase + i], for i
        // from 0 to twoS - 1. The values are stored in reverse, so index 0 holds the
        // highest-degree syndrome.
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        GaloisField field = (GaloisField) this.target;
        for (int i = 0; i < twoS; i++) {
            int point = field.expTable[field.generatorBase + i];
            int evaluation;
            // At point 0 only the constant term remains. At point 1 every power is 1, so the sum
            // is the XOR of all coefficients. Any other point uses Horner's rule.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    GaloisField unusedField = GaloisField.defaultField;
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[j];
                }
            }
            syndromeCoefficients[twoS - 1 - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // When every syndrome is zero the word is a valid codeword, so received is left untouched
        // and 0 is returned.
        if (noError) {
            return 0;
        }
        GaloisPolynomial remainder = new GaloisPolynomial(field, syndromeCoefficients);
        // The Euclidean algorithm starts from x^twoS and the syndrome polynomial. The one with the
        // higher degree must be the dividend, hence the swap.
        GaloisPolynomial divisor = field.buildMonomial(twoS, 1);
        if (divisor.getDegree() >= remainder.getDegree()) {
            GaloisPolynomial swap = divisor;
            divisor = remainder;
            remainder = swap;
        }
        GaloisPolynomial zero = field.zero;
        GaloisPolynomial t = field.one;
        GaloisPolynomial tLast = zero;
        // The loop stops once the remainder degree is below twoS / 2. With twoS = 10 it stops at
        // degree 4 or less. A zero divisor before then means too many errors to correct.
        while (divisor.getDegree() * 2 >= twoS) {
            if (divisor.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            int dltInverse = field.inverse(divisor.getCoefficient(divisor.getDegree()));
            GaloisPolynomial quotient = zero;
            int degreeDiff;
            int scale;
            // Each pass cancels the leading term of the remainder, building the quotient one
            // monomial at a time.
            for (; remainder.getDegree() >= divisor.getDegree() && !remainder.isZero();
                    remainder = remainder.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale))) {
                degreeDiff = remainder.getDegree() - divisor.getDegree();
                scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), dltInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
            }
            // t follows the Bezout coefficient of the syndrome term, which becomes the error
            // locator.
            GaloisPolynomial nextT = quotient.multiply(t).addOrSubtract(tLast);
            if (remainder.getDegree() >= divisor.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + remainder + ", rLast: "
                        + divisor);
            }
            GaloisPolynomial swap = remainder;
            remainder = divisor;
            divisor = swap;
            tLast = t;
            t = nextT;
        }
        // The locator is normalized so that its constant term is 1. A zero constant cannot be
        // inverted and is treated as uncorrectable.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        GaloisPolynomial[] sigmaOmega = new GaloisPolynomial[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = t.scale(inverse);
        sigmaOmega[1] = divisor.scale(inverse);
        GaloisPolynomial errorLocator = sigmaOmega[0];
        GaloisPolynomial errorEvaluator = sigmaOmega[1];
        int numErrors = errorLocator.getDegree();
        int[] errorLocations;
        // A degree-1 locator gives its single location directly. Otherwise every nonzero field
        // element is tried as a root, and each location is the inverse of a root. Finding fewer
        // roots than the degree means the errors cannot be corrected.
        if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (errorLocator.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        // Forney formula. The denominator is the product of (1 + Xj/Xi), and adding 1 in this
        // field flips the low bit, which is what the ternary does (term ^ 1).
        for (int i = 0; i < errorCount; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < errorCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator));
            // The extra factor of Xi^-1 applies only when generatorBase is nonzero.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }
        // The position counts back from the end of the full received array. With length 10 and
        // logTable[location] = 3, the fix lands at index 6. Location 0 has no logarithm and is
        // rejected. Corrections made before a later location throws stay in received.
        for (int i = 0; i < errorLocations.length; i++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            received[position] ^= errorMagnitudes[i];
        }
        return errorLocations.length;
    }

    /**
     * No virtual node is exposed.
     */
    public NodeInfo getEntry(int virtualViewId) {
        return null;
    }

    public NodeInfo getEntryAt(int focus) {
        return null;
    }

    /**
     * Kind 16 uses Resources, and kind 15 uses an AssetManager with this handler as the fetcher
     * factory. Every other kind wraps the target in a URL loader.
     */
    @Override
    public ModelLoader createLoader(LoaderRegistry registry) {
        if (kind == 16) {
            Resources res = (Resources) this.target;
            return new AssetLoader(res, registry.get(Uri.class, AssetFileDescriptor.class));
        }
        if (kind == 15) {
            AssetManager assetManager = (AssetManager) this.target;
            return new AssetLoader(0, assetManager, this);
        }
        return new UrlLoader((Wrapper) target);
    }

    @Override
    public Object collect(Collector collector, Continuation continuation) {
        return ((SharedFlow) this.target).collect(collector, continuation);
    }

    /**
     * Kinds 7, 6, 5, 2 and 1 map to specific screens. Any other kind must carry a SupportFragment
     * target.
     */
    public void showError(String message) {
        if (kind == 7) {
            KycInfoFragment kycInfoFragment = (KycInfoFragment) target;
            kycInfoFragment.progressBar.setVisibility(View.GONE);
            kycInfoFragment.resetState();
            Toast.makeText(kycInfoFragment.requireContext(), message, Toast.LENGTH_LONG).show();
        } else if (kind == 6) {
            Toast.makeText(((AjustesPerfilFragment) target).requireContext(), message, Toast.LENGTH_SHORT).show();
            Log.e("UPLOAD", message);
        } else if (kind == 5) {
            Toast.makeText(((AjustesCentrodecontrolFragment) ((NotificationSwitchListener) target).fragment).requireContext(), message, Toast.LENGTH_SHORT).show();
        } else if (kind == 2) {
            Toast.makeText(((HomeFragment) target).requireContext(), message, Toast.LENGTH_LONG).show();
        } else if (kind == 1) {
            com.bumptech.glide.d_2.w();
            LoginFragment loginFrag = (LoginFragment) target;
            com.bumptech.glide.d_2.a(loginFrag.requireView(),
                    loginFrag.getResources().getString(R.string.actionError), message);
        } else {
            // any other kind: SupportFragment
            SupportFragment supportFragment = (SupportFragment) target;
            supportFragment.setLoading(false);
            Toast.makeText(supportFragment.requireContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void onKycResult(KycPurchaseResponse response) {
        KycInfoFragment kycFragment = (KycInfoFragment) target;
        kycFragment.progressBar.setVisibility(View.GONE);
        // Any status other than "true" in any letter case, including null, is reported as an
        // error. A success without a session URL only hides the progress bar.
        if (!"true".equalsIgnoreCase(response.status)) {
            kycFragment.resetState();
            Toast.makeText(kycFragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
            return;
        }
        KycSession session = response.session;
        if (session != null && session.url != null) {
            String linkUrl = session.url;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            // The null session binder is added only when no session extra is already present.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionExtra = new Bundle();
                sessionExtra.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionExtra);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
            Uri uri = Uri.parse(linkUrl);
            // Kind 29 carries the intent, which openUri fills with the URI before launching.
            new MultiHandler(intent, 29).openUri(kycFragment.requireContext(), uri);
        }
    }

    /**
     * The lifecycle callbacks are registered again on every call, before the dialog is shown.
     */
    public void showWebDialog(String url) {
        HomeFragment homeFragment = (HomeFragment) target;
        homeFragment.requireActivity().getApplication().registerActivityLifecycleCallbacks(homeFragment.lifecycleCallbacks);
        WebViewFragment webFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("arg_url", url);
        args.putString("arg_title", "P2P");
        webFragment.setArguments(args);
        webFragment.show(homeFragment.getParentFragmentManager(), "web_dialog");
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.applyExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public ContentPayload build() {
        ContentInfo contentInfo = ((ContentInfo.Builder) target).build();
        return new ContentPayload(new Wrapper(contentInfo));
    }

    /**
     * Both card callbacks update the same selection.
     */
    @Override
    public void onCard(Card card) {
        ((CardScreen) ((CardHolder) target).owner).viewModel.selection.select(card);
    }

    /**
     * The next page index is current + 1. The move depends on a pager flag, and true is returned
     * either way.
     */
    @Override
    public boolean perform(View view) {
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager = (ViewPager2) ((PageAccessibility) target).pager;
        if (viewPager.r) {
            viewPager.c(currentItem);
        }
        return true;
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager am, String assetPath) {
        return new com.bumptech.glide.load.data.i_2(am, assetPath, 0);
    }

    @Override
    public void onCardAction(Card card) {
        ((CardScreen) ((CardHolder) target).owner).viewModel.selection.select(card);
    }
}
