/*
 * Turns the detalles payload of a reply, given either as a JSON array or as its text, into
 * title/value rows with flags for copying, link and QR display.
 */
package app.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Item de detalle (title -> value) */
public final class DetailItem {
    public String title;
    public String value;
    public boolean copyable;
    public boolean url;
    public boolean qrCode;

    /** Acepta JSONArray o String con JSON y devuelve la lista de items */
    public static ArrayList<DetailItem> parseList(Object detallesObj) {
        ArrayList<DetailItem> out = new ArrayList<>();
        // Null, blank text or any other type yields an empty list rather than an exception.
        if (detallesObj == null) return out;

        try {
            JSONArray arr;
            if (detallesObj instanceof String) {
                String txt = (String) detallesObj;
                if (txt.trim().isEmpty()) return out;
                arr = new JSONArray(txt);
            } else if (detallesObj instanceof JSONArray) {
                arr = (JSONArray) detallesObj;
            } else {
                return out; // tipo no soportado
            }

            // Each element must be an object; malformed text or a non-object element throws inside
            // the try, is printed, and the rows parsed before it are returned, so the list can be
            // partial.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                DetailItem d = new DetailItem();
                d.copyable = false;
                d.url = false;
                d.qrCode = false;

                // The title comes from the key titulo, so
                // {"titulo":"Ref","value":"A1","copy":true} gives title Ref, value A1, copyable
                // true, and url and qrCode false.
                d.title = o.optString("titulo", "");
                d.value = o.optString("value", "");

                d.copyable = o.optBoolean("copy", false);
                d.url = o.optBoolean("url", false);
                d.qrCode = o.optBoolean("qr", false);
                out.add(d);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return out;
    }
}
