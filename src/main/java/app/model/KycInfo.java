/*
 * Gson target for the KYC information reply: status, message, amount as text, and three text
 * blocks for info, benefits and policies.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class KycInfo {
    @SerializedName("status")
    public String status;
    @SerializedName("mensaje")
    public String message;
    @SerializedName("monto")
    public String amount;
    @SerializedName("info")
    public String info;
    @SerializedName("benificios")
    public String benefits;
    @SerializedName("politicas")
    public String policies;
}
