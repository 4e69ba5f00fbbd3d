/*
 * Parses one page of the balance-history reply. fromJson reads the page counters and passes each
 * element of data to getBalanceEntry, which maps the row and, through Gson, its optional contenido
 * object into a Transaction. addPosition reuses the same data and perPage fields, so it needs data
 * to be null or already an int array.
 */
package app.model;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * After fromJson, data holds a list of BalanceEntry; addPosition instead treats data as an int
 * array and perPage as a pair count.
 */
public final class PagedHistory {
    public int total;
    public int page;
    public int perPage;
    public Object data;

    /**
     * Each of status, total, page, per_page, total_pages and data must be present with the right
     * type, or JSONException propagates; status and total_pages are read only to enforce this.
     */
    public static PagedHistory fromJson(JSONObject root) throws JSONException {
        PagedHistory h = new PagedHistory();
        // Set before the loop, so an empty data array yields an empty list instead of null.
        h.data = new ArrayList<>();

        // fields globales
        @SuppressWarnings("unused")
        boolean status = root.getBoolean("status");
        h.total = root.getInt("total");
        h.page = root.getInt("page");
        h.perPage = root.getInt("per_page");
        @SuppressWarnings("unused") int totalPages = root.getInt("total_pages");

        JSONArray arr = root.getJSONArray("data");
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.getJSONObject(i);
            BalanceEntry e = getBalanceEntry(o);
            ((ArrayList<BalanceEntry>) h.data).add(e);
        }
        return h;
    }

    static BalanceEntry getBalanceEntry(JSONObject o) throws JSONException {
        final BalanceEntry e = new BalanceEntry();

        // base
        @SuppressWarnings("unused") int id = o.getInt("id");
        e.userId = o.getInt("user_id");
        e.type = o.getInt("tipo");
        // These unused reads, like id above, only make a row that lacks status, hist_id,
        // saldo_old, saldo_new or detalles throw JSONException.
        @SuppressWarnings("unused") int status = o.getInt("status");
        @SuppressWarnings("unused") int histId = o.getInt("hist_id");
        @SuppressWarnings("unused") String saldoOld = o.getString("saldo_old");
        @SuppressWarnings("unused") String saldoNew = o.getString("saldo_new");

        e.increment = o.getString("incremento");
        e.debited = o.getString("debitado");
        @SuppressWarnings("unused") String detalles = o.getString("detalles");
        e.date = o.getString("fecha");

        e.typeName = o.getString("tipo_nombre");

        // An absent or JSON-null contenido leaves content null; a value that is not an object
        // makes getJSONObject throw, which also ends in null.
        if (o.has("contenido") && !o.isNull("contenido")) {
            try {
                JSONObject jc = o.getJSONObject("contenido");
                Transaction t = new Transaction();
                if (jc != null) {
                    // Keys missing from contenido keep Transaction's field initializers, because
                    // Gson builds it through the implicit no-argument constructor.
                    t = (Transaction) new Gson().fromJson(jc.toString(), TypeToken.get(Transaction.class));
                }
                e.content = t;
            } catch (Exception ignore) {
                // si no es objeto, se queda como null
                e.content = null;
            }
        }
        return e;
    }

    // Stores a layout position and its pixel distance in the prefetch array
    public void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }
        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }
        // Pair n starts at index 2n, so with perPage 2 the pair goes to slots 4 and 5.
        final int storagePosition = this.perPage * 2;
        // The first array holds only two pairs, so perPage must be 0 or 1 when data is null; slots
        // not yet written read -1.
        if (this.data == null) {
            this.data = new int[4];
            Arrays.fill((int[])data, -1);
        } else if (storagePosition >= ((int[])data).length) {
            final int[] oldData = ((int[])data);
            // Grows to perPage*4 ints: at perPage 2 the 4-int array becomes 8 ints, and the slots
            // past the copied ones start at 0, not -1.
            final int[] newData = new int[this.perPage * 4];
            System.arraycopy(oldData, 0, newData, 0, oldData.length);
            this.data = newData;
        }
        ((int[])data)[storagePosition] = layoutPosition;
        ((int[])data)[storagePosition + 1] = pixelDistance;
        this.perPage++;
    }


}
