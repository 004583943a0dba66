package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static server.LegacyRoutes.legacy;
import static server.LegacyRoutes.nz;
import static server.StubServer.obj;
import static server.Store.str;

/**
 * The legacy business page's API (com/mivero/controller/api business, review, claim and payment
 * tasks, parsed by controller/JsonParser): reviews, photos, check-ins, edits, claims, bookmarks and
 * the advertising payment, over the store. Same session rule as LegacyRoutes: an unknown
 * CLIENT-SESSION-ID gets 401 ("notValid" to ApiUtils).
 */
final class DetailRoutes {
    private DetailRoutes() {}

    /** What the advertising packages cost (payment) and the credit they give (price). */
    private static final long[][] PACKAGES = {{80_000, 100_000}, {170_000, 250_000}, {300_000, 500_000}};

    static void register(StubServer s) {
        Store st = s.store;
        // Reviews of a business (BusinessReviewGetter -> parseReviewEntities), newest first.
        legacy(s, "m/business/{id}/reviews", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : r.page(st.find("businessReviews", v -> r.var("id").equals(str(v, "businessId")))))
                out.add(review(st, v, r.q("userID")));
            return obj("review-entities", out);
        });
        // New review, or an edit of the user's own one (ReviewSender); ReviewEditer reads it back.
        legacy(s, "m/review/add", r -> {
            String tag = r.q("businessTag"), user = r.q("userID"), text = r.q("review");
            if (st.get("businesses", tag) == null) return StubServer.Res.error(404, 404, "business not found");
            if (text == null || text.trim().isEmpty()) return obj("message", "empty review");
            JsonObject mine = st.findOne("businessReviews", v -> tag.equals(str(v, "businessId")) && String.valueOf(user).equals(str(v, "userId")));
            int score = (int) Float.parseFloat(r.q("rate"));
            if (mine != null) {
                mine.addProperty("content", text);
                mine.addProperty("score", score);
                return obj("message", "Edit Successful");
            }
            st.put("businessReviews", obj("businessId", tag, "userId", user, "content", text, "score", score, "date", System.currentTimeMillis()));
            return obj("message", "Points:5");
        });
        legacy(s, "m/review/edit", r -> {
            JsonObject mine = st.findOne("businessReviews", v -> String.valueOf(r.q("businessTag")).equals(str(v, "businessId"))
                    && String.valueOf(r.q("userID")).equals(str(v, "userId")));
            return mine == null ? obj() : obj("review", obj("content", str(mine, "content"), "score", Store.num(mine, "score")));
        });
        // Photos of a business (BusinessPhotosGetter -> parsePhotoEntities) and a new one (BusinessPhotoAdder, multipart).
        legacy(s, "m/business/{id}/photos", r -> {
            JsonObject b = st.get("businesses", r.var("id"));
            if (b == null) return StubServer.Res.error(404, 404, "business not found");
            JsonArray out = new JsonArray();
            for (JsonObject p : r.page(st.find("businessPhotos", p -> r.var("id").equals(str(p, "businessId"))))) {
                JsonObject u = st.get("users", str(p, "userId"));
                String[] names = nz(str(u, "name")).split(" ", 2);
                out.add(obj("id", str(p, "id"), "image", "http://media.example/ImageContent?name=" + str(p, "fileId"), "date", "", "likes", "0",
                        "business-entity", obj("tag", str(b, "id"), "name", nz(str(b, "localName"))),
                        "user-entity", obj("first-name", names[0], "last-name", names.length > 1 ? names[1] : "", "image", nz(str(u, "profilePicture")), "id", str(p, "userId"))));
            }
            return obj("photo-entities", out, "default-image", nz(str(b, "defaultImage")));
        });
        legacy(s, "m/business/{id}/image/add/new", r -> {
            if (st.get("businesses", r.var("id")) == null) return StubServer.Res.error(404, 404, "business not found");
            String type = String.valueOf(r.header("Content-Type"));
            if (!type.contains("boundary=")) return StubServer.Res.error(400, 101, "multipart body expected");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            String fileId = null, user = null;
            for (String part : new String(r.body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), data = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                if (head.contains("filename=")) {
                    fileId = UUID.randomUUID().toString();
                    st.files.put(fileId, data.getBytes(StandardCharsets.ISO_8859_1));
                    st.fileTypes.put(fileId, "image");
                } else if (head.contains("name=\"userID\"")) user = data.trim();
            }
            if (fileId == null) return StubServer.Res.error(400, 101, "no file part");
            st.put("businessPhotos", obj("businessId", r.var("id"), "userId", user, "fileId", fileId, "date", System.currentTimeMillis()));
            return obj("points", "3");
        });
        // A suggested edit (BusinessEditor), kept for review; and a phone tap counted (PhoneCounter).
        legacy(s, "m/business/{id}/edit", r -> {
            if (st.get("businesses", r.var("id")) == null) return StubServer.Res.error(404, 404, "business not found");
            JsonObject edit = obj("businessId", r.var("id"), "date", System.currentTimeMillis());
            for (String k : new String[]{"name", "address", "website", "phone", "category", "latitude", "longitude", "description",
                    "instagram", "telegram", "movedstatus", "duplicatestatus", "closedstatus"}) edit.addProperty(k, r.q(k));
            st.put("businessEdits", edit);
            return obj("message", "success");
        });
        // Bookmark or unbookmark (the same call toggles: business/Bookmarker); OwnerRoutes lists a user's bookmarks.
        legacy(s, "m/business/{id}/bookmark/add", r -> {
            if (st.get("businesses", r.var("id")) == null) return StubServer.Res.error(404, 404, "business not found");
            if (!st.bookmarksOf(r.q("userID")).remove(r.var("id"))) st.bookmarksOf(r.q("userID")).add(r.var("id"));
            return obj("message", "success");
        });
        // Ownership claim (ClaimFragment.Claimer) and the advertising packages (PayLimitsGetter).
        legacy(s, "m/business/{id}/claim", r -> {
            if (st.get("businesses", r.var("id")) == null) return StubServer.Res.error(404, 404, "business not found");
            st.put("claims", obj("businessId", r.var("id"), "userId", r.q("userID"), "mobile", r.q("mobile"), "date", System.currentTimeMillis()));
            return obj("message", "success");
        });
        legacy(s, "m/payment/limits", r -> {
            JsonObject out = new JsonObject();
            for (int i = 0; i < PACKAGES.length; i++) {
                out.addProperty("package" + (i + 1) + "-payment", Long.toString(PACKAGES[i][0]));
                out.addProperty("package" + (i + 1) + "-price", Long.toString(PACKAGES[i][1]));
            }
            return out;
        });
        // The gateway page the browser opens (AdvertisePayFragment): records an unpaid payment and
        // says it is pending; only /__test/markPaid could complete it.
        s.on("GET", "payment/request", false, r -> {
            JsonObject p = st.put("purchases", obj("userId", r.q("userID"), "businessId", r.q("tag"), "amount", Long.parseLong(r.q("amount")),
                    "kind", "ADVERTISE", "days", 0, "date", System.currentTimeMillis()));
            return StubServer.Res.text(200, "payment " + str(p, "id") + " is pending");
        });
    }

    private static JsonObject review(Store st, JsonObject v, String viewer) {
        JsonObject u = st.get("users", str(v, "userId"));
        String[] names = nz(str(u, "name")).split(" ", 2);
        return obj("id", str(v, "id"), "score", Store.num(v, "score"), "content", str(v, "content"), "date", "",
                "like", Integer.toString(st.likesOf(str(v, "id")).size()), "reply-count", "0",
                "user-reviewLike", st.likesOf(str(v, "id")).contains(viewer),
                "business-entity", business(st, st.get("businesses", str(v, "businessId"))), // the owner panel's rows name the business
                "user-entity", obj("first-name", names[0], "last-name", names.length > 1 ? names[1] : "", "nick-name", nz(str(u, "username")),
                        "image", nz(str(u, "profilePicture")), "id", str(v, "userId")));
    }

    /** A business as a review row names it (JsonParser.parseBusinessEntity, its short form). */
    private static JsonObject business(Store st, JsonObject b) {
        String id = str(b, "id");
        return obj("name", nz(str(b, "localName")), "tag", id, "rate", b.has("score") ? str(b, "score") : "",
                "review-numbers", st.find("businessReviews", v -> id.equals(str(v, "businessId"))).size(), "image", nz(str(b, "defaultImage")));
    }
}
