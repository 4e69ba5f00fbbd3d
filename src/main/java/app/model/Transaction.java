package app.model;

/**
 * Every field has a non-null default, so unset strings read as empty and unset ints as 0.
 */
public class Transaction {
    @N2.b_2("id")
    public int id = 0;
    @N2.b_2("trans_id")
    public String transId = "";
    @N2.b_2("id_transaction")
    public String idTransaction = "";
    @N2.b_2("transaction_uuid")
    public String transactionUuid = "";
    @N2.b_2("user_send")
    public int userSend = 0;
    @N2.b_2("user_to")
    public int userTo = 0;
    @N2.b_2("fecha")
    public String date = "";

    /**
     * status is an int here, unlike the text status of the response classes.
     */
    @N2.b_2("status")
    public int status = 0;

    /**
     * amount and fee are held as text, so any arithmetic needs explicit parsing first.
     */
    @N2.b_2("monto")
    public String amount = "";
    @N2.b_2("fee")
    public String fee = "";
    @N2.b_2("detalles")
    public String details = "";
    // Envia
    @N2.b_2("envia_userid")
    public int senderId = 0;
    @N2.b_2("envia_username")
    public String senderUsername = "";
    @N2.b_2("envia_name")
    public String senderName = "";
    @N2.b_2("envia_check")
    public int senderCheck = 0;
    @N2.b_2("envia_afiliado")
    public int senderAffiliate = 0;
    // Destinatario
    @N2.b_2("destinatario_userid")
    public int recipientId = 0;
    @N2.b_2("destinatario_username")
    public String recipientUsername = "";
    @N2.b_2("destinatario_name")
    public String recipientName = "";
    @N2.b_2("destinatario_check")
    public int recipientCheck = 0;
    @N2.b_2("destinatario_afiliado")
    public int recipientAffiliate = 0;

    // Producto/compra
    @N2.b_2("user_id")
    public int userId = 0;
    @N2.b_2("compra_id")
    public String purchaseId = "";
    @N2.b_2("titulo")
    public String title = "";
    @N2.b_2("oferta")
    public String offer = "";
}
