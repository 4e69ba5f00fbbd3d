/*
 * Gson target for a transfer reply, with every value kept as text except userToId, which comes
 * from user_toid as an int and is 0 when absent; userTo holds the user_to key as text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class TransferResponse {
    @SerializedName("status")
    public String status = "";
    @SerializedName("mensaje")
    public String message = "";
    @SerializedName("trans_id")
    public String transactionId = "";
    @SerializedName("credito")
    public String credit = "";
    @SerializedName("user_to")
    public String userTo = "";
    @SerializedName("fee")
    public String fee = "";
    @SerializedName("monto")
    public String amount = "";
    @SerializedName("montototal")
    public String totalAmount = "";
    @SerializedName("fecha")
    public String date = "";
    @SerializedName("detalles")
    public String details = "";
    @SerializedName("user_toid")
    public int userToId;

}
