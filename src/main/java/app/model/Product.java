package app.model;

public class Product {
    /**
     * Only productEs defaults to empty; the other fields stay null when unset.
     */
    @N2.b_2("producto_es")
    public String productEs = "";
    @N2.b_2("producto_en")
    public String productEn;
    @N2.b_2("detalles")
    public String details;
    @N2.b_2("lugar")
    public String place;
    @N2.b_2("image")
    public String image;
    @N2.b_2("titulo")
    public String title;
}
