/*
 * One friend entry as Gson reads it: the owning user id, the friend's id, name and username, and
 * the friend's check and afiliado integers.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class FriendItem {
    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("amigo_id")
    public int amigoId;
    @SerializedName("amigo_name")
    public String amigoName;
    @SerializedName("amigo_user_name")
    public String amigoUserName;
    @SerializedName("amigo_check")
    public int amigoCheck;
    @SerializedName("amigo_afiliado")
    public int amigoAffiliate;
}
