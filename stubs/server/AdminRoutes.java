package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToLongFunction;

import static server.StubServer.obj;
import static server.Store.array;
import static server.Store.str;

/** The admin console's routes (CheckinApi cs_a, JourneyApi admin, UserApi analytics, BroadcastApi, SliderApi, prime grants, discounts): admins only. */
final class AdminRoutes {
    private static final long DAY = 86_400_000L;

    private AdminRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;
        LegacyRoutes.adminEvents(s);
        // ---- posts ----
        admin(s, "GET", "cs/v1/admin/checkins", r -> {
            List<JsonObject> all = st.find("checkins", c -> !"true".equals(r.q("noLabel")) || !c.has("labels") || c.getAsJsonArray("labels").size() == 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.page(all)) out.add(st.checkinView(c, r.userId));
            return obj("checkIns", array(out), "hasMore", r.hasMore(all));
        });
        admin(s, "DELETE", "cs/v1/admin/checkins/{checkInId}", r -> st.remove("checkins", r.var("checkInId")) == null
                ? StubServer.Res.error(404, 404, "check-in not found") : null);
        admin(s, "POST", "cs/v1/admin/checkins/{id}/label", r -> labels(st, "checkins", r.var("id"), r));
        admin(s, "POST", "cs/v1/admin/checkins/top", r -> top(st, r.q("checkInId"), true));
        admin(s, "DELETE", "cs/v1/admin/checkins/top/{checkinId}", r -> top(st, r.var("checkinId"), false));
        // ---- statistics: counts per day, computed from the store ----
        admin(s, "GET", "cs/v1/admin/checkins/post/betweenDate", r -> days(st.find("checkins", c -> true), c -> Store.num(c, "date"),
                c -> 1, day(lq(r, "from")), day(lq(r, "to"))));
        admin(s, "GET", "cs/v1/admin/checkins/like/betweenDate", r -> days(st.find("checkins", c -> true), c -> Store.num(c, "date"),
                c -> st.likesOf(str(c, "id")).size(), day(lq(r, "from")), day(lq(r, "to"))));
        admin(s, "GET", "cs/v1/admin/checkins/post/sequenceOfDays", r -> days(st.find("checkins", c -> true), c -> Store.num(c, "date"),
                c -> 1, day(lq(r, "date")), day(lq(r, "date")) + r.qi("limit", 1) - 1));
        admin(s, "GET", "cs/v1/admin/checkins/like/sequenceOfDays", r -> days(st.find("checkins", c -> true), c -> Store.num(c, "date"),
                c -> st.likesOf(str(c, "id")).size(), day(lq(r, "data")), day(lq(r, "data")) + r.qi("limit", 1) - 1));
        admin(s, "GET", "cs/v1/analytics/checkin", r -> days(st.find("checkins", c -> true), c -> Store.num(c, "date"),
                c -> 1, day(lq(r, "dates.after")), day(lq(r, "dates.before"))));
        admin(s, "GET", "um/v1/analytics/registered/count/date", r -> obj("count", st.find("users", u -> {
            long d = registered(u);
            return d >= lq(r, "after") && d <= lq(r, "before");
        }).size()));
        admin(s, "GET", "um/v1/analytics/registered/count/last5", r -> {
            long today = day(System.currentTimeMillis());
            JsonArray out = new JsonArray();
            for (long d = today - 4; d <= today; d++) {
                long day = d;
                int count = st.find("users", u -> day(registered(u)) == day).size();
                out.add(obj("count", count, "endOfDayDate", (day + 1) * DAY - 1, "level", today - day));
            }
            return obj("results", out);
        });
        admin(s, "GET", "um/v1/admin/users", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : r.page(st.find("users", u -> registered(u) >= lq(r, "beginDate") && registered(u) <= lq(r, "endDate"))))
                out.add(st.userView(u, r.userId));
            return obj("users", array(out));
        });
        // ---- journeys ----
        admin(s, "GET", "js/v1/admin/journeys", r -> ContentRoutes.journeys(st, r, j -> true));
        admin(s, "POST", "js/v1/admin/journeys/{journeyId}/labels", r -> labels(st, "journeys", r.var("journeyId"), r));
        admin(s, "DELETE", "js/v1/admin/journey/{journeyId}", r -> st.remove("journeys", r.var("journeyId")) == null
                ? StubServer.Res.error(404, 404, "journey not found") : null);
        // ---- broadcasts: stored, listed newest first ----
        admin(s, "GET", "notif/v1/broadcasts/groups", r -> obj("results", st.constants.has("broadcastGroups")
                ? st.constants.get("broadcastGroups") : new JsonArray()));
        admin(s, "POST", "notif/v1/broadcasts", r -> {
            if (str(r.json(), "title") == null || str(r.json(), "title").isEmpty()) return StubServer.Res.error(400, 400, "title is empty");
            JsonObject b = r.json().deepCopy();
            b.addProperty("date", System.currentTimeMillis());
            st.put("broadcasts", b).addProperty("broadcastId", str(b, "id"));
            return null;
        });
        admin(s, "POST", "notif/v1/broadcasts/custom", r -> {
            st.put("broadcasts", r.json().deepCopy());
            return null;
        });
        admin(s, "GET", "notif/v1/broadcasts", r -> {
            List<JsonObject> all = st.find("broadcasts", b -> b.has("title"));
            all.sort((a, b) -> Long.compare(Store.num(b, "date"), Store.num(a, "date")));
            return obj("requests", array(r.page(all)));
        });
        // ---- prime access granted by phone: a first call finds the user, a confirmed one records the grant ----
        admin(s, "POST", "ps/v1/primes/access-user-by-phone", r -> {
            String phone = r.field("phoneNumber");
            JsonObject u = phone == null ? null : st.findOne("users", x -> str(x, "phoneNumber") != null && national(phone).equals(national(str(x, "phoneNumber"))));
            if (u == null) return StubServer.Res.error(404, 404, "no user with this phone");
            if (st.get("plans", r.field("planId")) == null) return StubServer.Res.error(404, 404, "plan not found");
            if ("true".equals(r.field("confirm")))
                st.put("grants", obj("userId", str(u, "id"), "planId", r.field("planId"), "by", r.userId, "date", System.currentTimeMillis()));
            return obj("appUID", str(u, "id"), "phoneNumber", str(u, "phoneNumber"), "userName", str(u, "username"));
        });
        // ---- home slides and radio slides (section 2): stored as posted, removed by id ----
        admin(s, "POST", "slider/v1/slides", r -> obj("id", str(st.put("slides", Store.merge(new JsonObject(), r.json(), "id")), "id")));
        admin(s, "DELETE", "slider/v1/slides/{id}", r -> st.remove("slides", r.var("id")) == null
                ? StubServer.Res.error(404, 404, "slide not found") : null);
        // ---- discount codes ----
        admin(s, "DELETE", "wpt/v1/discounts/code", r -> {
            JsonObject d = st.findOne("discounts", x -> String.valueOf(r.q("code")).equals(str(x, "code")));
            if (d == null) return StubServer.Res.error(404, 404, "no such discount code");
            st.remove("discounts", str(d, "id"));
            return null;
        });
        // ---- kick (AuthApi.lock, from a profile's menu): the user is locked out; user/kick/check reads the flag ----
        admin(s, "POST", "auth/v1/admin/lock/{userId}", r -> {
            JsonObject u = st.get("users", r.var("userId"));
            if (u == null) return StubServer.Res.error(404, 404, "user not found");
            u.addProperty("locked", true);
            return null;
        });
    }

    /** An auth route that answers 403 unless the signed-in user is an admin. */
    private static void admin(StubServer s, String method, String path, StubServer.Handler h) {
        s.on(method, path, true, r -> Store.bool(r.user, "admin") ? h.handle(r) : StubServer.Res.error(403, 403, "admins only"));
    }

    private static Object labels(Store st, String table, String id, StubServer.Req r) {
        JsonObject item = st.get(table, id);
        if (item == null) return StubServer.Res.error(404, 404, "not found");
        item.add("labels", r.json().has("labels") ? r.json().get("labels") : new JsonArray());
        return null;
    }

    private static Object top(Store st, String checkinId, boolean top) {
        JsonObject c = checkinId == null ? null : st.get("checkins", checkinId);
        if (c == null) return StubServer.Res.error(404, 404, "check-in not found");
        c.addProperty("top", top);
        return null;
    }

    /** FilterCheckInResponse: per day from first to last (day numbers), the summed weight of the items dated that day. */
    private static JsonObject days(List<JsonObject> items, ToLongFunction<JsonObject> date, ToLongFunction<JsonObject> weight, long first, long last) {
        Map<Long, Long> counts = new TreeMap<>();
        for (long d = first; d <= last && d - first < 366; d++) counts.put(d, 0L);
        for (JsonObject item : items) counts.computeIfPresent(day(date.applyAsLong(item)), (d, n) -> n + weight.applyAsLong(item));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : counts.entrySet()) out.add(obj("date", e.getKey() * DAY, "count", e.getValue()));
        return obj("items", array(out));
    }

    /** A phone's last ten digits: "+989120000009" and "09120000009" are one number. */
    private static String national(String phone) {
        return phone.length() > 10 ? phone.substring(phone.length() - 10) : phone;
    }

    private static long day(long millis) {
        return Math.floorDiv(millis, DAY);
    }

    private static long lq(StubServer.Req r, String name) {
        try {
            return Long.parseLong(r.q(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long registered(JsonObject u) {
        try {
            return Long.parseLong(str(u, "registrationDate"));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
