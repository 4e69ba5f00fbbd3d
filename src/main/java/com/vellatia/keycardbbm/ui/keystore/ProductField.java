package com.vellatia.keycardbbm.ui.keystore;

import com.google.gson.annotations.SerializedName;

/**
 * One input field of a store variant ("input" of an offer): key is the name its value is sent
 * under in keystore/buy, label the text shown, type number/decimal/phone/text, and kind
 * "contactos" adds the contact picker.
 */
public class ProductField {
    @SerializedName("key")
    String key = "";
    @SerializedName("name")
    String name = "";
    @SerializedName("label")
    String label = "";
    @SerializedName("type")
    String type = "";
    @SerializedName("kind")
    String kind = "";

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getKind() {
        return kind;
    }
}
