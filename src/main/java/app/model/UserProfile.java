package app.model;

import com.google.gson.annotations.SerializedName;

/** Modelo de usuario. */
public class UserProfile {
    @SerializedName("id")
    public String id = "";
    @SerializedName("id_apple")
    public String appleId = "";
    @SerializedName("id_google")
    public String googleId = "";
    @SerializedName("user_name")
    public String userName = "";
    @SerializedName("name")
    public String name = "";
    @SerializedName("email")
    public String email = "";
    @SerializedName("email_google")
    public String googleEmail = "";
    @SerializedName("token")
    public String token = "";
    @SerializedName("creado")
    public String created = "";
    /**
     * credit defaults to the text 0, so it parses as a number before any value is set.
     */
    @SerializedName("credito")
    public String credit = "0";
    @SerializedName("fecha_update")
    public String updateDate = "";
    @SerializedName("check")
    public int check = 0;
    @SerializedName("fecha_check")
    public String checkDate = "";
    @SerializedName("afiliado")
    public int affiliate = 0;
    /**
     * notification defaults to the text 1 and status to 1, unlike the other fields, which default
     * to empty or 0.
     */
    @SerializedName("noti")
    public String notification = "1";
    @SerializedName("status")
    public int status = 1;
    @SerializedName("telegram_id")
    public String telegramId = "";
    @SerializedName("app_build_number")
    public String appBuildNumber = "";
    @SerializedName("language")
    public String language = "";
    @SerializedName("device_model")
    public String deviceModel = "";
    @SerializedName("version_ios")
    public String iosVersion = "";
}
