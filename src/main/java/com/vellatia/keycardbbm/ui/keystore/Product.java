package com.vellatia.keycardbbm.ui.keystore;

import java.util.ArrayList;
import java.util.List;

/**
 * One purchasable variant of a category. kycDiscoinPrice holds a percentage, as computePrices
 * reads it.
 */
public class Product {
    @N2.b_2("image")
    String imageUrl;
    @N2.b_2("titulo")
    String title;
    @N2.b_2("precio")
    String price;
    @N2.b_2("id")
    String productId;
    @N2.b_2("disponibles")
    int availableCount;
    @N2.b_2("detalles")
    String details;
    @N2.b_2("discoin")
    String discoinPrice;
    @N2.b_2("kyc_discoint")
    String kycDiscoinPrice;
    @N2.b_2("fecha")
    String date;
    @N2.b_2("habilitado")
    boolean enabled;
    @N2.b_2("input")
    List<ProductField> inputs;
    @N2.b_2("inputtypes")
    List<String> inputTypes;

    /**
     * Fields start as empty strings and lists, never null.
     */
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
