/*
 * Gson model for one store category, mapping Spanish JSON keys to fields; KeyStoreFragment groups
 * these by category.
 */
package com.vellatia.keycardbbm.ui.keystore;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Categoría de productos en KeyStore. */
public class StoreCategory {
    @SerializedName("categoria")
    String category;
    @SerializedName("titulo")
    String title;
    @SerializedName("detalles")
    String details;
    /**
     * Either "image" or "imagen" in the JSON fills this field.
     */
    @SerializedName(
            alternate = "imagen",
            value = "image"
    )
    String image;
    @SerializedName("ofertas")
    List<Product> offers;

    /**
     * Keys absent from the JSON keep these empty defaults.
     */
    public StoreCategory() {
        this.category = "";
        this.title = "";
        this.details = "";
        this.image = "";
        this.offers = new ArrayList();
    }
}
