/*
 * Registers tour handlers on the StubServer, reading and changing the tours and discounts
 * collections of the shared Store. Search keeps the stored tours whose title contains key and that
 * match the leader or operator id, price range, begin date and every requested term id. It can
 * then sort them by price or another numeric field, descending unless isSortAscending is "true",
 * and pages the result. Numbers that fail to parse fall back to defaults. The other handlers
 * report the price range and distinct terms, issue one discount code per prime user, set a booking
 * option, and read or set remaining capacity, which falls back to capacity when unset.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import static server.StubServer.obj;
import static server.Store.array;
import static server.Store.str;

/** Tour search with its filters and fields, prime discount codes, a tour's booking option and remaining capacity (TourApi). */
final class TourRoutes {
    private TourRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;
        s.get("wpt/v1/tours/search", r -> {
            String key = r.q("key") == null ? "" : r.q("key");
            String leader = r.q("tourLeaderId") != null ? r.q("tourLeaderId") : r.q("operatorId");
            long min = num(r.q("minPrice"), 0), max = num(r.q("maxPrice"), Long.MAX_VALUE), begin = num(r.q("beginDate"), 0);
            List<String> terms = r.query.getOrDefault("terms", List.of());
            List<JsonObject> all = st.find("tours", t -> String.valueOf(str(t, "title")).contains(key)
                    && (leader == null || leader.equals(str(t, "leaderId")))
                    && price(t) >= min && price(t) <= max && Store.num(t, "beginDate") >= begin
                    && terms.stream().allMatch(id -> termIds(t).contains(id)));
            if (r.q("sort") != null) {
                Comparator<JsonObject> by = Comparator.comparingLong(t -> "price".equals(r.q("sort")) ? price(t) : Store.num(t, r.q("sort")));
                all.sort("true".equals(r.q("isSortAscending")) ? by : by.reversed());
            }
            JsonArray page = array(r.page(all));
            return obj("results", page, "tours", page, "hasMore", r.hasMore(all));
        });
        // the price range and terms of the stored tours
        s.get("wpt/v1/tours/search/fields", r -> {
            List<JsonObject> all = st.find("tours", t -> true);
            JsonArray terms = new JsonArray();
            for (JsonObject t : all)
                if (t.has("terms")) for (JsonElement term : t.getAsJsonArray("terms")) if (!terms.contains(term)) terms.add(term);
            return obj("terms", terms, "minPrice", all.stream().mapToLong(TourRoutes::price).min().orElse(0),
                    "maxPrice", all.stream().mapToLong(TourRoutes::price).max().orElse(0));
        });
        // a prime (booklet or prime plus) user gets one discount code, issued on the first request
        s.get("wpt/v1/discounts/request/prime/@me", r -> {
            if (!ContentRoutes.hasAccess(st, r.userId, "BOOKLET") && !ContentRoutes.hasAccess(st, r.userId, "PRIME_PLUS"))
                return StubServer.Res.error(403, 403, "discount codes are for prime users");
            JsonObject d = st.findOne("discounts", x -> r.userId.equals(str(x, "userId")));
            if (d == null) d = st.put("discounts", obj("id", st.newId(), "userId", r.userId, "type", "PERCENT", "amount", 10,
                    "code", UUID.randomUUID().toString().substring(0, 8).toUpperCase()));
            return obj("discount", d);
        });
        s.put("wpt/v1/tours/{id}", r -> {
            JsonObject t = st.get("tours", r.var("id"));
            if (t == null) return StubServer.Res.error(404, 404, "tour not found");
            t.add("bookingOption", r.json().get("bookingOption"));
            return obj();
        });
        s.get("wpt/v2/api/tours/{tourId}/remaining-capacity", r -> {
            JsonObject t = st.get("tours", r.var("tourId"));
            if (t == null) return StubServer.Res.error(404, 404, "tour not found");
            return new com.google.gson.JsonPrimitive(t.has("remainingCapacity") ? Store.num(t, "remainingCapacity") : Store.num(t, "capacity"));
        });
        s.put("wpt/v2/api/tours/{tourId}/remaining-capacity/{capacity}", r -> {
            JsonObject t = st.get("tours", r.var("tourId"));
            if (t == null) return StubServer.Res.error(404, 404, "tour not found");
            if (num(r.var("capacity"), -1) < 0) return StubServer.Res.error(400, 400, "capacity is negative");
            t.addProperty("remainingCapacity", num(r.var("capacity"), 0));
            return obj();
        });
    }

    private static long num(String v, long def) {
        try {
            return Long.parseLong(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static long price(JsonObject tour) {
        return num(str(tour, "price"), 0);
    }

    private static List<String> termIds(JsonObject tour) {
        List<String> ids = new java.util.ArrayList<>();
        if (tour.has("terms")) for (JsonElement term : tour.getAsJsonArray("terms")) ids.add(str(term.getAsJsonObject(), "id"));
        return ids;
    }
}
