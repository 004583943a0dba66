package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.StubServer.obj;
import static server.Store.array;
import static server.Store.str;

/**
 * Prime library and immigration guides (PrimeApi): a user's library, topics, pages, images, reviews,
 * the trip questionnaire. Pages and full images need a paid access (BOOKLET or PRIME_PLUS for
 * primes, PRIME_PLUS or IMMIGRATION_GUIDE for guides); samples and previews do not.
 */
final class PrimeRoutes {
    private PrimeRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;

        // ---- primes ----
        s.get("ps/v1/users/{user}/primes", r -> {
            List<JsonObject> all = primeAccess(st, r.var("user")) ? st.find("primes", p -> true) : new ArrayList<>();
            return obj("primes", views(r.page(all)), "hasMore", r.hasMore(all));
        });
        s.get("ps/v1/home", r -> {
            JsonObject page = st.findOne("dynamicPages", p -> "PRIME_HOME".equals(str(p, "pagesType")) && Store.bool(p, "active"));
            return obj("results", page == null ? new JsonArray() : page.get("items"), "hasMore", false);
        });
        s.get("ps/v1/primes/{primeId}/topics", r -> topics(st.get("primes", r.var("primeId"))));
        s.get("ps/v1/primes/{primeId}/pages/sample", r -> {
            JsonObject p = st.get("primes", r.var("primeId"));
            if (p == null) return StubServer.Res.error(404, 404, "prime not found");
            return obj("pages", array(pages(p, true)));
        });
        s.get("ps/v1/primes/{primeId}/medias/images/previews", r -> medias(st, r, r.var("primeId"), "primes", true));
        s.get("ps/v1/primes/{primeId}/medias/images", r -> medias(st, r, r.var("primeId"), "primes", false));
        s.get("ps/v1/primes/{primeId}/reviews", r -> reviews(st, r, r.var("primeId")));
        s.post("ps/v1/primes/{primeId}/reviews", r -> review(st, r, "primes", r.var("primeId")));

        // ---- immigration guides ----
        s.get("ps/v1/guide/immigration/recent", r -> guides(st, r, g -> true));
        s.get("ps/v1/guide/immigration/all", r -> guides(st, r, g -> true));
        s.get("ps/v1/guide/immigration/search/label", r -> guides(st, r, ContentRoutes.match(r.q("title"))));
        // guides whose pages the user has read
        s.get("ps/v1/guide/user/seen", r -> guides(st, r, g -> st.find("seen", x -> String.valueOf(r.userId).equals(str(x, "userId"))
                && str(g, "id").equals(str(x, "guideId"))).size() > 0));
        s.get("ps/v1/guide", r -> {
            JsonObject g = st.get("guides", r.q("guideId"));
            if (g == null) return StubServer.Res.error(404, 404, "guide not found");
            JsonElement v = views(List.of(g)).get(0);
            return obj("prime", v, "content", v);
        });
        s.get("ps/v1/guide/topic/all", r -> topics(st.get("guides", r.q("guideId"))));
        s.get("ps/v1/guide/page/user", r -> {
            JsonObject g = st.get("guides", r.q("guideId"));
            if (g == null) return StubServer.Res.error(404, 404, "guide not found");
            if (!ContentRoutes.hasAccess(st, r.userId, "IMMIGRATION_GUIDE") && !ContentRoutes.hasAccess(st, r.userId, "PRIME_PLUS"))
                return StubServer.Res.error(403, 403, "no access");
            if (st.findOne("seen", x -> r.userId.equals(str(x, "userId")) && str(g, "id").equals(str(x, "guideId"))) == null)
                st.put("seen", obj("userId", r.userId, "guideId", str(g, "id"), "date", System.currentTimeMillis()));
            return obj("pages", array(r.page(pages(g, false))));
        });
        s.get("ps/v1/guide/media/previews", r -> medias(st, r, r.q("guideId"), "guides", true));
        s.get("ps/v1/guide/review", r -> reviews(st, r, r.q("id")));
        s.post("ps/v1/guide/review/{guideId}", r -> review(st, r, "guides", r.var("guideId")));

        // ---- trip questionnaire: the questions are a constant, the answers are stored per user ----
        s.get("ps/v1/trip-advisor/questions", r -> obj("questionPages", st.constants.get("questionPages")));
        s.get("ps/v1/trip-advisor/requests/@me", r -> {
            JsonObject a = st.findOne("advices", x -> r.userId.equals(str(x, "userId")));
            return a == null ? obj("exists", false, "stage", 0, "answers", new JsonArray())
                    : obj("exists", true, "stage", Store.num(a, "stage"), "answers", a.get("answers"));
        });
        // An advice is part of the trip-advice plan: without its access the request is refused.
        s.post("ps/v1/trip-advisor/advices", r -> {
            JsonObject access = ContentRoutes.latestAccess(st, r.userId, null);
            if (access == null || Store.num(access, "expirationDate") < System.currentTimeMillis()) return StubServer.Res.error(403, 403, "no access");
            st.put("advices", obj("userId", r.userId, "stage", 1, "answers", r.json().get("answers"), "date", System.currentTimeMillis()));
            return null;
        });
    }

    private static boolean primeAccess(Store st, String userId) {
        return ContentRoutes.hasAccess(st, userId, "BOOKLET") || ContentRoutes.hasAccess(st, userId, "PRIME_PLUS");
    }

    /** PrimeEntity views, with their topics: pages are served only by the access-checked routes. */
    static JsonArray views(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject p : items) {
            JsonObject v = p.deepCopy();
            v.remove("pages");
            v.addProperty("pagesCount", p.has("pages") ? p.getAsJsonArray("pages").size() : 0);
            v.add("topics", topicsOf(p));
            out.add(v);
        }
        return out;
    }

    /** The pages of a prime or guide (only the samples when asked), each with its owner's id. */
    static List<JsonObject> pages(JsonObject owner, boolean samples) {
        List<JsonObject> out = new ArrayList<>();
        if (owner == null || !owner.has("pages")) return out;
        for (JsonElement e : owner.getAsJsonArray("pages")) {
            JsonObject pg = e.getAsJsonObject().deepCopy();
            pg.addProperty("primeId", str(owner, "id"));
            if (!samples || Store.bool(pg, "sample")) out.add(pg);
        }
        return out;
    }

    private static Object topics(JsonObject owner) {
        return owner == null ? StubServer.Res.error(404, 404, "not found") : obj("topics", topicsOf(owner));
    }

    /** The distinct topics of the pages, in page order. */
    private static JsonArray topicsOf(JsonObject owner) {
        Map<String, JsonElement> topics = new LinkedHashMap<>();
        for (JsonObject pg : pages(owner, false))
            if (pg.has("topic")) topics.putIfAbsent(str(pg.getAsJsonObject("topic"), "id"), pg.get("topic"));
        JsonArray out = new JsonArray();
        topics.values().forEach(out::add);
        return out;
    }

    /** The images of the pages as MediaEntity; all of them need access, the first of each page is a free preview. */
    private static Object medias(Store st, StubServer.Req r, String id, String table, boolean previews) {
        JsonObject owner = st.get(table, id);
        if (owner == null) return StubServer.Res.error(404, 404, "not found");
        if (!previews && !primeAccess(st, r.userId)) return StubServer.Res.error(403, 403, "no access");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pg : pages(owner, false)) {
            if (!pg.has("medias")) continue;
            for (JsonElement m : pg.getAsJsonArray("medias")) {
                JsonObject media = m.getAsJsonObject();
                out.add(obj("id", str(media, "mediaName"), "media", media, "type", str(media, "mediaType"), "preview", previews, "primeId", id));
                if (previews) break;
            }
        }
        return obj("medias", array(r.page(out)));
    }

    private static Object reviews(Store st, StubServer.Req r, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : r.page(st.find("reviews", x -> String.valueOf(id).equals(str(x, "entityId"))))) {
            JsonObject v = x.deepCopy();
            v.add("user", st.userView(st.get("users", str(x, "userId")), r.userId));
            out.add(v);
        }
        return obj("reviews", array(out));
    }

    /** Stores a review (a rate of 1..5, a comment) and updates the owner's score and vote count. */
    private static Object review(Store st, StubServer.Req r, String table, String id) {
        JsonObject owner = st.get(table, id);
        if (owner == null) return StubServer.Res.error(404, 404, "not found");
        long rate = Store.num(r.json(), "rate");
        if (rate < 1 || rate > 5) return StubServer.Res.error(400, 101, "rate must be 1 to 5");
        long count = Store.num(owner, "scoreCount");
        double score = owner.has("score") ? owner.get("score").getAsDouble() : 0;
        owner.addProperty("score", (score * count + rate) / (count + 1));
        owner.addProperty("scoreCount", count + 1);
        st.put("reviews", obj("entityId", id, "userId", r.userId, "rate", rate, "comment", str(r.json(), "comment"),
                "time", System.currentTimeMillis(), "date", System.currentTimeMillis()));
        return null;
    }

    private static JsonObject guides(Store st, StubServer.Req r, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> all = st.find("guides", filter);
        return obj("content", views(r.page(all)), "hasMore", r.hasMore(all));
    }
}
