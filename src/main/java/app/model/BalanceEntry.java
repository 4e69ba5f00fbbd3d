/*
 * One balance-history row that PagedHistory.getBalanceEntry fills from a server JSON object.
 */
package app.model;

public final class BalanceEntry {
    public int userId;
    public int type;
    public String increment;
    public String debited;
    public String date;
    public String typeName;
    public Transaction content;      // puede venir null
}
