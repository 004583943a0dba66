/*
 * Registers request handlers on the given server that answer from the shared Store. Each handler
 * takes path variables, query values or the JSON body from the request, reads or changes Store
 * records, and returns a JSON object, an error built by Res.error, or null. Many list routes pass
 * their matches through the request's page method. A plan purchase counts as paid only once its id
 * is in the Store's paid set, and a wallet deposit only once its paid field is true. Nothing in
 * these routes sets either, so access checks and purchase confirmations here fail until something
 * else marks the purchase paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static server.StubServer.obj;
import static server.Store.array;
import static server.Store.str;

/** Version, home pages, businesses, tours, primes and access, payments, journeys, collections, wallet, messages. */
final class ContentRoutes {
    private ContentRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;

        // VersionRepository.getVersion: the newest published version above the caller's, else none.
        s.on("GET", "vcs/v1/update/{version}", false, r -> {
            JsonObject best = null;
            for (JsonObject v : st.find("versions", v -> Store.num(v, "version") > Long.parseLong(r.var("version"))))
                if (best == null || Store.num(v, "version") > Store.num(best, "version")) best = v;
            return best == null ? new JsonObject() : obj("results", best);
        });

        // ---- home (SliderApi / DynamicHomeFragment) ----
        s.get("slider/v1/dynamicPage", r -> {
            String type = r.q("pagesType");
            List<JsonObject> pages = st.find("dynamicPages", p -> type == null || type.equals(str(p, "pagesType")));
            return obj("dynamicHomePages", array(r.page(pages)), "total", pages.size());
        });
        s.get("slider/v1/slides", r -> obj("slides", array(st.find("slides", x -> java.util.Objects.equals(r.q("sid"), str(x, "sid"))))));
        for (String p : new String[]{"uc/v1/board", "uc/v1/board/monthly", "uc/v1/board/friends"}) {
            s.get(p, r -> {
                List<JsonObject> rows = new ArrayList<>();
                List<JsonObject> users = st.find("users", u -> !p.endsWith("friends") || r.userId.equals(str(u, "id"))
                        || st.follows.contains(r.userId + ">" + str(u, "id")));
                users.sort((a, b) -> st.find("checkins", c -> str(b, "id").equals(str(c, "userId"))).size()
                        - st.find("checkins", c -> str(a, "id").equals(str(c, "userId"))).size());
                JsonObject rank = null;
                for (JsonObject u : users) {
                    String id = str(u, "id");
                    JsonObject row = obj("index", rows.size(), "score", st.find("checkins", c -> id.equals(str(c, "userId"))).size(),
                            "user", st.userView(u, r.userId));
                    rows.add(row);
                    if (id.equals(r.userId)) rank = row;
                }
                JsonArray page = array(r.page(rows));
                return obj("boards", page, "board", page, "rank", rank);
            });
        }

        // ---- businesses and categories (BusinessApi) ----
        // the meta tags a user picked for the profile: stored on the user as a list of ids
        s.put("b/v1/metas/profiled", r -> {
            st.get("users", r.userId).add("profiledMetaTags", r.json().get("ids"));
            return obj();
        });
        s.get("b/v1/metas/profiled", r -> {
            JsonObject u = st.get("users", r.userId);
            JsonArray out = new JsonArray();
            if (u.has("profiledMetaTags")) for (JsonElement id : u.getAsJsonArray("profiledMetaTags")) out.add(obj("id", id));
            return obj("results", out, "hasMore", false);
        });
        // the meta tags to search businesses by are the business categories
        s.get("b/v1/metas", r -> obj("results", array(st.find("categories", c -> true)), "hasMore", false));
        s.get("b/v1/categories", r -> obj("categories", array(st.find("categories", match(r.q("search"))))));
        s.get("b/v1/regions/states", r -> obj("results", st.constants.get("regions")));
        for (String p : new String[]{"b/v1/businesses/{businessId}", "b/v1/businesses/full/{businessId}", "b/v1/businesses/details/{businessId}"}) {
            s.get(p, r -> {
                JsonObject b = st.get("businesses", r.var("businessId"));
                if (b == null) return StubServer.Res.error(404, 404, "business not found");
                JsonObject v = b.deepCopy();
                v.remove("scores");
                v.addProperty("myScore", b.has("scores") && b.getAsJsonObject("scores").has(r.userId) ? b.getAsJsonObject("scores").get(r.userId).getAsInt() : 0);
                v.addProperty("bookmarked", st.bookmarksOf(r.userId).contains(str(b, "id")));
                v.addProperty("checkInsCount", st.find("checkins", c -> str(b, "id").equals(str(c, "businessId"))).size());
                // the details are what was posted and edited (phone numbers, website, open times...) and who added it
                JsonObject details = Store.merge(v.deepCopy(), b.has("details") ? b.getAsJsonObject("details") : new JsonObject());
                details.remove("details");
                if (st.get("users", str(b, "ownerId")) != null) details.add("adder", st.userView(st.get("users", str(b, "ownerId")), r.userId));
                return obj("business", v, "businessDetails", details,
                        "medias", new JsonArray(), "media", b.get("topMedia"));
            });
        }
        s.get("b/v1/businesses/search", r -> businesses(st, r, match(r.q("key") != null ? r.q("key") : r.q("query"))));
        s.get("b/v1/businesses/top", r -> businesses(st, r, b -> Store.bool(b, "topBusiness")));
        s.get("b/v1/businesses/public", r -> businesses(st, r, b -> true));
        s.post("b/v1/businesses", r -> {
            if (r.field("localName") == null && r.field("enName") == null) return StubServer.Res.error(400, 100, "name is missing");
            JsonObject b = Store.merge(obj("regions", new JsonArray(), "openTimes", new JsonArray()), r.json(), "id");
            b.addProperty("ownerId", r.userId);
            b.addProperty("addDate", System.currentTimeMillis());
            b.addProperty("score", 0);        // a new business is not rated yet
            b.addProperty("scoreCount", 0);
            return obj("id", str(st.put("businesses", b), "id"));
        });
        s.put("b/v1/businesses/{businessId}", r -> {
            JsonObject b = st.get("businesses", r.var("businessId"));
            if (b == null) return StubServer.Res.error(404, 404, "business not found");
            Store.merge(b, r.json(), "id", "ownerId");
            return null;
        });
        // a user's score for a business: kept per user, the business's mean score and count follow it
        s.post("b/v1/businesses/reviews/{businessId}", r -> {
            JsonObject b = st.get("businesses", r.var("businessId"));
            if (b == null) return StubServer.Res.error(404, 404, "business not found");
            if (!b.has("scores")) b.add("scores", new JsonObject());
            JsonObject scores = b.getAsJsonObject("scores");
            double total = Store.num(b, "scoreCount") * (b.has("score") ? b.get("score").getAsDouble() : 0);
            long count = Store.num(b, "scoreCount");
            if (scores.has(r.userId)) { total -= scores.get(r.userId).getAsInt(); count--; }
            scores.addProperty(r.userId, r.json().get("score").getAsInt());
            b.addProperty("score", (total + r.json().get("score").getAsInt()) / (count + 1));
            b.addProperty("scoreCount", count + 1);
            return null;
        });
        s.post("b/v1/bookmarks", r -> toggleBookmark(st, r, r.field("businessId") != null ? r.field("businessId") : r.field("id")));
        // the businesses an admin gave a label (the residences list), the features people rated on a business
        s.get("b/v1/businesses/of/labels", r -> businesses(st, r, b -> b.has("labels") && b.getAsJsonArray("labels").contains(new JsonPrimitive(Integer.parseInt(r.q("labels"))))));
        s.get("b/v1/features/businesses/{businessId}", r -> {
            JsonObject b = st.get("businesses", r.var("businessId"));
            return b == null ? StubServer.Res.error(404, 404, "business not found") : obj("businessFeatures", b.has("features") ? b.get("features") : new JsonArray());
        });
        // a user's score for one feature of a business: kept on the feature as myScore
        s.post("b/v1/features/scores", r -> {
            JsonObject b = st.get("businesses", r.field("businessId"));
            if (b != null && b.has("features"))
                for (JsonElement f : b.getAsJsonArray("features"))
                    if (r.field("featureId").equals(str(f.getAsJsonObject(), "featureId"))) {
                        f.getAsJsonObject().addProperty("myScore", r.json().get("score").getAsInt());
                        return null;
                    }
            return StubServer.Res.error(404, 404, "feature not found");
        });
        // who checked in at a business: one the caller follows and how many people; the top users by their check-ins there
        s.get("cs/v1/checkins/businesses/{businessId}/users", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject c : st.find("checkins", c -> r.var("businessId").equals(str(c, "businessId")))) if (!ids.contains(str(c, "userId"))) ids.add(str(c, "userId"));
            String friend = ids.stream().filter(id -> st.follows.contains(r.userId + ">" + id)).findFirst().orElse(null);
            return obj("user", friend == null ? null : st.userView(st.get("users", friend), r.userId), "count", ids.size());
        });
        s.get("uc/v1/businesses/{id}/users", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : st.find("users", u -> true)) {
                int n = st.find("checkins", c -> r.var("id").equals(str(c, "businessId")) && str(u, "id").equals(str(c, "userId"))).size();
                if (n > 0) rows.add(obj("user", st.userView(u, r.userId), "score", n));
            }
            rows.sort((a, b) -> (int) (Store.num(b, "score") - Store.num(a, "score")));
            return obj("userScores", array(rows), "hasMore", false);
        });

        // ---- tours (TourApi): list replies carry both "results" and the ApiResponse key "tours" ----
        s.get("wpt/v1/tours", r -> tours(st, r, t -> true));
        s.get("wpt/v1/tours/tops", r -> tours(st, r, t -> Store.bool(t, "featured")));
        s.get("wpt/v1/operators/{userId}/tours", r -> tours(st, r, t -> r.var("userId").equals(str(t, "leaderId"))));
        s.get("wpt/v1/tours/{id}", r -> {
            JsonObject t = st.get("tours", r.var("id"));
            if (t == null) return StubServer.Res.error(404, 404, "tour not found");
            JsonObject v = t.deepCopy(); // the older tour page: its leader as the operator, its order link at the top
            v.add("operator", st.userView(st.get("users", str(t, "leaderId")), r.userId));
            if (t.has("tourUrlInfo")) v.add("orderUrl", t.getAsJsonObject("tourUrlInfo").get("orderUrl"));
            return obj("results", v);
        });
        s.get("wpt/v2/tours/{id}", r -> {
            JsonObject t = st.get("tours", r.var("id"));
            return t == null ? StubServer.Res.error(404, 404, "tour not found") : t;
        });
        // a tour's rates (comment + stars), newest first
        s.get("wpt/v1/tours/{id}/rates", r -> {
            if (st.get("tours", r.var("id")) == null) return StubServer.Res.error(404, 404, "tour not found");
            List<JsonObject> all = st.find("tourRates", x -> r.var("id").equals(str(x, "tourId")));
            java.util.Collections.reverse(all);
            JsonArray out = new JsonArray();
            for (JsonObject x : r.page(all)) {
                JsonObject v = x.deepCopy();
                v.add("user", st.userView(st.get("users", str(x, "userId")), r.userId));
                out.add(v);
            }
            return obj("results", out, "hasMore", r.hasMore(all));
        });
        s.post("wpt/v1/tours/{id}/rates", r -> {
            if (st.get("tours", r.var("id")) == null) return StubServer.Res.error(404, 404, "tour not found");
            String text = r.field("comment");
            if (text == null || text.trim().isEmpty()) return StubServer.Res.error(400, 100, "comment is empty");
            st.put("tourRates", obj("id", st.newId(), "tourId", r.var("id"), "userId", r.userId, "comment", text,
                    "rate", r.json().has("rate") ? r.json().get("rate").getAsInt() : 0, "time", System.currentTimeMillis()));
            return obj();
        });

        // ---- primes (PrimeApi / PrimeRepository) ----
        s.get("ps/v1/primes/recent", r -> {
            List<JsonObject> all = st.find("primes", p -> true);
            return obj("primes", primes(r.page(all)), "hasMore", r.hasMore(all));
        });
        s.get("ps/v1/primes/search/label", r -> obj("primes", primes(r.page(st.find("primes", match(r.q("title"))))), "hasMore", false));
        s.get("ps/v1/primes/{id}", r -> {
            JsonObject p = st.get("primes", r.var("id"));
            if (p == null) return StubServer.Res.error(404, 404, "prime not found");
            JsonElement v = primes(List.of(p)).get(0);
            return obj("prime", v, "content", v);
        });
        s.get("ps/v1/primes/{primeId}/pages", r -> {
            JsonObject p = st.get("primes", r.var("primeId"));
            if (p == null) return StubServer.Res.error(404, 404, "prime not found");
            if (!hasAccess(st, r.userId, "BOOKLET") && !hasAccess(st, r.userId, "PRIME_PLUS")) return StubServer.Res.error(403, 403, "no access");
            return obj("pages", array(r.page(PrimeRoutes.pages(p, false))));
        });
        s.get("ps/v1/prime/label", r -> st.constants.get("labels"));
        s.get("ps/v1/plans", r -> obj("plans", array(st.find("plans", p -> true))));
        s.get("ps/v1/plans/type", r -> obj("plans", array(st.find("plans", p -> String.valueOf(r.q("planType")).equals(str(p, "planType"))))));
        s.get("ps/v1/access", r -> {
            JsonObject a = latestAccess(st, r.userId, null);
            return obj("expiration", a == null ? 0 : Store.num(a, "expirationDate"), "tripAdvise", 0);
        });
        s.get("ps/v1/user/all-accesses", r -> {
            JsonArray out = new JsonArray();
            for (String type : new String[]{"PRIME_PLUS", "BOOKLET", "IMMIGRATION_GUIDE"}) {
                JsonObject a = latestAccess(st, r.userId, type);
                long now = System.currentTimeMillis();
                boolean has = a != null && Store.num(a, "expirationDate") > now;
                out.add(obj("type", type, "hasAccess", has, "beginDate", a == null ? null : Store.num(a, "beginDate"),
                        "expirationDate", a == null ? null : Store.num(a, "expirationDate"),
                        "totalDays", a == null ? 0 : Store.num(a, "days"),
                        "daysRemaining", has ? (int) ((Store.num(a, "expirationDate") - now + 86_399_999L) / 86_400_000L) : 0));
            }
            return obj("content", out);
        });
        // Payments start a purchase and answer unpaid; only POST /__test/markPaid completes one.
        s.post("ps/v1/plans/pay", r -> {
            JsonObject purchase = r.field("planId") == null ? null : purchase(st, r, r.field("planId"));
            if (purchase == null) return StubServer.Res.error(404, 404, "plan not found");
            return obj("content", obj("link", gateway(r, purchase), "result", "UNPAID"));
        });
        s.post("ps/v1/plans/{id}/pay", r -> {
            JsonObject purchase = purchase(st, r, r.var("id"));
            if (purchase == null) return StubServer.Res.error(404, 404, "plan not found");
            return obj("paymentStatus", "NO_BALANCE", "payment", obj("paymentId", Store.num(purchase, "id"), "price", Store.num(purchase, "amount")),
                    "redirect", obj("type", "GATEWAY", "url", gateway(r, purchase), "price", Store.num(purchase, "amount")));
        });
        s.post("ps/v1/plans/bazar/pay/{id}", r -> bazaar(st, r, r.var("id"), r.field("purchaseToken")));
        s.post("ps/v2/bazaar/check-before-init", r -> obj("id", str(purchase(st, r, null), "id")));
        s.post("ps/v2/bazaar/init-subscription", r -> {
            JsonObject p = purchase(st, r, r.field("subscribeId"));
            if (p == null) p = purchase(st, r, null);
            p.addProperty("purchaseToken", r.field("purchaseToken"));
            return obj("id", str(p, "id"));
        });
        s.post("ps/v2/bazaar/after-success-pay", r -> bazaar(st, r, r.field("id"), r.field("purchaseToken")));

        // ---- journeys (JourneyApi) ----
        s.get("js/v1/user/{userId}/journey/current", r -> {
            JsonObject j = st.findOne("journeys", x -> r.var("userId").equals(str(x, "ownerId")) && !Store.bool(x, "ended"));
            // no open journey: an answer without one (the callers then offer to start one)
            return j == null ? new JsonObject() : obj("journey", journey(st, j, r.userId));
        });
        s.get("js/v1/user/{userId}/journey", r -> journeys(st, r, x -> r.var("userId").equals(str(x, "ownerId"))));
        s.get("js/v1/journey/top", r -> journeys(st, r, x -> Store.bool(x, "visible")));
        // the journeys with a check-in at the business
        s.get("js/v1/business/{businessId}/journeys", r -> journeys(st, r, x -> !st.find("checkins", c -> r.var("businessId").equals(str(c, "businessId"))
                && c.has("journey") && str(x, "id").equals(str(c.getAsJsonObject("journey"), "id"))).isEmpty()));
        s.get("js/v1/journey/followings", r -> journeys(st, r, x -> st.follows.contains(r.userId + ">" + str(x, "ownerId"))));
        s.get("js/v1/journey/{journeyId}", r -> {
            JsonObject j = st.get("journeys", r.var("journeyId"));
            return j == null ? StubServer.Res.error(404, 404, "journey not found") : obj("journey", journey(st, j, r.userId));
        });
        s.post("js/v1/journey", r -> {
            JsonObject j = Store.merge(new JsonObject(), r.json(), "id", "owner");
            j.addProperty("ownerId", r.userId);
            j.addProperty("beginDate", System.currentTimeMillis());
            j.addProperty("lastActivityDate", System.currentTimeMillis());
            j.addProperty("ended", false);
            j.addProperty("visible", true);
            return obj("id", str(st.put("journeys", j), "id"), "journey", journey(st, j, r.userId));
        });
        s.put("js/v1/journey/{journeyId}/end", r -> ownJourney(st, r, j -> {
            j.addProperty("ended", true);
            j.addProperty("endDate", System.currentTimeMillis());
            return j;
        }));
        s.delete("js/v1/journey/{journeyId}", r -> ownJourney(st, r, j -> st.remove("journeys", str(j, "id"))));
        // UpdateTitleJourneyRequest: a new title and cover
        s.put("js/v1/journey/{journeyId}", r -> ownJourney(st, r, j -> Store.merge(j, r.json(), "id", "ownerId")));
        // a story (a check-in posted into the journey) leaves it
        s.delete("js/v1/journey/stories/{storyId}", r -> {
            JsonObject c = st.get("checkins", r.var("storyId"));
            if (c == null || !c.has("journey") || !r.userId.equals(str(c, "userId"))) return StubServer.Res.error(404, 404, "story not found");
            c.remove("journey");
            return null;
        });
        // a journey's stories are the check-ins posted into it, oldest first
        s.get("js/v1/journey/{journeyId}/stories", r -> {
            String id = r.var("journeyId");
            List<JsonObject> all = st.find("checkins", c -> c.has("journey") && id.equals(str(c.getAsJsonObject("journey"), "id")));
            all.sort((a, b) -> Long.compare(Store.num(a, "date"), Store.num(b, "date")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.page(all)) out.add(obj("id", str(c, "id"), "journeyId", id, "date", Store.num(c, "date"), "containsEntity", true,
                    "containedEntityType", "CHECK_IN", "checkIn", st.checkinView(c, r.userId), "business", st.get("businesses", str(c, "businessId"))));
            return obj("journeyStoryList", array(out));
        });
        s.put("js/v1/journey/{journeyId}/viewed", r -> {
            JsonObject j = st.get("journeys", r.var("journeyId"));
            if (j == null) return StubServer.Res.error(404, 404, "journey not found");
            if (!j.has("viewers")) j.add("viewers", new JsonArray());
            if (!j.getAsJsonArray("viewers").contains(new JsonPrimitive(r.userId))) j.getAsJsonArray("viewers").add(r.userId);
            return null;
        });
        // JourneyCheckinsRequest: the caller's own check-ins join the journey
        s.post("js/v1/journey/stories/checkins", r -> {
            JsonObject j = st.get("journeys", r.field("journeyId"));
            if (j == null || !r.userId.equals(str(j, "ownerId"))) return StubServer.Res.error(404, 404, "journey not found");
            for (JsonElement id : r.json().getAsJsonArray("checkinId")) {
                JsonObject c = st.get("checkins", id.getAsString());
                if (c != null && r.userId.equals(str(c, "userId"))) c.add("journey", j);
            }
            j.addProperty("lastActivityDate", System.currentTimeMillis());
            return null;
        });

        // ---- collections (CollectionApi) ----
        s.get("col/v1/users/youtopin/collections", r -> obj("results", array(r.page(st.find("collections", c -> r.userId.equals(str(c, "creatorId"))
                && (r.q("status") == null || r.q("status").equals(str(c, "status"))))))));
        s.get("col/v1/collections/{collectionId}", r -> {
            JsonObject c = st.get("collections", r.var("collectionId"));
            return c == null ? StubServer.Res.error(404, 404, "collection not found") : obj("collection", c);
        });
        s.post("col/v1/collections", r -> {
            JsonObject c = Store.merge(new JsonObject(), r.json(), "id");
            c.addProperty("creatorId", r.userId);
            c.add("creator", st.userView(r.user, r.userId));
            c.addProperty("creationDate", System.currentTimeMillis());
            return obj("id", str(st.put("collections", c), "id"));
        });
        s.post("col/v1/collections/{collectionId}/items", r -> {
            JsonObject c = st.get("collections", r.var("collectionId"));
            if (c == null || !r.userId.equals(str(c, "creatorId"))) return StubServer.Res.error(404, 404, "collection not found");
            JsonArray items = c.has("items") ? c.getAsJsonArray("items") : new JsonArray();
            items.add(r.json());
            c.add("items", items);
            return null;
        });
        // a page of the primes (type 5) or guides (type 6) added to a collection, each with its prime or guide
        s.get("col/v1/collections/{collectionId}/items", r -> {
            JsonObject c = st.get("collections", r.var("collectionId"));
            boolean guides = "6".equals(r.q("type"));
            if (c == null) return StubServer.Res.error(404, 404, "collection not found");
            if (!guides && !"5".equals(r.q("type"))) return StubServer.Res.error(404, 404, "items of type " + r.q("type") + " are not served");
            List<JsonObject> all = new ArrayList<>();
            if (c.has("items")) for (JsonElement e : c.getAsJsonArray("items"))
                if (r.q("type").equals(str(e.getAsJsonObject(), "type"))) for (JsonElement i : e.getAsJsonObject().getAsJsonArray("listItems"))
                    all.add(obj("text", "", guides ? "guideDto" : "primeDto", st.get(guides ? "guides" : "primes", str(i.getAsJsonObject(), "id"))));
            return obj(guides ? "migrations" : "primes", array(r.page(all)));
        });
        s.delete("col/v1/collections/{collectionId}", r -> {
            JsonObject c = st.get("collections", r.var("collectionId"));
            if (c == null || !r.userId.equals(str(c, "creatorId"))) return StubServer.Res.error(404, 404, "collection not found");
            st.remove("collections", r.var("collectionId"));
            return null;
        });

        // ---- wallet (WalletApi): deposits stay pending until a test marks them paid ----
        s.get("wlt/api/v1/wallet", r -> {
            double total = 0;
            for (JsonObject e : st.find("walletEntries", e -> r.userId.equals(str(e, "userId")) && Store.bool(e, "paid")))
                total += e.get("amount").getAsDouble() * (Store.bool(e, "credit") ? 1 : -1);
            JsonArray cashes = new JsonArray();
            cashes.add(obj("currency", obj("id", 901, "name", "\u062a\u0648\u0645\u0627\u0646", "enName", "TOMAN"), "amount", total));
            JsonObject credits = obj("active", new JsonArray(), "expired", new JsonArray(), "active_sum", new JsonArray(), "expired_sum", new JsonArray());
            return obj("data", obj("userId", r.userId, "walletId", "w-" + r.userId, "cashes", cashes, "credits", credits, "totalAsset", cashes));
        });
        s.get("wlt/api/v1/wallet/user/transactions", r -> {
            // filters: transactionType, the startDate..endDate range, and search over origin and reference
            String type = r.q("transactionType"), search = r.q("search");
            long from = r.q("startDate") == null ? Long.MIN_VALUE : Long.parseLong(r.q("startDate"));
            long to = r.q("endDate") == null ? Long.MAX_VALUE : Long.parseLong(r.q("endDate"));
            List<JsonObject> all = st.find("walletEntries", e -> r.userId.equals(str(e, "userId")) && Store.bool(e, "paid")
                    && (type == null || type.equals(Store.bool(e, "credit") ? "DEPOSIT" : "WITHDRAW"))
                    && Store.num(e, "date") >= from && Store.num(e, "date") <= to
                    && (search == null || (str(e, "origin") + " " + str(e, "id")).contains(search)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : r.page(all)) out.add(obj("amount", e.get("amount"), "credit", Store.bool(e, "credit"), "origin", str(e, "origin"),
                    "currencyUnit", obj("id", 901, "name", "\u062a\u0648\u0645\u0627\u0646"),
                    "referenceId", str(e, "id"), "time", Store.num(e, "date"), "type", Store.bool(e, "credit") ? "DEPOSIT" : "WITHDRAW"));
            return obj("page", r.qi("page", 0), "size", r.qi("size", 20), "total", all.size(), "userId", r.userId, "walletId", "w-" + r.userId, "data", array(out));
        });
        s.post("payment/v1/wallet/deposit", r -> {
            JsonObject e = st.put("walletEntries", obj("userId", r.userId, "amount", Double.parseDouble(String.valueOf(r.field("amount") == null ? "0" : r.field("amount"))),
                    "credit", true, "paid", false, "origin", "DEPOSIT", "date", System.currentTimeMillis()));
            return obj("redirection", obj("currency", "TOMAN", "price", e.get("amount"), "type", "GATEWAY", "url", gateway(r, e)));
        });
        s.get("payment/v1/wallet/deposit/details/{id}", r -> {
            JsonObject e = st.get("walletEntries", r.var("id"));
            if (e == null || !r.userId.equals(str(e, "userId"))) return StubServer.Res.error(404, 404, "deposit not found");
            return obj("data", obj("id", str(e, "id"), "amount", e.get("amount"), "currencyUnit", 901, "date", String.valueOf(Store.num(e, "date")),
                    "reference", str(e, "id"), "trackingNumber", str(e, "id"), "status", Store.bool(e, "paid") ? "SUCCESS" : "PENDING"));
        });

        // ---- conversations (MessageApi) ----
        s.post("youtomail/v1/conversations", r -> {
            JsonArray members = new JsonArray();
            members.add(r.userId);
            if (r.json().has("participants")) for (JsonElement p : r.json().getAsJsonArray("participants")) if (!members.contains(p)) members.add(p);
            // the same people already have a conversation: that one is answered
            for (JsonObject c : st.find("conversations", c -> c.getAsJsonArray("members").size() == members.size())) {
                boolean same = true;
                for (JsonElement p : members) same &= member(c, p.getAsString());
                if (same) return obj("id", str(c, "id"));
            }
            JsonArray accepted = new JsonArray();
            accepted.add(r.userId);
            JsonObject c = st.put("conversations", obj("members", members, "accepted", accepted, "type", r.field("type") == null ? "PRIVATE" : r.field("type"),
                    "creationDate", System.currentTimeMillis(), "lastActiveDate", System.currentTimeMillis()));
            return obj("id", str(c, "id"));
        });
        // A conversation someone else started is a request until the user answers in it.
        s.get("youtomail/v1/conversations", r -> {
            boolean requests = "true".equals(r.q("requests"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.page(st.find("conversations", c -> member(c, r.userId) && (requests ? request(st, c, r.userId) : accepted(c, r.userId)))))
                out.add(conversation(st, c, r.userId));
            return obj("results", array(out));
        });
        s.get("youtomail/v1/conversations/requests/count", r ->
                obj("count", st.find("conversations", c -> member(c, r.userId) && request(st, c, r.userId)).size()));
        s.delete("youtomail/v1/conversations/{id}", r -> {
            JsonObject c = st.get("conversations", r.var("id"));
            if (c == null || !member(c, r.userId)) return StubServer.Res.error(404, 404, "conversation not found");
            c.getAsJsonArray("members").remove(new JsonPrimitive(r.userId));
            c.getAsJsonArray("accepted").remove(new JsonPrimitive(r.userId));
            return null;
        });
        s.get("youtomail/v1/conversations/{id}", r -> {
            JsonObject c = st.get("conversations", r.var("id"));
            return c == null || !member(c, r.userId) ? StubServer.Res.error(404, 404, "conversation not found") : obj("results", conversation(st, c, r.userId));
        });
        s.post("youtomail/v1/messages", r -> {
            JsonObject c = st.get("conversations", r.field("conversationId"));
            if (c == null || !member(c, r.userId)) return StubServer.Res.error(404, 404, "conversation not found");
            JsonObject m = Store.merge(new JsonObject(), r.json(), "id", "user");
            m.addProperty("userId", r.userId);
            m.addProperty("date", System.currentTimeMillis());
            m.addProperty("read", false);
            c.addProperty("lastActiveDate", System.currentTimeMillis());
            if (!accepted(c, r.userId)) c.getAsJsonArray("accepted").add(r.userId);
            return obj("id", str(st.put("messages", m), "id"));
        });
        s.get("youtomail/v1/messages", r -> {
            JsonObject c = st.get("conversations", r.q("conversationId"));
            if (c == null || !member(c, r.userId)) return StubServer.Res.error(404, 404, "conversation not found");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.page(st.find("messages", m -> str(c, "id").equals(str(m, "conversationId"))))) out.add(message(st, m, r.userId));
            return obj("messages", array(out));
        });
        s.put("youtomail/v1/messages/read", r -> {
            for (JsonObject m : st.find("messages", m -> String.valueOf(r.field("conversationId")).equals(str(m, "conversationId")) && !r.userId.equals(str(m, "userId"))))
                m.addProperty("read", true);
            return null;
        });
    }

    static Predicate<JsonObject> match(String key) {
        String k = key == null ? "" : key.toLowerCase();
        return o -> o.toString().toLowerCase().contains(k);
    }

    /** PrimeEntity views: the pages themselves are served only by the access-checked pages route. */
    private static JsonArray primes(List<JsonObject> items) {
        return PrimeRoutes.views(items);
    }

    private static JsonObject businesses(Store st, StubServer.Req r, Predicate<JsonObject> filter) {
        List<JsonObject> all = st.find("businesses", filter);
        return obj("results", array(r.page(all)), "hasMore", r.hasMore(all));
    }

    private static Object toggleBookmark(Store st, StubServer.Req r, String id) {
        if (!st.bookmarksOf(r.userId).remove(id)) st.bookmarksOf(r.userId).add(id);
        return obj("bookmarked", st.bookmarksOf(r.userId).contains(id));
    }

    private static JsonObject tours(Store st, StubServer.Req r, Predicate<JsonObject> filter) {
        List<JsonObject> all = st.find("tours", filter);
        JsonArray page = array(r.page(all));
        return obj("results", page, "tours", page, "hasMore", r.hasMore(all));
    }

    /** The purchase with the latest expiry of a plan type (any type when null) that a test marked paid. */
    static JsonObject latestAccess(Store st, String userId, String type) {
        JsonObject best = null;
        for (JsonObject p : st.find("purchases", p -> String.valueOf(userId).equals(str(p, "userId")) && st.paid.contains(str(p, "id"))
                && (type == null || type.equals(str(p, "planType")))))
            if (best == null || Store.num(p, "expirationDate") > Store.num(best, "expirationDate")) best = p;
        return best;
    }

    static boolean hasAccess(Store st, String userId, String type) {
        JsonObject a = latestAccess(st, userId, type);
        return a != null && Store.num(a, "expirationDate") > System.currentTimeMillis();
    }

    /** Records an unpaid purchase of a plan (the first plan when planId is null). */
    private static JsonObject purchase(Store st, StubServer.Req r, String planId) {
        JsonObject plan = planId == null ? st.findOne("plans", p -> true) : st.get("plans", planId);
        if (plan == null) plan = st.findOne("plans", p -> planId.equals(str(p, "subscriptionId")));
        if (plan == null) return null;
        return st.put("purchases", obj("userId", r.userId, "planId", str(plan, "id"), "planType", str(plan, "planType"),
                "days", Store.num(plan, "days"), "amount", Store.num(plan, "amount"), "date", System.currentTimeMillis()));
    }

    /** A Bazaar purchase token cannot be verified here: unpaid unless a test marked the purchase paid. */
    private static Object bazaar(Store st, StubServer.Req r, String id, String token) {
        JsonObject p = id == null ? null : st.get("purchases", id);
        if (p == null && token != null) p = st.findOne("purchases", x -> token.equals(str(x, "purchaseToken")));
        if (p == null || !st.paid.contains(str(p, "id"))) return StubServer.Res.error(402, 102, "purchase is not verified");
        return obj("id", str(p, "id"), "paymentStatus", "SUCCESS");
    }

    private static String gateway(StubServer.Req r, JsonObject purchase) {
        return "http://127.0.0.1:" + r.ex.getLocalAddress().getPort() + "/__gateway/" + str(purchase, "id");
    }

    private static JsonObject journey(Store st, JsonObject j, String viewerId) {
        JsonObject v = j.deepCopy();
        v.add("owner", st.userView(st.get("users", str(j, "ownerId")), viewerId));
        v.addProperty("count", st.find("checkins", c -> c.has("journey") && str(j, "id").equals(str(c.getAsJsonObject("journey"), "id"))).size());
        return v;
    }

    static JsonObject journeys(Store st, StubServer.Req r, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : r.page(st.find("journeys", filter))) out.add(journey(st, j, r.userId));
        return obj("journeys", array(out));
    }

    private static Object ownJourney(Store st, StubServer.Req r, java.util.function.Function<JsonObject, Object> change) {
        JsonObject j = st.get("journeys", r.var("journeyId"));
        if (j == null || !r.userId.equals(str(j, "ownerId"))) return StubServer.Res.error(404, 404, "journey not found");
        change.apply(j);
        return null;
    }

    private static boolean member(JsonObject c, String userId) {
        for (JsonElement e : c.getAsJsonArray("members")) if (e.getAsString().equals(userId)) return true;
        return false;
    }

    private static boolean accepted(JsonObject c, String userId) {
        return c.getAsJsonArray("accepted").contains(new JsonPrimitive(userId));
    }

    private static boolean request(Store st, JsonObject c, String userId) {
        return !accepted(c, userId) && st.findOne("messages", m -> str(c, "id").equals(str(m, "conversationId"))) != null;
    }

    private static JsonObject message(Store st, JsonObject m, String viewerId) {
        JsonObject v = m.deepCopy();
        v.add("user", st.userView(st.get("users", str(m, "userId")), viewerId));
        return v;
    }

    private static JsonObject conversation(Store st, JsonObject c, String viewerId) {
        JsonObject v = obj("id", str(c, "id"), "type", str(c, "type"), "creationDate", Store.num(c, "creationDate"),
                "lastActiveDate", Store.num(c, "lastActiveDate"));
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("members")) users.add(st.userView(st.get("users", e.getAsString()), viewerId));
        v.add("users", array(users));
        v.addProperty("subscribersCount", users.size());
        List<JsonObject> msgs = st.find("messages", m -> str(c, "id").equals(str(m, "conversationId")));
        if (!msgs.isEmpty()) v.add("lastMessage", message(st, msgs.get(0), viewerId));
        v.addProperty("unseenCount", (int) msgs.stream().filter(m -> !Store.bool(m, "read") && !viewerId.equals(str(m, "userId"))).count());
        return v;
    }
}
