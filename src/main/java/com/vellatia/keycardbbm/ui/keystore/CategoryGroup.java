/*
 * Holds one category title and the StoreCategory entries showGroups gathered under that title.
 */
package com.vellatia.keycardbbm.ui.keystore;

import java.util.ArrayList;

public final class CategoryGroup {
    public final String title;
    public final ArrayList<StoreCategory> offers;

    public CategoryGroup(String title, ArrayList offers) {
        this.title = title;
        this.offers = offers;
    }
}
