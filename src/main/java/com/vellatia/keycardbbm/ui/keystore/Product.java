/*
 * Gson model for one purchasable offer; the SerializedName keys bind JSON fields to these
 * package-private fields. The no-argument constructor gives every field a non-null default, so
 * keys absent from the JSON leave empty strings, zero, false or empty lists. Prices stay as
 * strings until computePrices parses them.
 */
package com.vellatia.keycardbbm.ui.keystore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Product {
    @SerializedName("image")
    String imageUrl;
    @SerializedName("titulo")
    String title;
    @SerializedName("precio")
    String price;
    @SerializedName("id")
    String productId;
    @SerializedName("disponibles")
    int availableCount;
    @SerializedName("detalles")
    String details;
    @SerializedName("discoin")
    String discoinPrice;
    /**
     * Read by computePrices as a percentage taken off the price, not as an amount.
     */
    @SerializedName("kyc_discoint")
    String kycDiscoinPrice;
    @SerializedName("fecha")
    String date;
    @SerializedName("habilitado")
    boolean enabled;
    @SerializedName("input")
    List<ProductField> inputs;
    @SerializedName("inputtypes")
    List<String> inputTypes;

    public Product() {
        this.imageUrl = "";
        this.title = "";
        this.price = "";
        this.productId = "";
        this.availableCount = 0;
        this.details = "";
        this.discoinPrice = "";
        this.kycDiscoinPrice = "";
        this.date = "";
        this.enabled = false;
        this.inputs = new ArrayList<>();
        this.inputTypes = new ArrayList<>();
    }
}
