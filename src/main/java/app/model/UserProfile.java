package app.model;

/** Modelo de usuario. */
public class UserProfile {
    @N2.b_2("id")
    public String id = "";
    @N2.b_2("id_apple")
    public String appleId = "";
    @N2.b_2("id_google")
    public String googleId = "";
    @N2.b_2("user_name")
    public String userName = "";
    @N2.b_2("name")
    public String name = "";
    @N2.b_2("email")
    public String email = "";
    @N2.b_2("email_google")
    public String googleEmail = "";
    @N2.b_2("token")
    public String token = "";
    @N2.b_2("creado")
    public String created = "";
    /**
     * credit defaults to the text 0, so it parses as a number before any value is set.
     */
    @N2.b_2("credito")
    public String credit = "0";
    @N2.b_2("fecha_update")
    public String updateDate = "";
    @N2.b_2("check")
    public int check = 0;
    @N2.b_2("fecha_check")
    public String checkDate = "";
    @N2.b_2("afiliado")
    public int affiliate = 0;
    /**
     * notification defaults to the text 1 and status to 1, unlike the other fields, which default
     * to empty or 0.
     */
    @N2.b_2("noti")
    public String notification = "1";
    @N2.b_2("status")
    public int status = 1;
    @N2.b_2("telegram_id")
    public String telegramId = "";
    @N2.b_2("app_build_number")
    public String appBuildNumber = "";
    @N2.b_2("language")
    public String language = "";
    @N2.b_2("device_model")
    public String deviceModel = "";
    @N2.b_2("version_ios")
    public String iosVersion = "";
}
