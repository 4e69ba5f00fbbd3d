package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * STAND-IN for the KeyCard app's backend, which cannot be had on these machines. The app rewrites
 * the scheme and host of every request to this server's base URL, so it routes by path alone.
 * It keeps, in memory and seeded from stubs/server/data/ (users.json, store.json, rates.json):
 * users and their KeyCoin balances, friends, transfers (sender debited amount + the fee the
 * transfer dialog shows: 1 %, or 0 % when check == 1, HALF_UP to 2 places), the paged balance
 * history of each user, the KeyStore catalogue with its stock, banners, purchases (KYC discount
 * as ProductDetailFragment.computePrices), KYC info and sessions, support case types and cases,
 * the notification flag, profile images (uploads kept as bytes; a default PNG made in code),
 * account deletion, exchange rates, and the P2P / account-setup web pages.
 * Every reply is computed from that state. A body that is not JSON gets HTTP 500; an unknown path
 * gets 404; an unknown user gets {status:"false", mensaje}.
 * Start (from /work/main): java -cp gson-2.11.0.jar stubs/server/ApiServer.java [port]
 * Data directory: -Dstubs.data=DIR, else stubs/server/data, server/data or data under the working directory.
 */
public final class ApiServer {
    static final ZoneId HAVANA = ZoneId.of("America/Havana");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final BigDecimal HUNDRED = new BigDecimal(100);
    /** Fee percent of the transfer dialog: AppHelper.alternatePaymentType ("0") when check == 1, else defaultPaymentType ("1"). */
    static final BigDecimal FEE_VERIFIED = BigDecimal.ZERO, FEE_DEFAULT = BigDecimal.ONE;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A refused call: answered 200 with {status:"false", mensaje}. */
    static final class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Refuse(String message) { super(message); }
    }

    static final class User {
        int id, check, afiliado, status = 1, imageVersion;
        String idGoogle = "", idApple = "", userName = "", name = "", email = "", creado = "", fechaUpdate = "", fechaCheck = "", noti = "1";
        BigDecimal credito = BigDecimal.ZERO;
        final Map<Integer, Integer> friends = new LinkedHashMap<>(); // friend's user id -> row id
        final List<JsonObject> history = new ArrayList<>();         // PagedHistory entries, newest first
        final List<JsonObject> cases = new ArrayList<>();           // SupportTicket, newest first
        byte[] image;
    }

    private final HttpServer server;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> pages = new HashMap<>();      // uuid -> {kind, user id}
    private final Map<String, JsonObject> receipts = new HashMap<>(); // compra_id -> purchase reply
    private JsonArray store, banners, typecase;
    private JsonObject rates, kyc;
    private BigDecimal newUserBalance;
    private int nextUser = 1, nextRow = 1, nextTrans = 1, nextCase = 1, nextBuy = 1;
    private byte[] defaultAvatar;

    private ApiServer(int port, Path data) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        load(data);
    }

    public static ApiServer start(int port) {
        String dir = System.getProperty("stubs.data");
        Path data = dir != null ? Paths.get(dir) : Paths.get("stubs/server/data");
        if (dir == null && !Files.isDirectory(data)) data = Paths.get("server/data");
        if (dir == null && !Files.isDirectory(data)) data = Paths.get("data");
        return start(port, data);
    }

    public static ApiServer start(int port, Path data) {
        try {
            ApiServer s = new ApiServer(port, data);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- seed data

    private void load(Path data) throws IOException {
        JsonObject seed = read(data.resolve("users.json")), shop = read(data.resolve("store.json"));
        rates = read(data.resolve("rates.json"));
        store = shop.getAsJsonArray("categories");
        banners = shop.getAsJsonArray("banners");
        typecase = seed.getAsJsonArray("typecase");
        kyc = seed.getAsJsonObject("kyc");
        newUserBalance = money(str(seed, "new_user_balance"));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = intOf(o, "id", 0);
            u.idGoogle = str(o, "id_google"); u.idApple = str(o, "id_apple");
            u.userName = str(o, "user_name"); u.name = str(o, "name"); u.email = str(o, "email");
            u.credito = money(str(o, "credito"));
            u.check = intOf(o, "check", 0); u.afiliado = intOf(o, "afiliado", 0);
            u.noti = o.has("noti") ? str(o, "noti") : "1";
            u.creado = u.fechaUpdate = o.has("creado") ? str(o, "creado") : now();
            u.fechaCheck = u.check == 1 ? u.creado : "";
            users.put(u.id, u);
            nextUser = Math.max(nextUser, u.id + 1);
        }
        for (JsonElement e : seed.getAsJsonArray("friends")) {
            JsonArray pair = e.getAsJsonArray();
            users.get(pair.get(0).getAsInt()).friends.put(pair.get(1).getAsInt(), nextRow++);
        }
        for (JsonElement e : seed.getAsJsonArray("movements")) { // replayed in order through the same logic as the calls
            JsonObject m = e.getAsJsonObject();
            String fecha = m.has("fecha") ? str(m, "fecha") : now();
            switch (str(m, "type")) {
                case "recarga": credit(users.get(intOf(m, "user", 0)), money(str(m, "monto")), "Recarga de saldo", str(m, "detalles"), fecha); break;
                case "transfer": transfer(users.get(intOf(m, "from", 0)), str(m, "to"), str(m, "monto"), str(m, "detalles"), fecha); break;
                case "compra": buy(users.get(intOf(m, "user", 0)), m, baseUrl(), fecha); break;
                default: throw new IllegalStateException("unknown movement " + m);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("cases")) {
            JsonObject c = e.getAsJsonObject(), t = addCase(users.get(intOf(c, "user", 0)), c);
            t.addProperty("message_admin", str(c, "message_admin"));
            t.addProperty("status", intOf(c, "status", 1));
        }
    }

    private static JsonObject read(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null || host.isEmpty() ? baseUrl() : "http://" + host;
        try {
            synchronized (this) {
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                if (path.startsWith("/img/")) {
                    image(ex, path);
                    return;
                }
                if (path.startsWith("/web/") || path.startsWith("/kyc/") || path.startsWith("/keystore/compra/")) {
                    html(ex, path, query);
                    return;
                }
                JsonObject in;
                try {
                    String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
                } catch (RuntimeException notJson) {
                    json(ex, 500, fail("El cuerpo de la petición no es JSON"));
                    return;
                }
                query.forEach((k, v) -> { if (!in.has(k)) in.addProperty(k, v); });
                JsonElement out;
                try {
                    out = api(path, in, base);
                } catch (Refuse r) {
                    out = fail(r.getMessage());
                }
                if (out == null) json(ex, 404, fail("Ruta desconocida: " + path));
                else json(ex, 200, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            json(ex, 500, fail("Error interno: " + e));
        } finally {
            ex.close();
        }
    }

    private JsonElement api(String path, JsonObject in, String base) {
        switch (path) {
            case "/api/tasas":
                return obj("status", true, "mensaje", "", "tasas", rates.get("tasas").deepCopy(),
                        "tasasoll", rates.get("tasasoll").deepCopy(), "comparativa", rates.get("comparativa").deepCopy());
            case "/api/users/login": return login(in);
            case "/api/users/getprofileimagen": {
                User u = users.get(intOf(in, "id", -1));
                if (u == null) throw new Refuse("Usuario no encontrado");
                return ok("", "id", u.id, "url", avatarUrl(u, base), "final_url", avatarUrl(u, base));
            }
            case "/api/users/profile": return ok("", "user", user(need(in)));
            case "/api/users/amigos": {
                User u = need(in);
                JsonArray friends = new JsonArray();
                for (int id : u.friends.keySet()) if (users.containsKey(id)) friends.add(friend(u, users.get(id)));
                return ok("", "user", user(u), "amigos", friends, "historial", paged(u.history, 1, intOf(in, "limit", 10)));
            }
            case "/api/trans/history": return paged(need(in).history, intOf(in, "page", 1), intOf(in, "limit", 10));
            case "/api/keystore/history": {
                List<JsonObject> bought = new ArrayList<>();
                for (JsonObject h : need(in).history) if (h.get("tipo").getAsInt() == 3) bought.add(h);
                return paged(bought, intOf(in, "page", 1), intOf(in, "limit", 10));
            }
            case "/api/users/addamigo": {
                User u = need(in), f = resolve(str(in, "amigo"));
                if (f == null) throw new Refuse("El usuario no existe");
                if (f == u) throw new Refuse("No puedes agregarte a ti mismo");
                if (u.friends.containsKey(f.id)) throw new Refuse(f.userName + " ya es tu amigo");
                u.friends.put(f.id, nextRow++);
                return ok("Amigo agregado", "amigo", friend(u, f));
            }
            case "/api/users/delamigo": {
                User u = need(in), f = resolve(str(in, "amigo"));
                if (f == null || u.friends.remove(f.id) == null) throw new Refuse("Ese usuario no está en tus amigos");
                return ok("Amigo eliminado");
            }
            case "/api/trans/new": return transfer(need(in), str(in, "userto"), str(in, "monto"), str(in, "detalles"), now());
            case "/api/keystore/list": need(in); return withBase(store, base);
            case "/api/keystore/banners": need(in); return withBase(banners, base);
            case "/api/keystore/buy": return buy(need(in), in, base, now());
            case "/api/kyc/info":
                return ok(need(in).check == 1 ? "Tu cuenta ya está verificada" : "", "monto", str(kyc, "monto"), "info", str(kyc, "info"),
                        "benificios", str(kyc, "benificios"), "politicas", str(kyc, "politicas"));
            case "/api/kyc/new": return kycNew(need(in), base);
            case "/api/typecase": need(in); return ok("", "data", typecase.deepCopy());
            case "/api/cases/add_case": return ok("Caso enviado", "case", addCase(need(in), in).deepCopy());
            case "/api/cases/get_case": {
                JsonArray cases = new JsonArray();
                need(in).cases.forEach(c -> cases.add(c.deepCopy()));
                return ok("", "cases", cases);
            }
            case "/api/users/noti": {
                User u = need(in);
                String noti = str(in, "noti");
                if (!noti.equals("1") && !noti.equals("0")) throw new Refuse("Valor de noti inválido");
                u.noti = noti;
                u.fechaUpdate = now();
                return ok(noti.equals("1") ? "Notificaciones activadas" : "Notificaciones desactivadas", "noti", noti);
            }
            case "/api/users/setprofileimagen": {
                User u = need(in);
                String b64 = str(in, "imagen");
                byte[] img;
                try {
                    img = Base64.getMimeDecoder().decode(b64.startsWith("data:") ? b64.substring(b64.indexOf(',') + 1) : b64);
                } catch (IllegalArgumentException e) {
                    throw new Refuse("La imagen no es base64 válido");
                }
                if (imageType(img) == null) throw new Refuse("La imagen no es PNG, JPEG, GIF ni WebP");
                u.image = img;
                u.imageVersion++;
                u.fechaUpdate = now();
                return ok("Imagen actualizada", "url", avatarUrl(u, base));
            }
            case "/api/users/delperfil": {
                User u = need(in);
                users.remove(u.id);
                for (User other : users.values()) other.friends.remove(u.id);
                return ok("Cuenta eliminada");
            }
            case "/api/p2p/getuuid":
            case "/api/users/getuuid": {
                User u = need(in);
                String uuid = UUID.randomUUID().toString();
                pages.put(uuid, new String[] {path.startsWith("/api/p2p") ? "p2p" : "cuenta", String.valueOf(u.id)});
                return ok("", "uuid", uuid, "url", base + "/web/" + uuid);
            }
            default: return null;
        }
    }

    // ---------------------------------------------------------------- users and friends

    private JsonObject login(JsonObject in) {
        String google = str(in, "id_google"), apple = str(in, "id_apple"), name = str(in, "name"), email = str(in, "email");
        if (google.isEmpty() && apple.isEmpty() && !str(in, "id_token").isEmpty()) { // fall back to the ID token's claims (not verified)
            try {
                String payload = str(in, "id_token").split("\\.")[1];
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
                google = str(claims, "sub");
                if (name.isEmpty()) name = str(claims, "name");
                if (email.isEmpty()) email = str(claims, "email");
            } catch (RuntimeException e) {
                throw new Refuse("id_token inválido");
            }
        }
        if (google.isEmpty() && apple.isEmpty()) throw new Refuse("Falta id_google");
        User u = find(google.isEmpty() ? apple : google);
        if (u == null) {
            u = new User();
            u.id = nextUser++;
            u.idGoogle = google; u.idApple = apple; u.name = name; u.email = email;
            String handle = (email.contains("@") ? email.substring(0, email.indexOf('@')) : name).toLowerCase().replaceAll("[^a-z0-9_]", "");
            if (handle.isEmpty()) handle = "user";
            String unique = handle;
            for (int i = 2; resolve(unique) != null; i++) unique = handle + i;
            u.userName = unique;
            u.creado = u.fechaUpdate = now();
            users.put(u.id, u);
            credit(u, newUserBalance, "Saldo de bienvenida", "Saldo de bienvenida", u.creado);
        }
        return ok("Sesión iniciada", "user", user(u));
    }

    private User find(String identifier) {
        if (identifier.isEmpty()) return null;
        for (User u : users.values()) if (identifier.equals(u.idGoogle) || identifier.equals(u.idApple)) return u;
        return null;
    }

    /** The caller, by userIdentifier = its Google id (or Apple id). */
    private User need(JsonObject in) {
        User u = find(str(in, "userIdentifier"));
        if (u == null) throw new Refuse("Usuario no encontrado");
        return u;
    }

    /** A user by numeric id or by user name (case-insensitive, leading @ dropped). */
    private User resolve(String who) {
        who = who.trim();
        if (who.startsWith("@")) who = who.substring(1);
        if (who.matches("\\d+") && users.containsKey(Integer.parseInt(who))) return users.get(Integer.parseInt(who));
        for (User u : users.values()) if (u.userName.equalsIgnoreCase(who)) return u;
        return null;
    }

    /** UserProfile fields. */
    private static JsonObject user(User u) {
        return obj("id", u.id, "id_apple", u.idApple, "id_google", u.idGoogle, "user_name", u.userName, "name", u.name,
                "email", u.email, "email_google", u.idGoogle.isEmpty() ? "" : u.email, "token", "", "creado", u.creado,
                "credito", money(u.credito), "fecha_update", u.fechaUpdate, "check", u.check, "fecha_check", u.fechaCheck,
                "afiliado", u.afiliado, "noti", u.noti, "status", u.status, "telegram_id", "", "app_build_number", "",
                "language", "es", "device_model", "", "version_ios", "");
    }

    /** FriendItem fields. */
    private static JsonObject friend(User u, User f) {
        return obj("id", u.friends.get(f.id), "user_id", u.id, "amigo_id", f.id, "amigo_name", f.name,
                "amigo_user_name", f.userName, "amigo_check", f.check, "amigo_afiliado", f.afiliado);
    }

    // ---------------------------------------------------------------- money movements

    /** Applies delta to u's balance and records a PagedHistory entry (newest first); contenido is the Transaction. */
    private void move(User u, BigDecimal delta, int tipo, String tipoNombre, String detalles, String fecha, JsonObject contenido) {
        BigDecimal old = u.credito;
        u.credito = old.add(delta);
        u.fechaUpdate = fecha;
        int row = nextRow++;
        u.history.add(0, obj("id", row, "user_id", u.id, "tipo", tipo, "status", 1, "hist_id", row,
                "saldo_old", money(old), "saldo_new", money(u.credito),
                "incremento", delta.signum() > 0 ? money(delta) : "0", "debitado", delta.signum() < 0 ? money(delta.negate()) : "0",
                "detalles", detalles, "fecha", fecha, "tipo_nombre", tipoNombre, "contenido", contenido.deepCopy()));
    }

    /** A top-up (tipo 2, "Añadido al saldo" in the app). */
    private void credit(User u, BigDecimal monto, String tipoNombre, String detalles, String fecha) {
        int n = nextTrans++;
        String id = String.format("RC%08d", n);
        move(u, monto, 2, tipoNombre, detalles, fecha, obj("id", n, "trans_id", id, "id_transaction", id,
                "transaction_uuid", UUID.randomUUID().toString(), "user_id", u.id, "user_to", u.id, "fecha", fecha,
                "status", 1, "monto", money(monto), "fee", "0", "detalles", detalles));
    }

    private JsonObject transfer(User from, String to, String montoText, String detalles, String fecha) {
        User dest = resolve(to);
        if (dest == null) throw new Refuse("El destinatario " + to + " no existe");
        if (dest == from) throw new Refuse("No puedes enviarte KeyCoin a ti mismo");
        BigDecimal monto = money(montoText);
        if (monto == null || monto.signum() <= 0) throw new Refuse("Monto inválido");
        BigDecimal rate = from.check == 1 ? FEE_VERIFIED : FEE_DEFAULT; // AmountTextWatcher: amount * rate / 100, HALF_UP, 2 places
        BigDecimal fee = monto.multiply(rate).divide(HUNDRED, 2, RoundingMode.HALF_UP);
        BigDecimal total = monto.add(fee);
        if (from.credito.compareTo(total) < 0)
            throw new Refuse("Saldo insuficiente: necesitas " + money(total) + " KC y tienes " + money(from.credito) + " KC");
        int n = nextTrans++;
        String transId = String.format("KC%08d", n);
        JsonObject t = obj("id", n, "trans_id", transId, "id_transaction", transId, "transaction_uuid", UUID.randomUUID().toString(),
                "user_send", from.id, "user_to", dest.id, "fecha", fecha, "status", 1, "monto", money(monto),
                "fee", rate.toPlainString(), "detalles", detalles,
                "envia_userid", from.id, "envia_username", from.userName, "envia_name", from.name,
                "envia_check", from.check, "envia_afiliado", from.afiliado,
                "destinatario_userid", dest.id, "destinatario_username", dest.userName, "destinatario_name", dest.name,
                "destinatario_check", dest.check, "destinatario_afiliado", dest.afiliado);
        move(from, total.negate(), 1, "Transferencia enviada", detalles, fecha, t);
        move(dest, monto, 1, "Transferencia recibida", detalles, fecha, t);
        return ok("Transferencia realizada", "trans_id", transId, "credito", money(from.credito), "user_to", dest.userName,
                "user_toid", dest.id, "fee", rate.toPlainString(), "fee_monto", money(fee), "monto", money(monto),
                "montototal", money(total), "fecha", fecha, "detalles", detalles);
    }

    // ---------------------------------------------------------------- KeyStore and KYC

    private JsonObject buy(User u, JsonObject in, String base, String fecha) {
        JsonObject cat = null, prod = null;
        for (JsonElement c : store) {
            boolean sameCategory = str(in, "titulo").isEmpty() || str(c.getAsJsonObject(), "titulo").equals(str(in, "titulo"));
            for (JsonElement p : c.getAsJsonObject().getAsJsonArray("ofertas"))
                if (sameCategory && str(p.getAsJsonObject(), "id").equals(str(in, "id"))) { cat = c.getAsJsonObject(); prod = p.getAsJsonObject(); }
        }
        if (prod == null) throw new Refuse("Producto no encontrado");
        if (!prod.has("habilitado") || !prod.get("habilitado").getAsBoolean()) throw new Refuse("Producto no disponible");
        if (intOf(prod, "disponibles", 0) <= 0) throw new Refuse("Producto agotado");
        // ProductDetailFragment.computePrices: discoin (else precio), less kyc_discoint % when check == 1
        BigDecimal price = money(str(prod, "discoin"));
        if (price == null) price = money(str(prod, "precio"));
        if (price == null) throw new Refuse("Producto sin precio");
        BigDecimal kycOff = money(str(prod, "kyc_discoint"));
        if (u.check == 1 && kycOff != null && kycOff.signum() > 0)
            price = price.multiply(BigDecimal.ONE.subtract(kycOff.divide(HUNDRED))).setScale(2, RoundingMode.HALF_UP);
        JsonObject given = in.has("input") && in.get("input").isJsonObject() ? in.getAsJsonObject("input") : new JsonObject();
        JsonArray details = new JsonArray();
        if (prod.has("input")) {
            for (JsonElement e : prod.getAsJsonArray("input")) {
                JsonObject field = e.getAsJsonObject();
                String value = str(given, str(field, "key")).trim();
                if (value.isEmpty()) throw new Refuse("Falta el campo " + str(field, "label"));
                details.add(detail(str(field, "label"), value, true, false, false));
            }
        }
        if (u.credito.compareTo(price) < 0) throw new Refuse("Saldo insuficiente: el producto cuesta " + money(price) + " KC");
        prod.addProperty("disponibles", intOf(prod, "disponibles", 0) - 1);
        int n = nextBuy++;
        String compraId = String.format("KS%06d", n), title = str(cat, "titulo") + " " + str(prod, "titulo");
        details.add(detail("Código", UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(), true, false, true));
        details.add(detail("Comprobante", base + "/keystore/compra/" + compraId, true, true, false));
        move(u, price.negate(), 3, "Compra KeyStore", "Compra " + title, fecha, obj("id", n, "compra_id", compraId, "user_id", u.id,
                "titulo", str(cat, "titulo"), "oferta", str(prod, "titulo"), "fecha", fecha, "status", 1, "monto", money(price),
                "resumen", str(prod, "titulo") + " · " + money(price) + " KC", "detalles", GSON.toJson(details))); // a JSON string, as DetailItem.parseList reads it
        JsonObject reply = ok("Compra realizada", "compra_id", compraId, "credito", money(u.credito), "monto", money(price),
                "fecha", fecha, "titulo", title, "detalles", details);
        receipts.put(compraId, reply);
        return reply;
    }

    /** One purchase detail, under both the keys DetailItem.parseList reads and DetailItem's own field names (plain Gson). */
    private static JsonObject detail(String titulo, String value, boolean copy, boolean url, boolean qr) {
        return obj("titulo", titulo, "title", titulo, "value", value, "copy", copy, "copyable", copy, "url", url, "qr", qr, "qrCode", qr);
    }

    private JsonObject kycNew(User u, String base) {
        if (u.check == 1) throw new Refuse("Tu cuenta ya está verificada");
        BigDecimal price = money(str(kyc, "monto"));
        if (u.credito.compareTo(price) < 0) throw new Refuse("Saldo insuficiente: la verificación cuesta " + money(price) + " KC");
        int n = nextBuy++;
        String fecha = now(), compraId = String.format("KS%06d", n), uuid = UUID.randomUUID().toString();
        move(u, price.negate(), 3, "Verificación KYC", "Sesión " + uuid, fecha, obj("id", n, "compra_id", compraId, "user_id", u.id,
                "titulo", "Verificación KYC", "oferta", "Tarjeta Gold", "fecha", fecha, "status", 1, "monto", money(price),
                "resumen", "Tarjeta Gold · " + money(price) + " KC", "detalles", ""));
        pages.put(uuid, new String[] {"kyc", String.valueOf(u.id)});
        return ok("Sesión de verificación creada", "compra_id", compraId, "credito", u.credito.doubleValue(), "monto", money(price),
                "fecha", fecha, "titulo", "Verificación KYC", "detalles", "Abre el enlace para completar la verificación",
                "kycsessions", obj("url", base + "/kyc/" + uuid));
    }

    private JsonObject addCase(User u, JsonObject in) {
        int type = intOf(in, "type", -1);
        boolean known = false;
        for (JsonElement t : typecase) known |= intOf(t.getAsJsonObject(), "id", 0) == type;
        if (!known) throw new Refuse("Tipo de caso desconocido");
        String subject = str(in, "subject").isEmpty() ? str(in, "titulo") : str(in, "subject");
        if (subject.isBlank() || str(in, "message").isBlank()) throw new Refuse("Asunto y mensaje son obligatorios");
        JsonObject t = obj("id", nextCase++, "user_id", u.id, "type", type, "subject", subject, "message", str(in, "message"),
                "message_admin", "", "nombre", in.has("nombre") ? str(in, "nombre") : u.name,
                "correo", in.has("correo") ? str(in, "correo") : u.email, "status", 1, "created_at", now(), "updated_at", now());
        u.cases.add(0, t);
        return t;
    }

    // ---------------------------------------------------------------- pages and images

    private void html(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        String body;
        if (path.startsWith("/keystore/compra/")) {
            JsonObject r = receipts.get(path.substring("/keystore/compra/".length()));
            if (r == null) { send(ex, 404, "text/html; charset=utf-8", page("No encontrado", "<p>Compra desconocida</p>")); return; }
            StringBuilder rows = new StringBuilder();
            for (JsonElement d : r.getAsJsonArray("detalles"))
                rows.append("<tr><td>").append(esc(str(d.getAsJsonObject(), "titulo"))).append("</td><td>").append(esc(str(d.getAsJsonObject(), "value"))).append("</td></tr>");
            body = page(esc(str(r, "titulo")), "<p>Compra " + str(r, "compra_id") + " · " + str(r, "fecha") + " · " + str(r, "monto") + " KC</p><table>" + rows + "</table>");
        } else {
            String[] p = pages.get(path.substring(path.indexOf('/', 1) + 1));
            User u = p == null ? null : users.get(Integer.parseInt(p[1]));
            if (u == null || !path.startsWith(p[0].equals("kyc") ? "/kyc/" : "/web/")) {
                send(ex, 404, "text/html; charset=utf-8", page("No encontrado", "<p>Sesión desconocida</p>"));
                return;
            }
            if (p[0].equals("kyc")) { // the KYC provider's page: its button marks the account verified
                if ("1".equals(query.get("ok")) && u.check != 1) { u.check = 1; u.fechaCheck = u.fechaUpdate = now(); }
                body = u.check == 1 ? page("Verificación completada", "<p>" + esc(u.name) + ", tu cuenta ya está verificada.</p>")
                        : page("Verificación KYC", "<p>" + esc(u.name) + "</p><a href=\"?ok=1\"><button>Verificar mi identidad</button></a>");
            } else { // shown in the app's WebViewFragment, whose JS bridge is "Android"
                body = page(p[0].equals("p2p") ? "P2P" : "Configuración de cuenta", "<p>" + esc(u.name) + " (@" + esc(u.userName) + ") · "
                        + money(u.credito) + " KC</p><button onclick=\"if (window.Android) Android.close(); else window.close();\">Cerrar</button>");
            }
        }
        send(ex, 200, "text/html; charset=utf-8", body);
    }

    private static String page(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + content + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String avatarUrl(User u, String base) {
        return u.image == null ? base + "/img/avatar/default.png" : base + "/img/avatar/" + u.id + "/" + u.imageVersion;
    }

    private void image(HttpExchange ex, String path) throws IOException {
        if (path.equals("/img/avatar/default.png")) {
            if (defaultAvatar == null) defaultAvatar = drawPng(96, 96, new Color(0xB0BEC5), false);
            send(ex, 200, "image/png", defaultAvatar);
        } else if (path.startsWith("/img/avatar/")) {
            String[] parts = path.split("/");
            User u = parts.length > 3 && parts[3].matches("\\d+") ? users.get(Integer.parseInt(parts[3])) : null;
            if (u == null || u.image == null) json(ex, 404, fail("Imagen no encontrada"));
            else send(ex, 200, imageType(u.image), u.image);
        } else { // catalogue and banner pictures named in store.json: a tile coloured from the name
            boolean banner = path.startsWith("/img/banner/");
            send(ex, 200, "image/png", drawPng(banner ? 320 : 160, 160, Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f), true));
        }
    }

    private static byte[] drawPng(int w, int h, Color color, boolean tile) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (tile) {
            g.setPaint(new GradientPaint(0, 0, color, w, h, color.darker()));
            g.fillRect(0, 0, w, h);
            g.setColor(new Color(255, 255, 255, 180));
            g.setStroke(new BasicStroke(6));
            g.drawOval(w / 2 - h / 4, h / 4, h / 2, h / 2);
        } else { // default avatar: head and shoulders on a round grey field
            g.setColor(color);
            g.fillOval(0, 0, w, h);
            g.setColor(Color.WHITE);
            g.fillOval(w * 3 / 10, h / 5, w * 2 / 5, h * 2 / 5);
            g.fillArc(w / 6, h * 3 / 5, w * 2 / 3, h * 4 / 5, 0, 180);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** A PagedHistory reply (status is a JSON boolean: PagedHistory.fromJson calls getBoolean). */
    private static JsonObject paged(List<JsonObject> all, int page, int perPage) {
        perPage = Math.max(1, perPage);
        page = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) data.add(all.get(i).deepCopy());
        return obj("status", true, "total", all.size(), "page", page, "per_page", perPage,
                "total_pages", (all.size() + perPage - 1) / perPage, "data", data);
    }

    /** Copies catalogue JSON, making "/img/..." picture paths absolute on the caller's base URL. */
    private static JsonElement withBase(JsonElement e, String base) {
        JsonElement copy = e.deepCopy();
        if (copy.isJsonArray()) {
            JsonArray a = copy.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, withBase(a.get(i), base));
        } else if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : copy.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                boolean picture = m.getKey().equals("image") || m.getKey().equals("imagen");
                if (picture && v.isJsonPrimitive() && v.getAsString().startsWith("/")) m.setValue(new JsonPrimitive(base + v.getAsString()));
                else if (!v.isJsonPrimitive()) m.setValue(withBase(v, base));
            }
        }
        return copy;
    }

    /** A JSON object from key, value, key, value, ... (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonObject ok(String mensaje, Object... kv) {
        JsonObject o = obj("status", "true", "mensaje", mensaje);
        obj(kv).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    private static JsonObject fail(String mensaje) { return obj("status", "false", "mensaje", mensaje); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int intOf(JsonObject o, String key, int otherwise) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Text as an amount of 2 decimals (comma accepted), or null. */
    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim().replace(',', '.')).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String now() { return ZonedDateTime.now(HAVANA).format(DATE); }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
