/*
 * One support case inside CasesResponse as Gson reads it; userId and type are Integer, so an
 * absent key leaves them null, while id and status fall back to 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class SupportTicket {
    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public Integer userId;
    @SerializedName("type")
    public Integer type;
    @SerializedName("subject")
    public String subject;
    @SerializedName("message")
    public String message;
    @SerializedName("message_admin")
    public String adminMessage;
    @SerializedName("nombre")
    public String name;
    @SerializedName("correo")
    public String email;
    @SerializedName("status")
    public int status;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
}
