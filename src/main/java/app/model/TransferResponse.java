package app.model;

public class TransferResponse {
    @N2.b_2("status")
    public String status = "";
    @N2.b_2("mensaje")
    public String message = "";
    @N2.b_2("trans_id")
    public String transactionId = "";
    @N2.b_2("credito")
    public String credit = "";
    @N2.b_2("user_to")
    public String userTo = "";
    @N2.b_2("fee")
    public String fee = "";
    @N2.b_2("monto")
    public String amount = "";
    @N2.b_2("montototal")
    public String totalAmount = "";
    @N2.b_2("fecha")
    public String date = "";
    @N2.b_2("detalles")
    public String details = "";
    /**
     * userToId is the only int field and defaults to 0; every other field defaults to an empty
     * string.
     */
    @N2.b_2("user_toid")
    public int userToId;

}
