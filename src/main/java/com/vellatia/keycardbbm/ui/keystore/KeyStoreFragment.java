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

import com.vellatia.keycardbbm.api.ApiRequest;
import com.vellatia.keycardbbm.api.StoreListCallback;
import com.vellatia.keycardbbm.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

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
    public final int refreshIntervalMs = 6000;
    /** Handler de la UI. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Referencia al Runnable de auto-scroll del carrusel. */
    public final CarouselAutoScroller refreshRunnable = new CarouselAutoScroller(this);
    /** Flag para pausar el carrusel. */
    public boolean active = true;

    /**
     * Binds views, points the adapter at displayedGroups, starts both loads and schedules the
     * first carousel tick after refreshIntervalMs (6000 ms).
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CarouselAutoScroller carouselAutoScroller = this.refreshRunnable;
        Handler handler = this.handler;
        View inflate = layoutInflater.inflate(2131427407, viewGroup, false);
        inflate.setFitsSystemWindows(true);
        this.searchField = (EditText) inflate.findViewById(2131231369);
        this.groupList = (RecyclerView) inflate.findViewById(2131231328);
        this.loadingIndicator = (ProgressBar) inflate.findViewById(2131231318);
        this.emptyView = (TextView) inflate.findViewById(2131231019);
        this.dotsContainer = (LinearLayout) inflate.findViewById(2131230978);
        this.bannerPager = (ViewPager2) inflate.findViewById(2131230955);
        this.refreshLayout = (SwipeRefreshLayout) inflate.findViewById(2131231434);
        this.bannerContainer = (LinearLayout) inflate.findViewById(2131231153);
        this.refreshLayout.setOnRefreshListener(new StoreRefreshListener(this));
        ImageView imageView = (ImageView) inflate.findViewById(2131231084);
        this.clearButton = imageView;
        imageView.setOnClickListener(new KeyStoreMenuListener(this, 1));
        ArrayList arrayList = this.displayedGroups;
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        // The adapter holds displayedGroups by reference. showGroups refills that same list and
        // only notifies, so it must never be replaced with a new list.
        KeyStoreAdapter keyStoreAdapter = new KeyStoreAdapter(arrayList, supportFragmentManager, 2);
        this.adapter = keyStoreAdapter;
        // Falla si el fragmento aún no está adjunto a un contexto
        requireContext();
        this.groupList.setLayoutManager(new LinearLayoutManager(requireContext()));
        this.groupList.setAdapter(this.adapter);
        this.searchField.addTextChangedListener(new SearchTextWatcher(this));
        loadStores();
        loadBanners();
        // Removing any pending tick first keeps a recreated view from running two auto-scroll
        // loops on the same handler.
        try {
            handler.removeCallbacks(carouselAutoScroller);
        } catch (Exception ignored) {}
        handler.postDelayed(carouselAutoScroller, (long) this.refreshIntervalMs);

        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read on every resume so a change to the "showbanner" preference applies when the user
        // returns to this screen.
        if (!AppHelper.getBooleanPref(this.requireContext(), "showbanner")) {
            this.bannerContainer.setVisibility(8);
        } else {
            this.bannerContainer.setVisibility(0);
        }

    }

    /** Cambia el color del dot seleccionado */
    public static void highlightDot(KeyStoreFragment keyStoreFragment, int i) {
        for(int i2 = 0; i2 < keyStoreFragment.dots.length; ++i2) {
            if (i2 == i) {
                keyStoreFragment.dots[i2].setImageResource(2131165376);
                keyStoreFragment.dots[i2].setScaleX(1.3F);
                keyStoreFragment.dots[i2].setScaleY(1.3F);
            } else {
                keyStoreFragment.dots[i2].setImageResource(2131165377);
                keyStoreFragment.dots[i2].setScaleX(1.0F);
                keyStoreFragment.dots[i2].setScaleY(1.0F);
            }
        }

    }

    /** Lista de Key Store */
    public final void loadStores() {
        // Fetches unless the cached list is present and younger than cacheTimeout. For example,
        // with a 60000 ms timeout, a list loaded 70000 ms ago is fetched again.
        // StoreRefreshListener zeroes lastUpdateTime to force a fetch.
        if (AppHelper.storeCategories == null || System.currentTimeMillis() - AppHelper.lastUpdateTime >= AppHelper.cacheTimeout) {
            this.loadingIndicator.setVisibility(0);
            this.emptyView.setVisibility(8);
            Context requireContext = this.requireContext();
            KeyStorePresenter keyStorePresenter = new KeyStorePresenter(this);
            JSONObject jSONObject = new JSONObject();
            try {
                // org.json put only fails on a null key or a non-finite number, so an error is
                // rethrown unchecked rather than handled.
                jSONObject.put("userIdentifier", HomeFragment.userIdentifier);
            } catch (JSONException jsonException) {
                throw new RuntimeException(jsonException);
            }

            // The same callback type serves as both response and error listener. Each instance
            // handles one path.
            ApiRequest request = new ApiRequest(
                    new StoreListCallback(keyStorePresenter),
                    new StoreListCallback(keyStorePresenter),
                    jSONObject);
            com.bumptech.glide.d_2.z(requireContext).add(request);
        } else {
            // On the cached path, show groups at once and stop any spinner left by a
            // pull-to-refresh.
            this.showGroups((List)AppHelper.storeCategories);
            this.refreshLayout.setRefreshing(false);
        }
    }

    /** Abre el producto seleccionado del carrusel. */
    public final void openItem(Promo item) {
        // "store" means an in-app product. It is matched by title against the English or Spanish
        // product name across all loaded groups, and the last match wins. No items or no match
        // opens nothing.
        StoreCategory selectedCategory = null;
        if (item.place.equals("store")) {
            if (this.adapter.items != null) {
                for(int i = 0; i < ((ArrayList)this.adapter.items).size(); ++i) {
                    for(int j = 0; j < ((CategoryGroup)((ArrayList)this.adapter.items).get(i)).offers.size(); ++j) {
                        if (((StoreCategory)((CategoryGroup)((ArrayList)this.adapter.items).get(i)).offers.get(j)).title.equals(item.productEn) || ((StoreCategory)((CategoryGroup)((ArrayList)this.adapter.items).get(i)).offers.get(j)).title.equals(item.productEs)) {
                            selectedCategory = (StoreCategory)((CategoryGroup)((ArrayList)this.adapter.items).get(i)).offers.get(j);
                        }
                    }
                }
                if (selectedCategory != null) {
                    // The dialog reads its inputs from static fields, so they are set before it is
                    // shown. credit must parse as a number, or parseDouble throws.
                    boolean check = AppHelper.user.check == 1;
                    double userCredit = Double.parseDouble(AppHelper.user.credit);
                    DialogFragment fragment = new ProductDetailFragment();
                    ProductDetailFragment.selectedCategory = selectedCategory;
                    ProductDetailFragment.kycEnabled = check;
                    ProductDetailFragment.balance = userCredit;
                    fragment.show(this.requireActivity().getSupportFragmentManager(), "KSDetail");
                }
            }
        } else {
            // Other places open only if they contain an http or https scheme. Any other value is
            // ignored.
            boolean isWebLink = item.place.contains("http://") || item.place.contains("https://");
            if (isWebLink) {
                // Builds a Custom Tabs view intent with the title shown, the share menu on and
                // instant apps enabled. A null session binder is added when the key is absent, so
                // the browser treats it as a Custom Tab without a session.
                Intent builder = new Intent("android.intent.action.VIEW");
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
            Context requireContext = this.requireContext();
            KeyStorePresenter keyStorePresenter = new KeyStorePresenter(this);
            JSONObject jSONObject = new JSONObject();

            try {
                jSONObject.put("userIdentifier", HomeFragment.userIdentifier);
            } catch (JSONException jsonException) {
                throw new RuntimeException(jsonException);
            }

            ApiRequest request = new ApiRequest(
                    new PromoCallback(keyStorePresenter),
                    new PromoCallback(keyStorePresenter),
                    jSONObject);
            com.bumptech.glide.d_2.z(requireContext).add(request);
        } else {
            new KeyStorePresenter(this).setupCarousel(AppHelper.bannerList);
        }
    }

    /** Agrupa por categoria */
    public final void showGroups(List items) {
        this.loadingIndicator.setVisibility(8);
        this.groupList.setVisibility(0);
        this.groups.clear();

        for (StoreCategory offer : (List<StoreCategory>) items) {
            Iterator iterator = this.groups.iterator();
            CategoryGroup group;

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

        // Clears any active filter: displayedGroups becomes a full copy of groups, then the
        // adapter is notified.
        this.displayedGroups.clear();
        this.displayedGroups.addAll(this.groups);
        this.adapter.notifyDataSetChanged();
    }
}
