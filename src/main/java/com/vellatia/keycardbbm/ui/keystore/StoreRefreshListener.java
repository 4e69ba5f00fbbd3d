package com.vellatia.keycardbbm.ui.keystore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import app.transfer.AppHelper;

/** Listener para refrescar el Key Store al desplazarse */
public final class StoreRefreshListener implements OnRefreshListener {
    public final Object owner;

    public StoreRefreshListener(Object owner) {
        this.owner = owner;
    }

    /** Recarga el Key Store al inicio de la lista (View). */
    @Override
    public void onRefresh() {
        KeyStoreFragment keyStoreFragment = (KeyStoreFragment)this.owner;

        //Actualiza la lista de ofertas
        // Zeroing the timestamp and clearing both caches makes loadStores and loadBanners fetch
        // again instead of reusing cached data.
        AppHelper.lastUpdateTime = 0L;
        AppHelper.storeCategories = null;
        AppHelper.selectedProduct = null;
        AppHelper.bannerList = null;
        keyStoreFragment.loadStores();
        keyStoreFragment.loadBanners();
    }
}
