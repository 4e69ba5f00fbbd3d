package app.model;

import M2.s_2;

/** Respuesta del endpoint de tasas. */
public class RatesResponse {

    @N2.b_2("status")
    public boolean status;

    @N2.b_2("mensaje")
    public String message;

    @N2.b_2("tasas")
    public M2.r_2 rates;

    /** Objeto con tasas alternativas (tasasoll). */
    @N2.b_2("tasasoll")
    public M2.r_2 ratesAlt;

    @N2.b_2("comparativa")
    public M2.r_2 comparison;

    /**
     * JSON crudo de la respuesta (no se serializa).
     */
    public transient M2.r_2 raw;

    /**
     * Returns null rather than throwing for a missing or unparsable node. Every comma becomes a
     * dot, so "3,75" gives 3.75 but "1,234.5" gives null.
     */
    public static Double toDouble(M2.o_2 node) {
        try {
            String s = extractString(node);
            if (s == null) return null;
            return Double.parseDouble(s.replace(",", ".").trim());
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Keys are tried in the order value, monto, rate, valor, and the first present one is followed
     * recursively. Any exception or other node type yields null.
     */
    public static String extractString(M2.o_2 node) {
        try {
            if (node == null || node instanceof M2.q) {
                return null;
            }
            if (node instanceof s_2) {
                return node.b();
            }
            if (node instanceof M2.r_2) {
                M2.r_2 obj = node.a();
                O2.n_2 members = obj.a;
                if (members.containsKey("value")) return extractString(obj.c("value"));
                if (members.containsKey("monto")) return extractString(obj.c("monto"));
                if (members.containsKey("rate")) return extractString(obj.c("rate"));
                if (members.containsKey("valor")) return extractString(obj.c("valor"));
            }
        } catch (Exception ignored) {}
        return null;
    }

    @Override
    public final String toString() {
        return "TasasResponse{" +
                "status=" + status +
                ", mensaje='" + message + '\'' +
                ", tasas=" + rates.toString() +
                ", tasasoll=" + ratesAlt.toString() +
                ", comparativas=" + comparison.toString() +
                ", raw=" + raw +
                '}';
    }
}
