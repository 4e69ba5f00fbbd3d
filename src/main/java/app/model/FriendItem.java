package app.model;

/**
 * Fields not assigned keep Java defaults: 0 for the ints, null for the strings.
 */
public class FriendItem {
    @N2.b_2("id")
    public int id;
    @N2.b_2("user_id")
    public int userId;
    @N2.b_2("amigo_id")
    public int amigoId;
    @N2.b_2("amigo_name")
    public String amigoName;
    @N2.b_2("amigo_user_name")
    public String amigoUserName;
    @N2.b_2("amigo_check")
    public int amigoCheck;
    @N2.b_2("amigo_afiliado")
    public int amigoAffiliate;
}
