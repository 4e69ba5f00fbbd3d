package app.model;

import java.util.List;

public class PurchaseResponse {
    /**
     * details has no default and stays null when not set.
     */
    @N2.b_2("detalles")
    public List<DetailItem> details;
    /**
     * status is text, defaulting to the string "false" until set.
     */
    @N2.b_2("status") public String status = "false";
    @N2.b_2("mensaje")
    public String message = "";
    @N2.b_2("compra_id")
    public String purchaseId = "";
    @N2.b_2("credito")
    public String credit = "0";
    @N2.b_2("monto")
    public String amount = "0";
    @N2.b_2("fecha")
    public String date = "0";
    @N2.b_2("titulo")
    public String title = "0";
}
