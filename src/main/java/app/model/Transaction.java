/*
 * Gson target for the transaction object nested in a balance row, covering the sender, the
 * recipient, the amounts and the purchase details. Gson keeps each field's initializer when its
 * key is absent, because the class has the implicit no-argument constructor, so missing strings
 * read "" and missing ints read 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Transaction {
    @SerializedName("id")
    public int id = 0;
    @SerializedName("trans_id")
    public String transId = "";
    @SerializedName("id_transaction")
    public String idTransaction = "";
    @SerializedName("transaction_uuid")
    public String transactionUuid = "";
    @SerializedName("user_send")
    public int userSend = 0;
    @SerializedName("user_to")
    public int userTo = 0;
    @SerializedName("fecha")
    public String date = "";

    /**
     * An integer here, unlike the string status of the response classes.
     */
    @SerializedName("status")
    public int status = 0;

    /**
     * Amount and fee stay as the server's text; nothing here parses them.
     */
    @SerializedName("monto")
    public String amount = "";
    @SerializedName("fee")
    public String fee = "";
    @SerializedName("detalles")
    public String details = "";
    // Envia
    @SerializedName("envia_userid")
    public int senderId = 0;
    @SerializedName("envia_username")
    public String senderUsername = "";
    @SerializedName("envia_name")
    public String senderName = "";
    @SerializedName("envia_check")
    public int senderCheck = 0;
    @SerializedName("envia_afiliado")
    public int senderAffiliate = 0;
    // Destinatario
    @SerializedName("destinatario_userid")
    public int recipientId = 0;
    @SerializedName("destinatario_username")
    public String recipientUsername = "";
    @SerializedName("destinatario_name")
    public String recipientName = "";
    @SerializedName("destinatario_check")
    public int recipientCheck = 0;
    @SerializedName("destinatario_afiliado")
    public int recipientAffiliate = 0;

    // Producto/compra
    @SerializedName("user_id")
    public int userId = 0;
    /**
     * Without an annotation, Gson matches this only to a key spelled purchaseId; the compra_id key
     * goes to referenceId.
     */
    public String purchaseId = "";
    @SerializedName("titulo")
    public String title = "";
    @SerializedName("oferta")
    public String offer = "";
    /** The purchase code (e.g. KS000002) that the purchase dialog shows and copies. */
    @SerializedName("compra_id")
    public String referenceId = "";
    /** Fallback ids of the history dialogs; no server key is mapped to them. */
    public String operationId = "";
    public String recordId = "";
    /** What was bought, its variant and amount (e.g. "250 CUP · 2.50 KC"). */
    @SerializedName("resumen")
    public String summary = "";
}
