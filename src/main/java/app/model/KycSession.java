/*
 * The kycsessions object of a KYC purchase reply, reduced to its url.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class KycSession {
    @SerializedName("url")
    public String url;
}
