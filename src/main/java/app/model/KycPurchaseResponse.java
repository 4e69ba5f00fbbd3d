/*
 * Gson target for the reply to a KYC purchase: status, purchase id, credit as a Double that is
 * null when absent, amount, date, title, details and the kycsessions object.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class KycPurchaseResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("mensaje")
    public String message;
    @SerializedName("compra_id")
    public String purchaseId;
    @SerializedName("credito")
    public Double credit;
    @SerializedName("monto")
    public String amount;
    @SerializedName("fecha")
    public String date;
    @SerializedName("titulo")
    public String title;
    @SerializedName("detalles")
    public String details;

    @SerializedName("kycsessions")
    public KycSession kycSession;
}
