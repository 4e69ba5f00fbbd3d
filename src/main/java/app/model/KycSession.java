package app.model;

public class KycSession {
    /**
     * url stays null unless set; check it before opening it.
     */
    @N2.b_2("url")
    public String url;
}
