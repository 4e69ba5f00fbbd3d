package app.model;

/** Item simple con (id, nombre). */
public class NamedItem {
    @N2.b_2("id")
    public int id;
    @N2.b_2("nombre")
    public String name;

    @Override
    public final String toString() {
        // Returns only name; id is left out of the text.
        return name;
    }
}
