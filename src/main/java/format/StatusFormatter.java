package format;

/**
 * The texts of a movement's status (Transaction.status) in the receipt and the history dialogs:
 * statusLabel(status) + " " + statusMark(status).
 */
public final class StatusFormatter {
    private StatusFormatter() {
    }

    /** 1 done, 0 pending, 2 refused; any other value is unknown. */
    public static String statusLabel(int status) {
        switch (status) {
            case 0:
                return "Pendiente";
            case 1:
                return "Completada";
            case 2:
                return "Rechazada";
            default:
                return "Desconocido";
        }
    }

    /** The mark shown after the label, as the ticket list marks its states. */
    public static String statusMark(int status) {
        switch (status) {
            case 0:
                return "⏳";
            case 1:
                return "✅";
            case 2:
                return "❌";
            default:
                return "❓";
        }
    }
}
