/*
 * An id and name pair that Gson reads from the keys id and nombre; toString returns the name
 * alone, which is null when nombre was absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** Item simple con (id, nombre). */
public class NamedItem {
    @SerializedName("id")
    public int id;
    @SerializedName("nombre")
    public String name;

    @Override
    public final String toString() {
        return name;
    }
}
