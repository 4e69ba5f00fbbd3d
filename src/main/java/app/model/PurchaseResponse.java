/*
 * Gson target for a purchase reply. Every string field starts with a default, so an absent status
 * reads "false" and an absent amount reads "0", while details stays null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseResponse {
    @SerializedName("detalles")
    public List<DetailItem> details;
    @SerializedName("status") public String status = "false";
    @SerializedName("mensaje")
    public String message = "";
    @SerializedName("compra_id")
    public String purchaseId = "";
    @SerializedName("credito")
    public String credit = "0";
    @SerializedName("monto")
    public String amount = "0";
    @SerializedName("fecha")
    public String date = "0";
    @SerializedName("titulo")
    public String title = "0";
}
