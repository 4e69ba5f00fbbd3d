/*
 * Shows the Key Store screen: a search box, a list of category groups and a promotional banner
 * carousel. Store data and banners are requested with callbacks wrapping KeyStorePresenter,
 * reusing the lists cached in AppHelper until they are null or older than AppHelper.cacheTimeout.
 * showGroups turns the flat category list into groups and copies them into displayedGroups, the
 * list the adapter renders. Banner taps go through openItem, which opens either the matching
 * product dialog or a web link. A main-thread Handler drives the carousel auto-scroll, and
 * pull-to-refresh clears the caches and reloads both lists.
 */
package com.vellatia.keycardbbm.ui.keystore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import model.Promo;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.transfer.AppHelper;
import app.widget.MultiHandler;

import com.vellatia.keycardbbm.api.KeyStoreRequest;
import com.vellatia.keycardbbm.api.StoreListCallback;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.vellatia.keycardbbm.R;

/** UI de Key Store */
public class KeyStoreFragment extends Fragment {
    /** Caja de texto de búsqueda en el encabezado. */
    public EditText searchField;
    /** RecyclerView principal. */
    public RecyclerView groupList;
    /** Pantalla de carga. */
    public ProgressBar loadingIndicator;
    /** Vista vacía cuando no hay resultados. */
    public TextView emptyView;
    /** Botón para limpiar el buscador. */
    public ImageView clearButton;
    /** Lista completa de grupos cargados desde la API. */
    public final ArrayList<CategoryGroup> groups = new ArrayList<>();
    /** Lista de grupos visibles (posiblemente filtrados). */
    public final ArrayList displayedGroups = new ArrayList();
    /** Adaptador de la lista. */
    public KeyStoreAdapter adapter;
    /** Carrusel del banner. */
    public ViewPager2 bannerPager;
    /** Callback de cambio de página registrado en el carrusel. */
    public ViewPager2.OnPageChangeCallback pageCallback;
    /** Contenedor de los indicadores (dots). */
    public LinearLayout dotsContainer;
    /** Contenedor del banner que se oculta según la preferencia. */
    public LinearLayout bannerContainer;
    /** Vista SwipeRefresh para refrescar la tienda. */
    public SwipeRefreshLayout refreshLayout;
    /** Indicadores visuales para el carrusel. */
    public ImageView[] dots;
    /** Intervalo en ms para el auto-scroll del carrusel. */
    public final int scrollIntervalMs = 6000;
    /** Handler de la UI. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Referencia al Runnable de auto-scroll del carrusel. */
    public final CarouselAutoScroller autoScroller = new CarouselAutoScroller(this);
    /** Sentido del auto-scroll: true hacia adelante, false hacia atrás. */
    public boolean scrollingForward = true;

    /**
     * Binds views, points the adapter at displayedGroups, starts both loads and schedules the
     * first carousel tick after scrollIntervalMs (6000 ms).
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_key_store, container, false);
        view.setFitsSystemWindows(true);
        this.searchField = view.findViewById(R.id.searchBox);
        this.groupList = view.findViewById(R.id.recyclerCategorias);
        this.loadingIndicator = view.findViewById(R.id.progressLoading);
        this.emptyView = view.findViewById(R.id.errorState);
        this.dotsContainer = view.findViewById(R.id.dotsLayout);
        this.bannerPager = view.findViewById(R.id.cv);
        this.refreshLayout = view.findViewById(R.id.swipeRefresh);
        this.bannerContainer = view.findViewById(R.id.linearpromociones);
        // Pull-to-refresh clears the shared caches and reloads both stores and banners.
        this.refreshLayout.setOnRefreshListener(new StoreRefreshListener(this));
        this.clearButton = view.findViewById(R.id.imageViewmenu);
        this.clearButton.setOnClickListener(new KeyStoreMenuListener(this, 1));
        // The adapter keeps a reference to displayedGroups, so showGroups must refill that same
        // list rather than replace it; its owner is the activity's FragmentManager, later used to
        // show the detail dialog.
        this.adapter = new KeyStoreAdapter(this.displayedGroups, requireActivity().getSupportFragmentManager(), 2);
        // Falla si el fragmento aún no está adjunto a un contexto
        requireContext();
        this.groupList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.groupList.setAdapter(this.adapter);
        this.searchField.addTextChangedListener(new SearchTextWatcher(this));
        // Both loads start now; each either reuses cached data at once or queues a network request
        // whose callback fills the view later.
        loadStores();
        loadBanners();
        try {
            // Removing any pending tick first keeps the carousel from running two scroll loops
            // when the view is created again.
            handler.removeCallbacks(autoScroller);
        } catch (Exception ignored) {}
        handler.postDelayed(autoScroller, this.scrollIntervalMs);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-checked on every resume so a changed "showbanner" preference takes effect when the
        // user returns.
        if (!AppHelper.getBooleanPref(this.requireContext(), "showbanner")) {
            this.bannerContainer.setVisibility(View.GONE);
        } else {
            this.bannerContainer.setVisibility(View.VISIBLE);
        }

    }

    /** Cambia el color del dot seleccionado */
    public static void highlightDot(KeyStoreFragment fragment, int selected) {
        // dots must already be built; the selected index gets the active image at 1.3x scale and
        // every other dot is reset, so a previous highlight does not linger.
        for(int i = 0; i < fragment.dots.length; ++i) {
            if (i == selected) {
                fragment.dots[i].setImageResource(R.drawable.dot_active);
                fragment.dots[i].setScaleX(1.3F);
                fragment.dots[i].setScaleY(1.3F);
            } else {
                fragment.dots[i].setImageResource(R.drawable.dot_inactive);
                fragment.dots[i].setScaleX(1.0F);
                fragment.dots[i].setScaleY(1.0F);
            }
        }

    }

    /** Lista de Key Store */
    public final void loadStores() {
        // Fetches when there is no cached list or the cache is at least cacheTimeout ms old; after
        // a pull-to-refresh storeCategories is null, so the first test alone forces a fetch.
        if (AppHelper.storeCategories == null || System.currentTimeMillis() - AppHelper.lastUpdateTime >= AppHelper.cacheTimeout) {
            this.loadingIndicator.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            Context context = this.requireContext();
            KeyStorePresenter keyStorePresenter = new KeyStorePresenter(this);
            JSONObject body = new JSONObject();
            try {
                body.put("userIdentifier", HomeFragment.userIdentifier);
            } catch (JSONException jsonException) {
                throw new RuntimeException(jsonException);
            }

            // Two StoreListCallback instances wrapping the same presenter serve as success and
            // error listeners.
            KeyStoreRequest request = new KeyStoreRequest(
                    new StoreListCallback(keyStorePresenter),
                    new StoreListCallback(keyStorePresenter),
                    body);
            app.network.AppNetwork.getInstance(context).requestQueue.add(request);
        } else {
            // Cached path: rebuild groups from the cached list immediately and stop any
            // pull-to-refresh spinner, since no request will finish it.
            this.showGroups(AppHelper.storeCategories);
            this.refreshLayout.setRefreshing(false);
        }
    }

    /** Abre el producto seleccionado del carrusel. */
    public final void openItem(Promo item) {
        StoreCategory selectedCategory = null;
        // "store" banners name a product by title; the scan covers the adapter's list
        // (displayedGroups), not the full groups list.
        if (item.place.equals("store")) {
            if (this.adapter.items != null) {
                for(int i = 0; i < this.adapter.items.size(); ++i) {
                    for(int j = 0; j < ((CategoryGroup)this.adapter.items.get(i)).offers.size(); ++j) {
                        // A title may match the English or the Spanish name; the loop does not
                        // stop at a hit, so the last matching entry across all groups wins, and
                        // with no match nothing opens.
                        if (((CategoryGroup)this.adapter.items.get(i)).offers.get(j).title.equals(item.productEn) || ((CategoryGroup)this.adapter.items.get(i)).offers.get(j).title.equals(item.productEs)) {
                            selectedCategory = ((CategoryGroup)this.adapter.items.get(i)).offers.get(j);
                        }
                    }
                }
                if (selectedCategory != null) {
                    boolean check = AppHelper.user.check == 1;
                    double userCredit = Double.parseDouble(AppHelper.user.credit);
                    DialogFragment fragment = new ProductDetailFragment();
                    // Same static hand-off as a card tap in KeyStoreClickListener: the dialog
                    // reads these fields after show.
                    ProductDetailFragment.selectedCategory = selectedCategory;
                    ProductDetailFragment.kycEnabled = check;
                    ProductDetailFragment.balance = userCredit;
                    fragment.show(this.requireActivity().getSupportFragmentManager(), "KSDetail");
                }
            }
        } else {
            // Any other place opens only if it contains an http or https scheme; other values are
            // ignored.
            boolean isWebLink = item.place.contains("http://") || item.place.contains("https://");
            if (isWebLink) {
                // The extras are Custom Tabs intent keys set by hand: title visibility, share menu
                // item, instant apps, share state, and a null session binder added when that key
                // is absent so it is present.
                Intent builder = new Intent(Intent.ACTION_VIEW);
                builder.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                builder.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                if (!builder.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    builder.putExtras(bundle);
                }
                builder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                builder.putExtras(new Bundle());
                builder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 1);
                new MultiHandler(builder, 29).openUri(this.requireContext(), Uri.parse(item.place));
            }
        }

    }

    /**
     * A tapped carousel banner (app.ui.actions.ActionClickListener). The carousel's items are the
     * Promo list PromoCallback built.
     */
    public final void showProduct(app.model.Product product) {
        this.openItem((Promo) product);
    }

    /** Carga y configura el banner del Key Store */
    public final void loadBanners() {
        // Same cache rule as loadStores, keyed on bannerList. Both loads share lastUpdateTime.
        if (AppHelper.bannerList == null || System.currentTimeMillis() - AppHelper.lastUpdateTime >= AppHelper.cacheTimeout) {
            Context context = this.requireContext();
            KeyStorePresenter keyStorePresenter = new KeyStorePresenter(this);
            JSONObject body = new JSONObject();

            try {
                body.put("userIdentifier", HomeFragment.userIdentifier);
            } catch (JSONException jsonException) {
                throw new RuntimeException(jsonException);
            }

            // PromoCallback parses the reply into the carousel and hides the banner pager on
            // failure.
            KeyStoreRequest request = new KeyStoreRequest(
                    new PromoCallback(keyStorePresenter),
                    new PromoCallback(keyStorePresenter),
                    body);
            app.network.AppNetwork.getInstance(context).requestQueue.add(request);
        } else {
            // Cached banners go straight to a fresh presenter's setupCarousel without a request.
            new KeyStorePresenter(this).setupCarousel(AppHelper.bannerList);
        }
    }

    /** Agrupa por categoria */
    public final void showGroups(List items) {
        this.loadingIndicator.setVisibility(View.GONE);
        this.groupList.setVisibility(View.VISIBLE);
        // Cleared first so repeated calls, such as after a refresh, rebuild the groups instead of
        // appending duplicates.
        this.groups.clear();

        // Groups by exact category string in first-seen order; e.g. entries A(X), B(Y), C(X) give
        // group X with [A, C] then group Y with [B], each keeping input order.
        for (StoreCategory offer : (List<StoreCategory>) items) {
            Iterator iterator = this.groups.iterator();
            CategoryGroup group;

            // Linear search over the existing groups; group stays null when no title equals this
            // entry's category.
            while(true) {
                if (!iterator.hasNext()) {
                    group = null;
                    break;
                }

                CategoryGroup existingGroup = (CategoryGroup)iterator.next();
                if (existingGroup.title.equals(offer.category)) {
                    group = existingGroup;
                    break;
                }
            }

            if (group == null) {
                group = new CategoryGroup(offer.category, new ArrayList());
                this.groups.add(group);
            }

            group.offers.add(offer);
        }

        // Refilled in place because the adapter holds this exact list; the full grouping becomes
        // visible, replacing whatever subset was shown before.
        this.displayedGroups.clear();
        this.displayedGroups.addAll(this.groups);
        this.adapter.notifyDataSetChanged();
    }
}
