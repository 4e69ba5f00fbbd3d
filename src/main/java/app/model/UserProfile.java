/*
 * The signed-in user's profile as the server sends it, plus values the screens read under their
 * own names. fromJson lets Gson fill the server fields, keeping the initializers for absent keys,
 * and then copies server fields into the screen fields. Those copies are only current right after
 * fromJson runs.
 */
package app.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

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

    /*
     * Values the screens read under their own names. The server sends no field for them: fromJson
     * copies them from the fields above; theme, logoVariant, limitStatus and cacheTimeout keep 0.
     */
    public String displayName = "";
    public String identifier = "";
    public String lastUpdate = "";
    public String notifications = "1";
    public int accountType = 0;
    public int limitStatus = 0;
    public int lockedCa = 0;
    public int lockedRc = 0;
    public String currency = "";
    public String image = "";
    public int theme = 0;
    public int logoVariant = 0;
    public int cacheTimeout = 0;
    /**
     * A raw list that fromJson never sets, so it stays an empty ArrayList unless the reply carries
     * a key named accounts.
     */
    public List accounts = new ArrayList();

    /**
     * The profile in a server reply's "user" object (login, profile, settings refresh), with the
     * values read under other names filled in: AppHelper.user = UserProfile.fromJson(reply.getJSONObject("user")).
     */
    public static UserProfile fromJson(JSONObject json) {
        // Throws if json is null; an empty object leaves the server fields at their initializers,
        // such as credit "0" and status 1.
        UserProfile user = new Gson().fromJson(json.toString(), UserProfile.class);
        user.displayName = user.userName;
        // The Google id is used unless it is null or empty: with id_google null and id_apple "a1",
        // identifier is "a1".
        user.identifier = (user.googleId == null || user.googleId.isEmpty()) ? user.appleId : user.googleId;
        user.lastUpdate = user.updateDate;
        user.notifications = user.notification;
        // accountType and lockedCa both take check, lockedRc takes affiliate, currency takes name
        // and image takes id, each copied once without parsing.
        user.accountType = user.check;
        user.lockedCa = user.check;
        user.lockedRc = user.affiliate;
        user.currency = user.name;
        user.image = user.id;
        return user;
    }
}
