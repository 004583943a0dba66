package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static server.StubServer.obj;
import static server.Store.array;
import static server.Store.str;

/** Profiles, settings, relations, notifications, check-ins, likes and comments. */
final class SocialRoutes {
    private SocialRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;

        // ---- profiles (UserApi / ProfileApi / ProfileRepository) ----
        s.get("um/v1/profiles/id/{userId}", r -> profile(st, st.get("users", r.var("userId")), r));
        s.get("um/v1/profiles/u/{username}", r -> profile(st, st.userByIdentity(r.var("username")), r));
        s.get("um/v1/profiles", r -> profile(st, r.user, r));
        s.put("um/v1/profiles", r -> {
            String username = r.field("username");
            JsonObject other = username == null ? null : st.userByIdentity(username);
            if (other != null && !other.equals(r.user)) return StubServer.Res.error(400, 400, "username is taken");
            JsonObject body = r.json();
            if (body.has("isPublic")) body.add("publicProfile", body.remove("isPublic"));
            Store.merge(r.user, body, "id", "password", "phoneNumber", "admin");
            return null;
        });
        s.put("um/v1/profiles/privacy", r -> {
            r.user.addProperty("publicProfile", !"false".equals(r.field("isPublic")));
            return null;
        });
        s.get("um/v1/settings", r -> obj("userSetting", setting(st, r.user)));
        s.put("um/v1/settings", r -> {
            r.user.add("setting", Store.merge(setting(st, r.user), r.json()));
            if (r.json().has("publicProfile")) r.user.add("publicProfile", r.json().get("publicProfile"));
            return null;
        });
        s.get("um/v1/informations", r -> obj("filled", r.user.has("information"),
                "info", r.user.has("information") ? r.user.get("information") : new JsonObject()));
        s.put("um/v1/informations", r -> {
            r.user.add("information", r.json());
            return null;
        });
        s.get("um/v1/profiles/followers/{userId}", r -> users(st, r, st.related(st.follows, r.var("userId"), false)));
        s.get("um/v1/profiles/followings/{userId}", r -> users(st, r, st.related(st.follows, r.var("userId"), true)));
        s.get("um/v1/profiles/blocks", r -> users(st, r, st.related(st.blocks, r.userId, true)));
        s.get("um/v1/search", r -> users(st, r, ids(st.find("users", match(r.q("key"))))));
        s.get("um/v1/search/followers", r -> users(st, r, filter(st, st.related(st.follows, r.userId, false), r.q("key"))));
        s.get("um/v1/users/top", r -> users(st, r, ids(st.find("users", u -> Store.bool(u, "top")))));
        s.get("fs/v1/suggestions", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.find("users", u -> !u.equals(r.user) && !st.follows.contains(r.userId + ">" + str(u, "id")))) {
                // mutual: followed by someone the caller follows
                long mutual = st.find("users", m -> st.follows.contains(r.userId + ">" + str(m, "id")) && st.follows.contains(str(m, "id") + ">" + str(u, "id"))).size();
                out.add(obj("user", st.userView(u, r.userId), "mutualFriendsCount", mutual, "suggestReason", mutual > 0 ? "MUTUAL" : "NEW"));
            }
            return obj("suggestions", array(r.page(out)));
        });

        // ---- relations (RelationApi): private profiles get a follow request instead ----
        s.post("ur/v1/relation/follow/{userId}", r -> {
            JsonObject u = st.get("users", r.var("userId"));
            if (u == null || u.equals(r.user)) return StubServer.Res.error(404, 301, "user does not exist");
            String pair = r.userId + ">" + r.var("userId");
            if (st.blocks.contains(r.var("userId") + ">" + r.userId)) return StubServer.Res.error(400, 102, "blocked");
            if (Store.bool(u, "publicProfile") || st.follows.contains(pair)) {
                st.follows.add(pair);
                st.notify(r.var("userId"), "RELATION_FOLLOWED", r.userId, r.userId, "USER", str(r.user, "username"));
                return obj("requestResult", "FOLLOWED");
            }
            st.requests.add(pair);
            st.notify(r.var("userId"), "RELATION_REQUEST", r.userId, r.userId, "USER", str(r.user, "username"));
            return obj("requestResult", "REQUESTED");
        });
        s.post("ur/v1/relation/unFollow/{userId}", r -> {
            st.follows.remove(r.userId + ">" + r.var("userId"));
            st.requests.remove(r.userId + ">" + r.var("userId"));
            return null;
        });
        s.post("ur/v1/relation/accept/{userId}", r -> {
            if (!st.acceptRequest(r.var("userId"), r.userId)) return StubServer.Res.error(404, 102, "no such request");
            st.notify(r.var("userId"), "RELATION_ACCEPT", r.userId, r.userId, "USER", str(r.user, "username"));
            return null;
        });
        s.post("ur/v1/relation/reject/{userId}", r -> st.requests.remove(r.var("userId") + ">" + r.userId)
                ? null : StubServer.Res.error(404, 102, "no such request"));
        s.post("ur/v1/relation/block/{userId}", r -> {
            st.blocks.add(r.userId + ">" + r.var("userId"));
            st.follows.remove(r.var("userId") + ">" + r.userId);
            st.follows.remove(r.userId + ">" + r.var("userId"));
            return null;
        });
        s.post("ur/v1/relation/unblock/{userId}", r -> {
            st.blocks.remove(r.userId + ">" + r.var("userId"));
            return null;
        });
        s.get("ur/v1/relation/requests", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : st.related(st.requests, r.userId, false))
                out.add(obj("status", 0, "date", Long.toString(System.currentTimeMillis()), "user", st.userView(st.get("users", id), r.userId)));
            return obj("users", array(r.page(out))); // FollowsResponse reads "users"
        });
        s.get("ur/v1/relation/requests/count", r -> obj("count", st.related(st.requests, r.userId, false).size()));

        // ---- notifications (UserApi.listNotifications / ProfileApi) ----
        s.get("notif/v1/notifications", r -> {
            List<JsonObject> mine = st.find("notifications", n -> r.userId.equals(str(n, "toUserId")));
            mine.sort((a, b) -> Long.compare(Store.num(b, "date"), Store.num(a, "date")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : r.page(mine)) {
                JsonObject v = n.deepCopy();
                v.remove("toUserId");
                JsonObject from = st.get("users", str(n, "person"));
                if (from != null) {
                    v.addProperty("person", str(from, "username"));
                    v.addProperty("imageUrl", str(from, "profilePicture"));
                }
                // NotificationEntity reads what a notification is about from its "extra", the person as a user's JSON
                JsonObject extra = new JsonObject();
                for (String k : v.keySet()) if (!k.equals("id") && !k.equals("date") && !k.equals("seen")) extra.add(k, v.get(k));
                if (from != null) {
                    JsonObject person = new JsonObject();
                    for (String k : new String[] {"id", "username", "name", "profilePicture"}) if (from.has(k)) person.add(k, from.get(k));
                    extra.addProperty("person", person.toString());
                }
                v.add("extra", extra);
                out.add(v);
                n.addProperty("seen", true);
            }
            return obj("notifications", array(out));
        });

        // ---- check-ins (CheckinApi) ----
        s.get("cs/v1/checkins/query", r -> {
            String user = r.q("user"), business = r.q("businessId"), tag = r.q("hashTag");
            boolean following = "FOLLOWING".equals(r.q("type"));
            return checkins(st, r, c -> (user == null || user.isEmpty() || user.equals(str(c, "userId")))
                    && (!following || st.follows.contains(r.userId + ">" + str(c, "userId")) || r.userId.equals(str(c, "userId")))
                    && (business == null || business.isEmpty() || business.equals(str(c, "businessId")))
                    && (tag == null || tag.isEmpty() || String.valueOf(str(c, "description")).contains("#" + tag))
                    && (!"true".equals(r.q("onlyMedia")) || c.has("medias") && c.getAsJsonArray("medias").size() > 0)
                    && (!r.query.containsKey("regions") || inRegions(st.get("businesses", str(c, "businessId")), r.query.get("regions"))));
        });
        s.get("cs/v1/checkins/top", r -> checkins(st, r, c -> (Store.bool(c, "top") || st.likesOf(str(c, "id")).size() > 0)
                && (r.qi("label", 0) == 0 || (c.has("labels") && c.getAsJsonArray("labels").contains(new com.google.gson.JsonPrimitive(r.qi("label", 0)))))));
        s.get("cs/v1/checkins/users/{userId}", r -> checkins(st, r, c -> r.var("userId").equals(str(c, "userId"))));
        s.get("cs/v1/checkins/businesses/{businessId}", r -> checkins(st, r, c -> r.var("businessId").equals(str(c, "businessId"))));
        // explore: check-ins whose location lies between minDistance and maxDistance metres of the given point
        s.get("cs/v1/explore", r -> checkins(st, r, c -> {
            if (!c.has("myLocation")) return false;
            JsonObject at = c.getAsJsonObject("myLocation");
            double d = metres(Double.parseDouble(r.q("latitude")), Double.parseDouble(r.q("longitude")),
                    at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble());
            return d >= r.qi("minDistance", 0) && (r.qi("maxDistance", 0) <= 0 || d <= r.qi("maxDistance", 0));
        }));
        // hashtags used in check-in descriptions that start with the typed key, with their use counts
        s.get("hs/v1/hashtags/search/{key}", r -> {
            java.util.Map<String, Integer> counts = new java.util.TreeMap<>();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("#(\\w+)").matcher("");
            for (JsonObject c : st.find("checkins", c -> visible(st, c, r.userId)))
                for (m.reset(String.valueOf(str(c, "description"))); m.find(); )
                    if (m.group(1).toLowerCase().startsWith(r.var("key").toLowerCase())) counts.merge(m.group(1), 1, Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            counts.forEach((name, n) -> out.add(obj("name", name, "count", n)));
            return obj("hashTags", array(r.page(out)));
        });
        s.get("hs/v1/hashtags/{key}/checkins", r -> checkins(st, r, c -> String.valueOf(str(c, "description")).contains("#" + r.var("key"))));
        s.get("cs/v1/checkins/{checkinId}", r -> {
            JsonObject c = st.get("checkins", r.var("checkinId"));
            if (c == null || !visible(st, c, r.userId)) return StubServer.Res.error(404, 404, "check-in not found");
            return obj("checkIn", st.checkinView(c, r.userId));
        });
        // the check-in place picker: businesses nearest the given point first, filtered by the typed query
        s.get("b/v1/businesses/suggest", r -> {
            double lat = Double.parseDouble(r.q("latitude")), lon = Double.parseDouble(r.q("longitude"));
            List<JsonObject> all = st.find("businesses", b -> b.has("latitude") && ContentRoutes.match(r.q("query")).test(b));
            all.sort((a, b) -> Double.compare(metres(lat, lon, a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()),
                    metres(lat, lon, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble())));
            return obj("results", array(r.page(all)), "hasMore", r.hasMore(all));
        });
        s.get("cs/v1/checkins/labels", r -> obj("labels", st.constants.get("labels")));
        s.post("cs/v1/checkins", r -> {
            JsonObject c = saveCheckin(st, new JsonObject(), r.json());
            c.addProperty("id", st.newId());
            c.addProperty("userId", r.userId);
            c.addProperty("date", System.currentTimeMillis());
            st.put("checkins", c);
            return obj("id", str(c, "id"), "myScore", 1, "checkin", st.checkinView(c, r.userId));
        });
        s.put("cs/v1/checkins/{id}", r -> {
            JsonObject c = st.get("checkins", r.var("id"));
            if (c == null || !r.userId.equals(str(c, "userId"))) return StubServer.Res.error(404, 404, "check-in not found");
            saveCheckin(st, c, r.json());
            return obj("id", str(c, "id"), "checkin", st.checkinView(c, r.userId));
        });
        s.delete("cs/v1/checkins/{id}", r -> {
            JsonObject c = st.get("checkins", r.var("id"));
            if (c == null || !(r.userId.equals(str(c, "userId")) || Store.bool(r.user, "admin"))) return StubServer.Res.error(404, 404, "check-in not found");
            st.remove("checkins", r.var("id"));
            return null;
        });

        // ---- likes, comments, reports (LikeApi, CommentApi) ----
        s.post("cs/v1/like", r -> {
            String id = r.field("entityId");
            st.likesOf(id).add(r.userId);
            JsonObject c = st.get("checkins", id);
            if (c != null) st.notify(str(c, "userId"), "LIKE", r.userId, id, "CHECK_IN", str(r.user, "username"));
            return null;
        });
        s.post("cs/v1/unlike", r -> {
            st.likesOf(r.field("entityId")).remove(r.userId);
            return null;
        });
        s.get("cs/v1/likes", r -> users(st, r, new ArrayList<>(st.likesOf(r.q("entityId")))));
        s.get("cs/v1/comments", r -> comments(st, r, c -> r.q("entityId").equals(str(c, "entityId")) && str(c, "parentId") == null));
        s.get("cs/v1/replies/get", r -> comments(st, r, c -> String.valueOf(r.q("parentId")).equals(str(c, "parentId"))));
        s.get("cs/v1/comments/{id}", r -> {
            JsonObject c = st.get("comments", r.var("id"));
            return c == null ? StubServer.Res.error(404, 404, "comment not found") : obj("comment", commentView(st, c, r.userId));
        });
        s.post("cs/v1/comments", r -> {
            String text = r.field("comment");
            if (text == null || text.trim().isEmpty()) return StubServer.Res.error(400, 100, "comment is empty");
            JsonObject c = st.put("comments", obj("id", st.newId(), "entityId", r.field("entityId"), "entityType", r.field("entityType"),
                    "parentId", r.field("parentCommentId"), "comment", text, "userId", r.userId, "date", System.currentTimeMillis()));
            JsonObject checkin = st.get("checkins", r.field("entityId"));
            if (checkin != null) st.notify(str(checkin, "userId"), r.field("parentCommentId") == null ? "COMMENT" : "COMMENT_REPLY",
                    r.userId, str(checkin, "id"), "CHECK_IN", text);
            return obj("id", str(c, "id"));
        });
        s.delete("cs/v1/comments", r -> {
            JsonObject c = st.get("comments", r.q("id"));
            if (c == null || !r.userId.equals(str(c, "userId"))) return StubServer.Res.error(404, 404, "comment not found");
            st.remove("comments", r.q("id"));
            return null;
        });
        s.post("rs/v1/reports", r -> {
            JsonObject report = r.json().deepCopy();
            report.remove("id");
            report.addProperty("entityId", r.field("id"));
            report.addProperty("userId", r.userId);
            st.put("reports", report);
            return null;
        });
    }

    static Object profile(Store st, JsonObject u, StubServer.Req r) {
        if (u == null || st.blocks.contains(str(u, "id") + ">" + r.userId)) return StubServer.Res.error(404, 301, "user does not exist");
        return obj("profile", st.profileView(u, r.userId));
    }

    static JsonObject setting(Store st, JsonObject u) {
        JsonObject def = st.constants.has("setting") ? st.constants.getAsJsonObject("setting").deepCopy() : new JsonObject();
        if (u.has("setting")) Store.merge(def, u.getAsJsonObject("setting"));
        def.addProperty("publicProfile", Store.bool(u, "publicProfile"));
        return def;
    }

    static JsonObject users(Store st, StubServer.Req r, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : r.page(ids)) out.add(st.userView(st.get("users", id), r.userId));
        return obj("users", array(out));
    }

    static List<String> ids(List<JsonObject> items) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : items) out.add(str(o, "id"));
        return out;
    }

    static Predicate<JsonObject> match(String key) {
        String k = key == null ? "" : key.toLowerCase();
        return u -> String.valueOf(str(u, "username")).toLowerCase().contains(k) || String.valueOf(str(u, "name")).toLowerCase().contains(k);
    }

    private static List<String> filter(Store st, List<String> ids, String key) {
        List<String> out = new ArrayList<>();
        for (String id : ids) if (match(key).test(st.get("users", id))) out.add(id);
        return out;
    }

    /** A private check-in is visible to its author; a private profile's to its followers. */
    static boolean visible(Store st, JsonObject c, String viewerId) {
        String owner = str(c, "userId");
        if (owner == null || owner.equals(viewerId)) return true;
        if ("PRIVATE".equals(str(c, "privacy")) || st.blocks.contains(owner + ">" + viewerId)) return false;
        JsonObject u = st.get("users", owner);
        return u == null || Store.bool(u, "publicProfile") || st.follows.contains(viewerId + ">" + owner);
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p = Math.toRadians(lat2 - lat1), q = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(p / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(q / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Whether a business lies in one of the region codes (the explorer's region filter). */
    static boolean inRegions(JsonObject business, List<String> codes) {
        if (business == null || !business.has("regions")) return false;
        for (JsonElement region : business.getAsJsonArray("regions"))
            if (codes.contains(str(region.getAsJsonObject(), "code"))) return true;
        return false;
    }

    static JsonObject checkins(Store st, StubServer.Req r, Predicate<JsonObject> filter) {
        List<JsonObject> all = st.find("checkins", c -> filter.test(c) && visible(st, c, r.userId));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.page(all)) out.add(st.checkinView(c, r.userId));
        return obj("checkIns", array(out), "hasMore", r.hasMore(all));
    }

    /** Copies AddCheckinRequest/UpdateCheckinRequest fields onto a stored check-in. */
    private static JsonObject saveCheckin(Store st, JsonObject c, JsonObject req) {
        for (String k : new String[]{"description", "feeling", "privacy", "businessId", "labels", "uuid"})
            if (req.has(k) && !req.get(k).isJsonNull()) c.add(k, req.get(k));
        if (req.has("business") && req.get("business").isJsonObject() && !c.has("businessId"))
            c.addProperty("businessId", str(req.getAsJsonObject("business"), "id"));
        if (req.has("latitude") && req.has("longitude")) c.add("myLocation", obj("latitude", req.get("latitude"), "longitude", req.get("longitude")));
        if (req.has("journeyId") && !req.get("journeyId").isJsonNull()) {
            JsonObject j = st.get("journeys", str(req, "journeyId"));
            if (j != null) c.add("journey", j);
        }
        if (req.has("medias") && req.get("medias").isJsonArray()) {
            JsonArray medias = new JsonArray();
            for (JsonElement e : req.getAsJsonArray("medias")) {
                JsonObject m = e.getAsJsonObject();
                medias.add(obj("mediaName", str(m, "name"), "mediaType", str(m, "mediaType") == null ? "PHOTO" : str(m, "mediaType"),
                        "thumbnail", str(m, "thumbnail"), "mediaSize", m.has("mediaSize") ? m.get("mediaSize") : new JsonObject()));
            }
            c.add("medias", medias);
        }
        return c;
    }

    private static JsonObject commentView(Store st, JsonObject c, String viewerId) {
        JsonObject v = c.deepCopy();
        String id = str(c, "id");
        v.add("user", st.userView(st.get("users", str(c, "userId")), viewerId));
        v.addProperty("likesCount", st.likesOf(id).size());
        v.addProperty("liked", st.likesOf(id).contains(viewerId));
        v.addProperty("repliesCount", st.find("comments", m -> id.equals(str(m, "parentId"))).size());
        v.addProperty("reply", str(c, "parentId") != null);
        return v;
    }

    private static JsonObject comments(Store st, StubServer.Req r, Predicate<JsonObject> filter) {
        List<JsonObject> all = st.find("comments", filter);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.page(all)) out.add(commentView(st, c, r.userId));
        return obj("comments", array(out));
    }
}
