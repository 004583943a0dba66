package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static server.LegacyRoutes.legacy;
import static server.LegacyRoutes.name;
import static server.LegacyRoutes.nz;
import static server.LegacyRoutes.twice;
import static server.StubServer.obj;
import static server.Store.str;

/**
 * The legacy city guide's own pages behind its drawer (com/mivero/controller/api, legacy sessions
 * as in LegacyRoutes): the business owner's panel (the businesses a user owns, the call-to-action
 * and the field updates; a business's reviews and photos are DetailRoutes'), events and their
 * businesses, the book search of a book-fair event, a user's bookmarks, and bug reports.
 */
final class OwnerRoutes {
    private OwnerRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;
        legacy(s, "m/{userId}/dashboard/business/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : st.find("businesses", b -> r.var("userId").equals(str(b, "ownerId"))))
                out.add(obj("tag", str(b, "id"), "name", name(b)));
            return obj("business-entities", out);
        });
        legacy(s, "m/{tag}/dashboard/call-to-action/update", r -> {
            JsonObject b = st.get("businesses", r.var("tag"));
            if (b == null) return StubServer.Res.error(404, 404, "business not found");
            b.add("callToAction", obj("text", r.q("text"), "url", r.q("url")));
            return obj("message", "success");
        });
        // One field of a business: the owner panel and the admin edit screens send it URL-encoded
        // once more than the query itself, so it is decoded again here.
        legacy(s, "m/admin/update/business/{id}/{field}", r -> {
            JsonObject b = st.get("businesses", r.var("id"));
            if (b == null) return StubServer.Res.error(404, 404, "business not found");
            switch (r.var("field")) {
                case "name": b.addProperty("localName", twice(r.q("name"))); break;
                case "address": b.addProperty("address", twice(r.q("address"))); break;
                case "description": b.addProperty("description", twice(r.q("description"))); break;
                case "website": b.addProperty("website", twice(r.q("address"))); break;
                case "instagram": b.addProperty("instagram", twice(r.q("instagram"))); break;
                case "telegram": b.addProperty("telegram", twice(r.q("telegram"))); break;
                case "phone": b.addProperty("phone", twice(r.q("number"))); break;
                case "category":
                    if (st.get("categories", r.q("cat")) == null) return StubServer.Res.error(400, 400, "no such category");
                    JsonArray tags = new JsonArray();
                    tags.add(r.q("cat"));
                    b.add("tags", tags);
                    break;
                case "location":
                    b.addProperty("latitude", Double.parseDouble(r.q("lat")));
                    b.addProperty("longitude", Double.parseDouble(r.q("lng")));
                    break;
                default: return StubServer.Res.error(404, 404, "no such field");
            }
            return obj("message", "success");
        });

        // Events (EventListGetter, EventBusinessGetter, EventBusinessFilterer): an event lists its businesses.
        legacy(s, "event/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject e : r.page(st.find("events", e -> true)))
                out.add(obj("id", str(e, "id"), "name", nz(str(e, "name")), "description", nz(str(e, "description")),
                        "image", nz(str(e, "image")), "state-id", nz(str(e, "stateId"))));
            return obj("event-entities", out);
        });
        // The current event (CurrentEventGetter, no session): the newest running one lights the legacy main menu's event dot.
        s.on("GET", "event/check", false, r -> {
            JsonObject e = st.find("events", x -> Store.num(x, "status") == 1).stream().findFirst().orElse(null);
            return obj("appVersion-entity", e == null ? obj("status", 0)
                    : obj("status", 1, "state", Store.num(e, "stateId"), "event-id", Store.num(e, "id")));
        });
        legacy(s, "m/event/{id}/list/locations", r -> eventBusinesses(st, r, r.var("id"), null));
        legacy(s, "m/event/business", r -> eventBusinesses(st, r, r.q("eventID"), r.q("category")));
        // Books of the publishers at a book fair (BookSearcher), by title or author.
        legacy(s, "m/search/book", r -> {
            String q = String.valueOf(r.q("query")).toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject k : r.page(st.find("books", k -> nz(str(k, "title")).toLowerCase().contains(q) || nz(str(k, "author")).toLowerCase().contains(q)))) {
                JsonObject p = st.get("businesses", str(k, "publisherId"));
                out.add(obj("id", str(k, "id"), "title", nz(str(k, "title")), "language", nz(str(k, "language")), "author", nz(str(k, "author")),
                        "description", nz(str(k, "description")), "price", nz(str(k, "price")),
                        "publisher-entity", obj("name", p == null ? "" : name(p), "id", p == null ? "" : str(p, "id"),
                                "address", p == null ? "" : nz(str(p, "address")), "tag", p == null ? "" : str(p, "id"))));
            }
            return obj("book-entities", out);
        });

        // A user's bookmarked businesses (BookmarkedGetter).
        legacy(s, "m/profile/user/{id}/bookmark", r -> {
            JsonArray out = new JsonArray();
            for (String id : st.bookmarksOf(r.var("id"))) {
                JsonObject b = st.get("businesses", id);
                if (b == null) continue;
                JsonObject c = LegacyRoutes.category(st, b);
                out.add(obj("business-name", name(b), "business-tag", id, "business-photo", nz(str(b, "defaultImage")),
                        "business-address", nz(str(b, "address")), "category", str(c, "name"), "review-numbers",
                        Integer.toString(st.find("businessReviews", v -> id.equals(str(v, "businessId"))).size()), "business-score", nz(str(b, "score"))));
            }
            return obj("bookmark-entities", out);
        });
        // Bug reports (BugReporter) are kept for the team; one without a title or text is refused.
        legacy(s, "m/bug/report", r -> {
            if (nz(r.q("title")).trim().isEmpty() || nz(r.q("description")).trim().isEmpty())
                return StubServer.Res.error(400, 400, "title and description are required");
            st.put("bugReports", obj("title", r.q("title"), "description", r.q("description"), "email", r.q("email"), "date", System.currentTimeMillis()));
            return obj("message", "success");
        });
    }

    private static JsonObject eventBusinesses(Store st, StubServer.Req r, String eventId, String category) {
        JsonObject e = st.get("events", eventId);
        JsonArray out = new JsonArray();
        if (e != null && e.has("businesses")) {
            java.util.List<JsonObject> all = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement id : e.getAsJsonArray("businesses")) {
                JsonObject b = st.get("businesses", id.getAsString());
                if (b != null && (category == null || category.equals(str(LegacyRoutes.category(st, b), "id")))) all.add(b);
            }
            for (JsonObject b : r.page(all))
                out.add(obj("name", name(b), "tag", str(b, "id"), "rate", b.has("score") ? str(b, "score") : "",
                        "review-numbers", st.find("businessReviews", v -> str(b, "id").equals(str(v, "businessId"))).size(), "address", nz(str(b, "address")),
                        "latitude", b.get("latitude"), "longitude", b.get("longitude"), "category-entity", LegacyRoutes.category(st, b),
                        "image", nz(str(b, "defaultImage"))));
        }
        return obj("business-entities", out);
    }

    /** Whether a business is one of an event's (any business when no event is asked for: the search within an event). */
    static boolean inEvent(Store st, String eventId, JsonObject b) {
        if (eventId == null || eventId.isEmpty()) return true;
        JsonObject e = st.get("events", eventId);
        return e != null && e.has("businesses") && e.getAsJsonArray("businesses").contains(b.get("id"));
    }

    /** The phone an owner gave a business (the business page's phone-entities). */
    static JsonArray phones(JsonObject b) {
        JsonArray out = new JsonArray();
        if (b.has("phone")) out.add(obj("id", str(b, "id") + "-1", "number", str(b, "phone")));
        return out;
    }
}
