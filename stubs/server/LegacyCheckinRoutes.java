package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.LegacyRoutes.legacy;
import static server.LegacyRoutes.name;
import static server.LegacyRoutes.nz;
import static server.LegacyRoutes.twice;
import static server.StubServer.obj;
import static server.Store.str;

/**
 * The legacy "city guide" check-in API (see LegacyRoutes; same session rule: no known
 * CLIENT-SESSION-ID, 401, which ApiUtils reports as "notValid"): places near the user, posting a
 * check-in (QuickCheckInPagerAdopter, ImHereDialog: business/CheckInner), check-ins on the map
 * (CheckInsOnMapGetter), likes and likers, replies, editing and deleting a check-in
 * (controller/api/user_activity, controller/api/reply).
 */
final class LegacyCheckinRoutes {
    private LegacyCheckinRoutes() {}

    /** How near (metres) a user must stand to a business to check in there. */
    static final double BUSINESS_AREA = 200;

    static void register(StubServer s) {
        Store st = s.store;
        // Places around a point, nearest first (search/CategoryFreeNearBySearcher, CategoryFreeNearBySearcher,
        // QueryNearBySearcher -> parseSearchBusinessItems); distance in metres, each item's in km.
        for (String path : new String[]{"m/checkin/suggest", "m/search/nearby"}) {
            legacy(s, path, r -> {
                double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
                double within = r.q("distance") == null ? 500 : Double.parseDouble(r.q("distance"));
                String q = nz(twice(r.q("query"))).toLowerCase(); // NearbySearchAutoCompleteAdopter encodes it, QueryNearBySearcher again
                List<JsonObject> near = new ArrayList<>();
                for (JsonObject b : st.find("businesses", b -> b.has("latitude") && (name(b) + " " + nz(str(b, "enName"))).toLowerCase().contains(q)))
                    if (metres(b, lat, lng) <= within) near.add(b);
                near.sort((a, b) -> Double.compare(metres(a, lat, lng), metres(b, lat, lng)));
                JsonArray items = new JsonArray();
                int from = r.qi("offset", 0), limit = r.qi("limit", 20);
                for (int i = from; i < near.size() && i < from + limit; i++) {
                    JsonObject b = near.get(i);
                    items.add(obj("name", name(b), "tag", str(b, "id"), "image", nz(str(b, "defaultImage")),
                            "distance", metres(b, lat, lng) / 1000, "address", nz(str(b, "address"))));
                }
                return obj("business-entities", items);
            });
        }
        // A place missing from the list, added from the quick check-in (BusinessAdder; AddBusinessInRecentAdopter),
        // its category picked from the top-level ones (ParentCategoryGetter) and theirs (SubCategoryGetter).
        legacy(s, "m/business/add", r -> {
            if (r.q("name") == null || r.q("name").trim().isEmpty() || st.get("categories", r.q("category")) == null)
                return StubServer.Res.error(400, 100, "name and category are needed");
            JsonObject b = st.put("businesses", obj("localName", r.q("name"), "address", nz(r.q("address")), "state", r.q("state"),
                    "website", r.q("website"), "phone", r.q("phone"), "tags", tags(r.q("category")),
                    "latitude", Double.parseDouble(r.q("latitude")), "longitude", Double.parseDouble(r.q("longitude")), "addedBy", r.q("userID"),
                    "score", 0, "scoreCount", 0, "regions", new JsonArray(), "openTimes", new JsonArray()));
            return obj("business-tag", str(b, "id"));
        });
        legacy(s, "m/business/category/parent", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("categories", c -> !Store.bool(c, "hasParent"))) out.add(obj("name", str(c, "name"), "id", str(c, "id")));
            return obj("Categories", out);
        });
        legacy(s, "m/business/category", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("categories", c -> String.valueOf(r.q("cat")).equals(str(c, "parent"))))
                out.add(obj("name", str(c, "name"), "id", str(c, "id"), "parent", str(c, "parent")));
            return obj("categories", out);
        });
        // A check-in at a business (business/CheckInner): refused when the user stands outside the business area.
        legacy(s, "m/checkin/add/new", r -> {
            JsonObject b = st.get("businesses", r.q("tag"));
            if (b == null || st.get("users", r.q("userID")) == null) return StubServer.Res.error(404, 404, "business or user not found");
            double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
            if (metres(b, lat, lng) > BUSINESS_AREA) return obj("message", "user location is not business area");
            JsonObject c = st.put("checkins", obj("userId", r.q("userID"), "businessId", str(b, "id"), "description", nz(twice(r.q("tip"))),
                    "date", System.currentTimeMillis(), "privacy", "PUBLIC", "feeling", 0, "top", false, "medias", new JsonArray(),
                    "labels", new JsonArray(), "latitude", lat, "longitude", lng, "onMap", "1".equals(r.q("public"))));
            return obj("points", "5", "checkin-id", str(c, "id"));
        });
        // Users who checked in on the map within a day, around a point (CheckInsOnMapGetter -> parseCheckInsONMapString); distance in degrees.
        legacy(s, "m/profile/user/nearby", r -> {
            double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
            double within = Double.parseDouble(r.q("distance"));
            long since = System.currentTimeMillis() - 24 * 3600_000L;
            List<String> seen = new ArrayList<>();
            JsonArray out = new JsonArray();
            for (JsonObject c : st.find("checkins", c -> Store.bool(c, "onMap") && Store.num(c, "date") >= since
                    && Math.abs(c.get("latitude").getAsDouble() - lat) <= within && Math.abs(c.get("longitude").getAsDouble() - lng) <= within)) {
                if (seen.contains(str(c, "userId"))) continue; // newest first: each user's last check-in
                seen.add(str(c, "userId"));
                JsonObject u = st.get("users", str(c, "userId"));
                String[] names = nz(str(u, "name")).split(" ", 2);
                out.add(obj("id", str(u, "id"), "first-name", names[0], "last-name", names.length > 1 ? names[1] : "",
                        "nick-name", nz(str(u, "username")), "image", nz(str(u, "profilePicture")), "checkin-id", str(c, "id"),
                        "latitude", c.get("latitude"), "longitude", c.get("longitude")));
            }
            return obj("user-entities", out);
        });
        // Like or unlike (the same call toggles: user_activity/CheckInLiker) and the likers (CheckinLikersGetter -> parseLikerEntities).
        legacy(s, "m/business/{tag}/checkin/like", r -> {
            JsonObject c = st.get("checkins", r.q("checkinID"));
            if (c == null) return StubServer.Res.error(404, 404, "check-in not found");
            if (!st.likesOf(str(c, "id")).remove(r.q("userID"))) {
                st.likesOf(str(c, "id")).add(r.q("userID"));
                st.notify(str(c, "userId"), "LIKE", r.q("userID"), str(c, "id"), "CHECK_IN", "");
            }
            return obj("status", "success");
        });
        legacy(s, "m/checkin/{id}/get/likes", r -> {
            JsonArray out = new JsonArray();
            for (String id : st.likesOf(r.var("id"))) {
                JsonObject u = st.get("users", id);
                String[] names = nz(str(u, "name")).split(" ", 2);
                out.add(obj("id", id, "first-name", names[0], "last-name", names.length > 1 ? names[1] : "",
                        "nickname", nz(str(u, "username")), "username", nz(str(u, "username")), "image", nz(str(u, "profilePicture"))));
            }
            return obj("user-entities", out);
        });
        // A reply (reply/CheckInReplier), read back by m/checkin/get/reply; refused when the check-in's author blocked the user.
        legacy(s, "m/checkin/add/reply", r -> {
            JsonObject c = st.get("checkins", r.q("checkinID"));
            if (c == null) return StubServer.Res.error(404, 404, "check-in not found");
            if (st.blocks.contains(str(c, "userId") + ">" + r.q("userID"))) return obj("message", "user is block");
            st.put("comments", obj("id", st.newId(), "entityId", str(c, "id"), "entityType", "CHECK_IN", "comment", r.q("content"),
                    "userId", r.q("userID"), "date", System.currentTimeMillis()));
            st.notify(str(c, "userId"), "COMMENT", r.q("userID"), str(c, "id"), "CHECK_IN", r.q("content"));
            return obj("status", "success");
        });
        // The author edits the text (user_activity/CheckInCommentEditter) or deletes the check-in (user_activity/CheckInDeleter).
        legacy(s, "m/checkin/edit", r -> {
            JsonObject c = st.get("checkins", r.q("checkinID"));
            if (c == null || !str(c, "userId").equals(r.q("userID"))) return StubServer.Res.error(404, 404, "check-in not found");
            c.addProperty("description", nz(twice(r.q("comment"))));
            return obj("status", "success");
        });
        legacy(s, "m/checkin/delete", r -> {
            JsonObject c = st.get("checkins", r.q("checkinID"));
            if (c == null || !str(c, "userId").equals(r.q("userID"))) return StubServer.Res.error(404, 404, "check-in not found");
            st.remove("checkins", str(c, "id"));
            return obj("message", "Points -5"); // the check-in's points are taken back
        });
    }

    private static double metres(JsonObject b, double lat, double lng) {
        return SocialRoutes.metres(b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble(), lat, lng);
    }

    private static JsonArray tags(String category) {
        JsonArray tags = new JsonArray();
        tags.add(category);
        return tags;
    }
}
