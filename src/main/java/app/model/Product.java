/*
 * Gson target for a product: Spanish and English names, details, place, image and title; productEs
 * stays empty rather than null when its key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Product {
    @SerializedName("producto_es")
    public String productEs = "";
    @SerializedName("producto_en")
    public String productEn;
    @SerializedName("detalles")
    public String details;
    @SerializedName("lugar")
    public String place;
    @SerializedName("image")
    public String image;
    @SerializedName("titulo")
    public String title;
}
