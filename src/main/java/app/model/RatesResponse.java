package app.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** Respuesta del endpoint de tasas. */
public class RatesResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("mensaje")
    public String message;

    @SerializedName("tasas")
    public JsonObject rates;

    /** Objeto con tasas alternativas (tasasoll). */
    @SerializedName("tasasoll")
    public JsonObject ratesAlt;

    @SerializedName("comparativa")
    public JsonObject comparison;

    /**
     * JSON crudo de la respuesta (no se serializa).
     */
    public transient JsonObject raw;

    /**
     * Returns null for missing, non-numeric or array nodes; "3,5" and {"valor":"3,5"} both give
     * 3.5, but "1.234,5" becomes "1.234.5" and gives null.
     */
    public static Double toDouble(JsonElement node) {
        try {
            String s = extractString(node);
            if (s == null) return null;
            return Double.parseDouble(s.replace(",", ".").trim());
        } catch (Exception ignored) {
            return null;
        }
    }

    public static String extractString(JsonElement node) {
        try {
            if (node == null || node instanceof JsonNull) {
                return null;
            }
            if (node instanceof JsonPrimitive) {
                return node.getAsString();
            }
            // Only the first key present, in the order value, monto, rate, valor, is followed, so
            // {"value":null,"monto":"5"} gives null; nested wrappers recurse.
            if (node instanceof JsonObject) {
                JsonObject obj = node.getAsJsonObject();
                Map<String, JsonElement> members = obj.asMap();
                if (members.containsKey("value")) return extractString(obj.get("value"));
                if (members.containsKey("monto")) return extractString(obj.get("monto"));
                if (members.containsKey("rate")) return extractString(obj.get("rate"));
                if (members.containsKey("valor")) return extractString(obj.get("valor"));
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Includes raw, which Gson never fills because the field is transient, so it prints null
     * unless a caller has set it.
     */
    @Override
    public final String toString() {
        return "TasasResponse{" +
                "status=" + status +
                ", mensaje='" + message + '\'' +
                ", tasas=" + rates +
                ", tasasoll=" + ratesAlt +
                ", comparativas=" + comparison +
                ", raw=" + raw +
                '}';
    }
}
