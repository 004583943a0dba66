package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static server.StubServer.obj;
import static server.Store.str;

/**
 * The legacy "city guide" API of com/mivero/controller/api (hyphenated JSON keys, parsed by
 * controller/JsonParser). A client session comes from /mlogin (SecurityCodeGetter) and is sent as
 * CLIENT-SESSION-ID by ApiUtils; a missing or unknown session gets 401, which ApiUtils reports as "notValid".
 */
final class LegacyRoutes {
    private LegacyRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;
        followRequests(s);
        directMessages(s);
        for (String m : new String[]{"POST", "GET"}) {
            s.on(m, "mlogin", false, r -> {
                String session = "s-" + st.secret();
                st.legacySessions.add(session);
                return StubServer.Res.text(200, "OK").header("CLIENT-SESSION-ID", session)
                        .header("Set-Cookie", "JSESSIONID=" + session + "; Path=/; HttpOnly");
            });
        }
        // Version check of the legacy screens (LastVersionGetter): the newest stored version; a critical one is an emergency.
        s.on("GET", "version/control", false, r -> {
            JsonObject best = null;
            for (JsonObject v : st.find("versions", v -> true)) if (best == null || Store.num(v, "version") > Store.num(best, "version")) best = v;
            return best == null ? obj() : obj("appVersion-entity", obj("version", Store.num(best, "version"),
                    "description", Store.str(best, "title"), "is-emergency", "CRITICAL".equals(Store.str(best, "priority"))));
        });
        // Business search (search/Searcher -> parseSearchBusinessItems; the legacy search result -> parseBusinessResults).
        legacy(s, "m/search", r -> {
            String q = r.q("query") == null ? "" : r.q("query");
            JsonArray items = new JsonArray();
            for (JsonObject b : st.find("businesses", ContentRoutes.match(q).and(b -> OwnerRoutes.inEvent(st, r.q("event-id"), b))))
                items.add(obj("name", name(b), "tag", str(b, "id"), "image", img(b), "distance", 0.0, "address", nz(str(b, "address")),
                        "rate", nz(str(b, "score")), "review-numbers", Store.num(b, "scoreCount"), "latitude", b.get("latitude"), "longitude", b.get("longitude"), "category-entity", category(st, b)));
            return obj("business-entities", items);
        });
        // Business page (business/BusinessDetailsGetter -> parseBusiness): /m/business/{id}/detail?userID=.
        legacy(s, "m/business/{id}/detail", r -> {
            JsonObject b = st.get("businesses", r.var("id"));
            if (b == null) return StubServer.Res.error(404, 404, "business not found");
            String id = str(b, "id");
            JsonObject be = obj("name", name(b), "score", String.valueOf(b.has("score") ? str(b, "score") : ""), "visits", "0",
                    "vote-number", Store.num(b, "scoreCount"), "address", nz(str(b, "address")), "site", nz(str(b, "website")),
                    "telegram", nz(str(b, "telegram")), "instagram", nz(str(b, "instagram")), "claim-status", b.has("ownerId") ? "1" : "0", "closed-reports", 0, "id", id,
                    "user-bookmark", st.bookmarksOf(r.q("userID")).contains(id), "description", nz(str(b, "description")),
                    "call-to-action", b.has("callToAction") ? b.get("callToAction") : obj("text", ""), "latitude", b.get("latitude"), "longitude", b.get("longitude"),
                    "category-entity", category(st, b), "phone-entities", OwnerRoutes.phones(b));
            return obj("business-entity", be, "review-numbers", st.find("businessReviews", v -> id.equals(str(v, "businessId"))).size(),
                    "photo-numbers", Integer.toString(st.find("businessPhotos", p -> id.equals(str(p, "businessId"))).size()),
                    "business-details", b.has("details") ? b.get("details") : new JsonArray(),
                    "checkin-numbers", Integer.toString(st.find("checkins", c -> id.equals(str(c, "businessId"))).size()));
        });
        // Profile (profile/ProfileGetter -> parseProfileString): /m/profile/info/user/{id}/new?senderID=.
        legacy(s, "m/profile/info/user/{id}/new", r -> {
            JsonObject u = st.get("users", r.var("id"));
            if (u == null) u = st.userByIdentity(r.var("id"));
            if (u == null) return StubServer.Res.error(404, 404, "user not found");
            String id = str(u, "id"), viewer = r.q("senderID");
            String[] names = nz(str(u, "name")).split(" ", 2);
            JsonObject ue = obj("first-name", names[0], "last-name", names.length > 1 ? names[1] : "", "email", "", "direct-message", 1,
                    "nickname", nz(str(u, "username")), "image", nz(str(u, "profilePicture")), "id", id, "city", "",
                    "point", "0", "telegram", "", "instagram", "", "twitter", "", "username", nz(str(u, "username")),
                    "bio", nz(str(u, "bio")), "private-status", !Store.bool(u, "publicProfile"));
            return obj("user-entity", ue, "review-count", "0", "photo-count", "0",
                    "checkin-numbers", Integer.toString(st.find("checkins", c -> id.equals(str(c, "userId"))).size()),
                    "isFollow", st.follows.contains(viewer + ">" + id), "isBlocked", st.blocks.contains(viewer + ">" + id),
                    "iamBlocked", st.blocks.contains(id + ">" + viewer), "isFollowWait", st.requests.contains(viewer + ">" + id),
                    "following-count", Integer.toString(st.related(st.follows, id, true).size()),
                    "follower-count", Integer.toString(st.related(st.follows, id, false).size()));
        });
        // Recent check-ins (RecentCheckInsGetter, FollowingsRecentGetter -> parseCheckInItems).
        legacy(s, "m/activity/checkins/recent", r -> checkins(r, st, null));
        legacy(s, "m/activity/following/checkin/recent", r -> checkins(r, st, r.q("userID")));
        // One check-in (SingleCheckInGetter), its replies (CheckInRepliesGetter) and the block check of its author (ImBlock).
        legacy(s, "m/checkin/{id}/get", r -> {
            JsonObject c = st.get("checkins", r.var("id"));
            if (c == null || !SocialRoutes.visible(st, c, r.q("userID"))) return StubServer.Res.error(404, 404, "check-in not found");
            JsonObject item = checkinItem(st, c, r.q("userID"));
            item.addProperty("liked", st.likesOf(str(c, "id")).contains(r.q("userID"))); // parseSingleCheckInItem's name for it
            return obj("checkin", item);
        });
        legacy(s, "m/checkin/get/reply", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : r.page(st.find("comments", m -> String.valueOf(r.q("checkinID")).equals(str(m, "entityId"))))) {
                JsonObject u = st.get("users", str(m, "userId"));
                String[] names = nz(str(u, "name")).split(" ", 2);
                out.add(obj("user-name", names[0], "user-lname", names.length > 1 ? names[1] : "", "id", str(m, "id"), "content", str(m, "comment"),
                        "user-id", str(u, "id"), "date", "", "user-image", nz(str(u, "profilePicture")), "username", str(u, "username"),
                        "nick-name", nz(str(u, "username")), "mentioned-entities", new JsonArray()));
            }
            return obj("reply-entities", out);
        });
        legacy(s, "m/block/user/{id}/isblock", r -> obj("isBlocked", st.blocks.contains(r.q("senderID") + ">" + r.var("id"))));
        // User search by username (search/UserSearcher -> parseUserEntities).
        legacy(s, "m/profile/user/search", r -> {
            String q = String.valueOf(r.q("query")).toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject u : r.page(st.find("users", u -> nz(str(u, "username")).toLowerCase().contains(q)))) {
                String[] names = nz(str(u, "name")).split(" ", 2);
                out.add(obj("id", str(u, "id"), "first-name", names[0], "last-name", names.length > 1 ? names[1] : "",
                        "nick-name", nz(str(u, "username")), "username", nz(str(u, "username")), "image", nz(str(u, "profilePicture"))));
            }
            return obj("user-entities", out);
        });
        legacy(s, "m/default/categories", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("categories", c -> true)) out.add(obj("name", str(c, "name"), "id", str(c, "id")));
            return obj("category-entities", out);
        });
    }

    // Follow requests answered from the notification (AcceptReciever / IgnoreReciever): the user in the
    // path asked senderID to follow; accept makes the follow, delete drops the request.
    static void followRequests(StubServer s) {
        Store st = s.store;
        legacy(s, "m/follow/request/user/{id}/accept", r -> {
            return st.acceptRequest(r.var("id"), r.q("senderID"))
                    ? obj("status", "success") : StubServer.Res.error(404, 102, "no such request");
        });
        legacy(s, "m/follow/request/user/{id}/delete", r -> st.requests.remove(r.var("id") + ">" + r.q("senderID"))
                ? obj("status", "success") : StubServer.Res.error(404, 102, "no such request"));
    }

    // The legacy chat (controller/api/message -> JsonParser.parseDialogs / parseMessages): messages
    // between two users; the inbox holds the last one with each partner, its status the unread count.
    static void directMessages(StubServer s) {
        Store st = s.store;
        legacy(s, "m/message/add", r -> {
            st.put("directMessages", obj("sender", r.q("sender-user-id"), "receiver", r.q("receiver-user-id"), "content", r.q("content"),
                    "date", System.currentTimeMillis(), "read", false));
            return obj("status", "success");
        });
        legacy(s, "m/message/inbox", r -> {
            String me = r.q("user-id");
            java.util.Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
            for (JsonObject m : st.find("directMessages", m -> me.equals(str(m, "sender")) || me.equals(str(m, "receiver")))) {
                String other = me.equals(str(m, "sender")) ? str(m, "receiver") : str(m, "sender");
                if (!last.containsKey(other)) last.put(other, message(st, m).deepCopy());
                if (me.equals(str(m, "receiver")) && !Store.bool(m, "read"))
                    last.get(other).addProperty("status", last.get(other).has("status") ? last.get(other).get("status").getAsInt() + 1 : 1);
            }
            JsonArray out = new JsonArray();
            for (JsonObject m : last.values()) {
                if (!m.has("status")) m.addProperty("status", 0);
                out.add(m);
            }
            return obj("message-entities", out);
        });
        legacy(s, "m/message/user", r -> {
            String me = r.q("user-id1"), other = r.q("user-id2");
            JsonArray out = new JsonArray();
            for (JsonObject m : st.find("directMessages", m -> between(m, me, other))) {
                if (me.equals(str(m, "receiver"))) m.addProperty("read", true);
                out.add(message(st, m));
            }
            return obj("message-entities", out);
        });
        legacy(s, "m/message/user/delete", r -> {
            for (JsonObject m : st.find("directMessages", m -> between(m, r.q("receiver"), r.q("sender")))) st.remove("directMessages", str(m, "id"));
            return obj("status", "OK");
        });
    }

    /** Admin (registered by AdminRoutes): a business joins an event (admin/EventBusinessAdder), by its tag; the event's routes list it from "businesses". */
    static void adminEvents(StubServer s) {
        Store st = s.store;
        legacy(s, "m/event/{id}/add/location", r -> {
            // a refusal is no 401/403 here: ApiUtils reads those as an expired session and the task would retry for ever
            if (!Store.bool(st.get("users", r.q("userID")), "admin")) return StubServer.Res.error(400, 400, "admins only");
            JsonObject e = st.get("events", r.var("id")), b = st.get("businesses", r.q("businessTag"));
            if (e == null || b == null) return StubServer.Res.error(404, 404, "no such event or business");
            JsonArray ids = e.has("businesses") ? e.getAsJsonArray("businesses") : new JsonArray();
            if (!ids.contains(new com.google.gson.JsonPrimitive(str(b, "id")))) ids.add(str(b, "id"));
            e.add("businesses", ids);
            return obj("message", "success");
        });
    }

    private static boolean between(JsonObject m, String a, String b) {
        return a != null && b != null && (a.equals(str(m, "sender")) && b.equals(str(m, "receiver")) || b.equals(str(m, "sender")) && a.equals(str(m, "receiver")));
    }

    private static JsonObject message(Store st, JsonObject m) {
        return obj("id", str(m, "id"), "content", str(m, "content"), "date", Store.num(m, "date"),
                "sender-user-entity", user(st.get("users", str(m, "sender"))), "receiver-user-entity", user(st.get("users", str(m, "receiver"))));
    }

    /** A user as the legacy lists name one (chat, requests, blocked users, boards). */
    static JsonObject user(JsonObject u) {
        String[] names = u == null ? new String[]{""} : nz(str(u, "name")).split(" ", 2);
        return obj("id", u == null ? "" : str(u, "id"), "first-name", names[0], "last-name", names.length > 1 ? names[1] : "",
                "nick-name", u == null ? "" : nz(str(u, "username")), "image", u == null ? "" : nz(str(u, "profilePicture")));
    }

    static void legacy(StubServer s, String path, StubServer.Handler h) {
        StubServer.Handler handler = r -> s.store.legacySessions.contains(String.valueOf(r.header("CLIENT-SESSION-ID")))
                ? h.handle(r) : StubServer.Res.text(401, "notValid");
        s.on("GET", path, false, handler);
        s.on("POST", path, false, handler);
    }

    private static JsonObject checkins(StubServer.Req r, Store x, String followerId) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = x.find("checkins", c -> SocialRoutes.visible(x, c, r.q("userID"))
                && (followerId == null || x.follows.contains(followerId + ">" + str(c, "userId"))));
        for (JsonObject c : r.page(all)) {
            out.add(checkinItem(x, c, r.q("userID")));
        }
        JsonObject ad = x.findOne("businesses", b -> Store.bool(b, "topBusiness"));
        JsonObject res = obj("checkin-entities", out);
        if (ad != null) res.add("ads-business-entity", obj("name", name(ad), "tag", str(ad, "id"), "rate", nz(str(ad, "score")),
                "review-numbers", 0, "address", nz(str(ad, "address")), "id", str(ad, "id"), "latitude", ad.get("latitude"),
                "longitude", ad.get("longitude"), "category-entity", category(x, ad), "image", img(ad)));
        return res;
    }

    /** A check-in as parseRecentCheckInItem / parseSingleCheckInItem read it. */
    private static JsonObject checkinItem(Store x, JsonObject c, String viewer) {
        JsonObject u = x.get("users", str(c, "userId"));
        String[] names = nz(str(u, "name")).split(" ", 2);
        JsonObject b = x.get("businesses", str(c, "businessId"));
        return obj("id", str(c, "id"), "date", c.has("date") ? java.time.Instant.ofEpochMilli(Store.num(c, "date")).toString().substring(0, 10) : "",
                "business-entity", b == null ? obj("name", "", "tag", "") : obj("name", name(b), "tag", str(b, "id"), "latitude", b.get("latitude"),
                        "longitude", b.get("longitude"), "rate", nz(str(b, "score")), "review-numbers", 0, "image", img(b)),
                "checkin-liked", x.likesOf(str(c, "id")).contains(viewer),
                "likes", Integer.toString(x.likesOf(str(c, "id")).size()), "reply-count",
                Integer.toString(x.find("comments", m -> str(c, "id").equals(str(m, "entityId"))).size()),
                "image", "", "comment", nz(str(c, "description")),
                "user-entity", obj("first-name", names[0], "last-name", names.length > 1 ? names[1] : "", "username", str(u, "username"),
                        "nick-name", nz(str(u, "username")), "image", nz(str(u, "profilePicture")), "id", str(u, "id")));
    }

    static String nz(String v) {
        return v == null ? "" : v;
    }

    /** Values that a legacy screen URL-encodes before its request class encodes them again, decoded once more. */
    static String twice(String v) {
        return v == null ? null : java.net.URLDecoder.decode(v, java.nio.charset.StandardCharsets.UTF_8);
    }

    static String name(JsonObject b) {
        return str(b, "localName") != null ? str(b, "localName") : nz(str(b, "enName"));
    }

    private static String img(JsonObject b) {
        return str(b, "defaultImage") == null ? "" : str(b, "defaultImage");
    }

    static JsonObject category(Store x, JsonObject b) {
        JsonArray tags = b.has("tags") ? b.getAsJsonArray("tags") : new JsonArray();
        JsonObject c = tags.size() == 0 ? null : x.get("categories", tags.get(0).getAsString());
        return c == null ? obj("name", "", "id", "") : obj("name", str(c, "name"), "id", str(c, "id"));
    }
}
