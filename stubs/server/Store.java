/*
 * Builds its state at construction from seed.json: each top-level array becomes a table of JSON
 * objects keyed by id and kept in insertion order, and the "relations" object fills the follow,
 * request and block sets, whose entries are "a>b" strings. Access tokens carry an expiry one hour
 * after issue, and an expired token is dropped only when userForToken looks it up. Items that
 * arrive without an id get the next value of one shared counter, which notifications also draw
 * from. The view methods answer one viewer by joining a table row with the relation, like and
 * bookmark sets and with counts found in other tables.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/** In-memory state of the stand-in server, seeded from seed.json; StubServer serializes all access. */
final class Store {
    static final Gson GSON = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    static final long TOKEN_TTL = 3600_000L;

    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, String[]> tokens = new HashMap<>();        // access token -> {userId, expiry}
    final Map<String, String> refreshTokens = new HashMap<>();   // refresh token -> userId
    final Set<String> legacySessions = new HashSet<>();          // legacy client sessions from /mlogin
    final Map<String, String> smsCodes = new HashMap<>();        // phone -> last code sent
    final Map<String, JsonObject> preTokens = new HashMap<>();   // preToken -> {phone, purpose}
    final Map<String, String> recoveryTokens = new HashMap<>();  // recovery token -> userId
    final Set<String> follows = new HashSet<>();                 // "a>b": a follows b
    final Set<String> requests = new HashSet<>();                // "a>b": a asked to follow b
    final Set<String> blocks = new HashSet<>();                  // "a>b": a blocked b
    final Map<String, Set<String>> likes = new HashMap<>();      // entity id -> user ids
    final Map<String, Set<String>> bookmarks = new HashMap<>();  // user id -> entity ids
    final Set<String> paid = new HashSet<>();                    // purchase ids marked paid by a test
    final Map<String, byte[]> files = new HashMap<>();           // uploaded file id -> bytes
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<String, long[]> tusUploads = new HashMap<>();      // id -> {length, offset}
    final JsonObject constants;                                  // setting defaults, labels, talents
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    Store() {
        InputStream in = Store.class.getResourceAsStream("/server/seed.json");
        if (in == null) in = Store.class.getResourceAsStream("seed.json");
        if (in == null) throw new IllegalStateException("server/seed.json is not on the class path");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        constants = seed.getAsJsonObject("constants");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) put(e.getKey(), item.getAsJsonObject());
            } else if (e.getKey().equals("relations")) {
                JsonObject rel = e.getValue().getAsJsonObject();
                addPairs(rel, "follows", follows);
                addPairs(rel, "requests", requests);
                addPairs(rel, "blocks", blocks);
            }
        }
    }

    private static void addPairs(JsonObject rel, String key, Set<String> into) {
        if (rel.has(key)) for (JsonElement p : rel.getAsJsonArray(key)) into.add(p.getAsString());
    }

    // ---- tables -------------------------------------------------------------------------------

    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject put(String table, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", newId());
        table(table).put(item.get("id").getAsString(), item);
        return item;
    }

    /** Accepts from's request to follow to: the request becomes a follow; false when there was none. */
    boolean acceptRequest(String from, String to) {
        if (!requests.remove(from + ">" + to)) return false;
        follows.add(from + ">" + to);
        return true;
    }

    JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    JsonObject remove(String table, String id) {
        return table(table).remove(id);
    }

    /** Items of a table matching the filter, newest first when they carry a numeric date. */
    List<JsonObject> find(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table).values()) if (filter.test(o)) out.add(o);
        out.sort((a, b) -> Long.compare(num(b, "date"), num(a, "date")));
        return out;
    }

    JsonObject findOne(String table, Predicate<JsonObject> filter) {
        for (JsonObject o : table(table).values()) if (filter.test(o)) return o;
        return null;
    }

    String newId() {
        return Long.toString(ids.incrementAndGet());
    }

    String secret() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    // ---- users and auth -----------------------------------------------------------------------

    JsonObject userByIdentity(String identity) {
        if (identity == null) return null;
        String id = identity.trim();
        return findOne("users", u -> id.equalsIgnoreCase(str(u, "username")) || id.equals(str(u, "phoneNumber"))
                || id.equalsIgnoreCase(str(u, "email")) || id.equals(str(u, "id")));
    }

    String issueToken(String userId) {
        String token = "t-" + secret();
        tokens.put(token, new String[]{userId, Long.toString(System.currentTimeMillis() + TOKEN_TTL)});
        return token;
    }

    /** The user a live access token belongs to, or null. */
    JsonObject userForToken(String token) {
        String[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if (Long.parseLong(t[1]) < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return get("users", t[0]);
    }

    void expireTokens(String userId) {
        tokens.values().removeIf(t -> userId == null || t[0].equals(userId));
    }

    String sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        smsCodes.put(phone, code);
        return code;
    }

    boolean checkSms(String phone, String code) {
        return phone != null && code != null && code.trim().equals(smsCodes.get(phone));
    }

    // ---- views --------------------------------------------------------------------------------

    /** UserEntity as another user sees it. */
    JsonObject userView(JsonObject u, String viewerId) {
        if (u == null) return null;
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "username", "name", "profilePicture", "socialProfilePicture", "publicProfile", "top", "birthday"})
            if (u.has(k)) v.add(k, u.get(k));
        String id = str(u, "id");
        v.addProperty("followMode", follows.contains(viewerId + ">" + id) ? "FOLLOWED" : requests.contains(viewerId + ">" + id) ? "REQUESTED" : "NONE");
        return v;
    }

    /** ProfileEntity: the public view plus counts and relation flags; contact data for the owner only. */
    JsonObject profileView(JsonObject u, String viewerId) {
        JsonObject v = userView(u, viewerId);
        String id = str(u, "id");
        for (String k : new String[]{"bio", "link", "gender", "registrationDate", "operatorDetails"}) if (u.has(k)) v.add(k, u.get(k));
        if (id.equals(viewerId)) for (String k : new String[]{"email", "phoneNumber", "nationalCode"}) if (u.has(k)) v.add(k, u.get(k));
        v.addProperty("followersCount", related(follows, id, false).size());
        v.addProperty("followingsCount", related(follows, id, true).size());
        v.addProperty("checkinsCount", find("checkins", c -> id.equals(str(c, "userId"))).size());
        v.addProperty("businessCount", find("businesses", b -> id.equals(str(b, "ownerId"))).size());
        v.addProperty("following", follows.contains(viewerId + ">" + id));
        v.addProperty("requested", requests.contains(viewerId + ">" + id));
        v.addProperty("blocked", blocks.contains(viewerId + ">" + id));
        v.addProperty("public", bool(u, "publicProfile"));
        return v;
    }

    List<String> related(Set<String> pairs, String userId, boolean outgoing) {
        List<String> out = new ArrayList<>();
        for (String p : pairs) {
            String[] ab = p.split(">");
            if (outgoing && ab[0].equals(userId)) out.add(ab[1]);
            if (!outgoing && ab[1].equals(userId)) out.add(ab[0]);
        }
        Collections.sort(out);
        return out;
    }

    /** CheckinEntity with its author, business, likes and comment counts filled in for the viewer. */
    JsonObject checkinView(JsonObject c, String viewerId) {
        JsonObject v = c.deepCopy();
        String id = str(c, "id");
        v.add("user", userView(get("users", str(c, "userId")), viewerId));
        JsonObject b = get("businesses", str(c, "businessId"));
        if (b != null) v.add("business", b);
        Set<String> l = likesOf(id);
        v.addProperty("likesCount", l.size());
        v.addProperty("liked", l.contains(viewerId));
        v.addProperty("bookmarked", bookmarksOf(viewerId).contains(id));
        v.addProperty("commentsCount", find("comments", m -> id.equals(str(m, "entityId"))).size());
        return v;
    }

    Set<String> likesOf(String entityId) {
        return likes.computeIfAbsent(entityId, k -> new HashSet<>());
    }

    Set<String> bookmarksOf(String userId) {
        return bookmarks.computeIfAbsent(String.valueOf(userId), k -> new HashSet<>());
    }

    /** Stores a notification for a user (type is a NotificationMode name). */
    JsonObject notify(String toUserId, String type, String fromUserId, String entityId, String entityType, String text) {
        if (toUserId == null || toUserId.equals(fromUserId)) return null;
        JsonObject n = new JsonObject();
        n.addProperty("id", (int) (ids.incrementAndGet() % Integer.MAX_VALUE));
        n.addProperty("toUserId", toUserId);
        n.addProperty("type", type);
        n.addProperty("notificationType", type);
        n.addProperty("person", fromUserId);
        n.addProperty("entityId", entityId);
        if (entityType != null) n.addProperty("entityType", entityType);
        n.addProperty("text", text);
        n.addProperty("seen", false);
        n.addProperty("date", Long.toString(System.currentTimeMillis()));
        table("notifications").put(n.get("id").getAsString(), n);
        return n;
    }

    // ---- small JSON helpers -------------------------------------------------------------------

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equals(str(o, k));
    }

    /** Copies every field of src onto dst except nulls and the listed keys. */
    static JsonObject merge(JsonObject dst, JsonObject src, String... except) {
        if (src == null) return dst;
        Set<String> skip = new HashSet<>(java.util.Arrays.asList(except));
        for (Map.Entry<String, JsonElement> e : src.entrySet())
            if (!e.getValue().isJsonNull() && !skip.contains(e.getKey())) dst.add(e.getKey(), e.getValue());
        return dst;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) if (o != null) a.add(o);
        return a;
    }
}
