/*
 * Gson maps a reply's status, mensaje and cases keys here, turning each element of cases into a
 * SupportTicket.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CasesResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("mensaje")
    public String message;
    @SerializedName("cases") public List<SupportTicket> cases;
}
