package app.model;

public class KycPurchaseResponse {
    @N2.b_2("status")
    public String status;
    @N2.b_2("mensaje")
    public String message;
    @N2.b_2("compra_id")
    public String purchaseId;
    /**
     * credit is a nullable Double here, unlike the text credit in PurchaseResponse.
     */
    @N2.b_2("credito")
    public Double credit;
    @N2.b_2("monto")
    public String amount;
    @N2.b_2("fecha")
    public String date;
    @N2.b_2("titulo")
    public String title;
    @N2.b_2("detalles")
    public String details;

    @N2.b_2("kycsessions")
    public KycSession kycSession;
}
