package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static server.LegacyRoutes.legacy;
import static server.LegacyRoutes.nz;
import static server.LegacyRoutes.user;
import static server.StubServer.obj;
import static server.Store.str;

/**
 * More of the legacy "city guide" API (see LegacyRoutes): notifications and follow requests, blocked
 * users, the leader boards, the privacy and direct-message switches of the legacy settings, the
 * provinces (city pick) and referral codes. Same session rule: no known CLIENT-SESSION-ID, 401 ("notValid").
 */
final class LegacyScreenRoutes {
    private LegacyScreenRoutes() {}

    /** A stored date (epoch milliseconds) as the legacy lists show the text they get: a short date and time. */
    private static String shown(String millis) {
        return millis == null || millis.isEmpty() ? "" : DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm", Locale.ROOT)
                .withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(Long.parseLong(millis)));
    }

    static void register(StubServer s) {
        Store st = s.store;
        // Notifications (NotificationListGetter -> parseNotificationEntities) and marking them seen (NotificationSeener).
        legacy(s, "m/user/{id}/notifications", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : st.find("notifications", n -> r.var("id").equals(str(n, "toUserId")))) {
                JsonObject from = st.get("users", str(n, "person"));
                JsonObject e = obj("user-name", from == null ? "null" : nz(str(from, "name")), "nick-name", from == null ? "" : nz(str(from, "username")),
                        "seen", Store.bool(n, "seen") ? 1 : 0, "date", shown(str(n, "date")), "notif-01", nz(str(n, "text")),
                        "type", "CHECK_IN".equals(str(n, "entityType")) ? "checkin" : nz(str(n, "type")).toLowerCase(),
                        "action-Entity-Id", nz(str(n, "entityId")), "user-img", from == null ? "" : nz(str(from, "profilePicture")),
                        "user-id", nz(str(n, "person")));
                JsonObject c = "CHECK_IN".equals(str(n, "entityType")) ? st.get("checkins", str(n, "entityId")) : null;
                JsonObject b = c == null ? null : st.get("businesses", str(c, "businessId"));
                if (b != null) {
                    e.addProperty("business-name", str(b, "localName") != null ? str(b, "localName") : nz(str(b, "enName")));
                    e.addProperty("business-tag", str(b, "id"));
                    e.addProperty("notif-02", "");
                }
                out.add(e);
            }
            return obj("notification-entities", out);
        });
        legacy(s, "m/user/seen/{id}/notifications", r -> {
            for (JsonObject n : st.find("notifications", n -> r.var("id").equals(str(n, "toUserId")))) n.addProperty("seen", true);
            return obj("status", "success");
        });
        // Pending follow requests to a user (FriendRequestsGetter -> parseFollowRequests).
        legacy(s, "m/follow/request/user/{id}", r -> {
            JsonArray out = new JsonArray();
            for (String from : st.related(st.requests, r.var("id"), false)) {
                JsonObject asked = st.findOne("notifications", n -> "RELATION_REQUEST".equals(str(n, "type"))
                        && from.equals(str(n, "person")) && r.var("id").equals(str(n, "toUserId")));
                out.add(obj("date", shown(str(asked, "date")), "requested-user-entity", user(st.get("users", from))));
            }
            return obj("followRequest-entities", out);
        });
        // Blocking (UserBlocker, UserUnblocker) and the blocked list (BlockedUsersListGetter -> parseBlockedUserString).
        legacy(s, "m/user/{id}/block/list", r -> {
            JsonArray out = new JsonArray();
            for (String id : st.related(st.blocks, r.var("id"), true)) out.add(user(st.get("users", id)));
            return obj("block-user-entities", out);
        });
        legacy(s, "m/user/{id}/block/add", r -> {
            if (st.get("users", r.q("block-user-id")) == null) return StubServer.Res.error(404, 404, "user not found");
            st.blocks.add(r.var("id") + ">" + r.q("block-user-id"));
            return obj("status", "success");
        });
        legacy(s, "m/user/{id}/block/remove", r -> st.blocks.remove(r.var("id") + ">" + r.q("block-user-id"))
                ? obj("status", "success") : StubServer.Res.error(404, 404, "not blocked"));
        // Leader boards (LeaderBoardGetter, FriendsLeaderBoardGetter -> parseLeaderBoardItems): a page of
        // users by points (one per check-in), then the asking user with a zero-based rank.
        legacy(s, "m/default/board", r -> board(st, r, st.find("users", u -> true)));
        legacy(s, "m/default/friend/board", r -> {
            List<String> ids = st.related(st.follows, r.q("user-id"), true);
            ids.add(r.q("user-id"));
            return board(st, r, st.find("users", u -> ids.contains(str(u, "id"))));
        });
        // The legacy settings' switches (PrivateStatusChanger, IsMessageEnable, DirectMessageStatusChanger): each change flips the stored state.
        legacy(s, "m/profile/{id}/private", r -> {
            JsonObject u = st.get("users", r.var("id"));
            if (u == null) return StubServer.Res.error(404, 404, "user not found");
            u.addProperty("publicProfile", !Store.bool(u, "publicProfile"));
            return obj("message", !Store.bool(u, "publicProfile"));
        });
        legacy(s, "m/profile/{id}/closed/message", r -> {
            JsonObject u = st.get("users", r.var("id"));
            return u == null ? StubServer.Res.error(404, 404, "user not found") : obj("message", !"false".equals(str(u, "directMessage")));
        });
        legacy(s, "m/profile/{id}/direct/close", r -> {
            JsonObject u = st.get("users", r.var("id"));
            if (u == null) return StubServer.Res.error(404, 404, "user not found");
            u.addProperty("directMessage", "false".equals(str(u, "directMessage")));
            return obj("message", Store.bool(u, "directMessage"));
        });
        // Provinces of the city pick (StatesGetter -> parseStateItems), from the region constants.
        legacy(s, "m/default/states", r -> {
            JsonArray out = new JsonArray();
            for (com.google.gson.JsonElement e : st.constants.getAsJsonArray("regions")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject b = st.findOne("businesses", x -> x.has("regions") && x.getAsJsonArray("regions").toString().contains("\"" + str(g, "code") + "\""));
                out.add(obj("name", str(g, "name"), "id", str(g, "id"), "lat", b == null ? 0.0 : b.get("latitude"), "long", b == null ? 0.0 : b.get("longitude")));
            }
            return obj("state-entities", out);
        });
        // Referral codes: a user's code is the username; asking for it records the user's device
        // (ReferalCodeGetter). A code sent from a device (ReferalSender) counts once per device, not for its owner.
        legacy(s, "m/profile/user/{id}/referral", r -> {
            JsonObject u = st.get("users", r.var("id"));
            if (u == null) return StubServer.Res.error(404, 404, "user not found");
            u.addProperty("device", String.valueOf(r.q("deviceid")));
            return obj("referral-code", str(u, "username"));
        });
        legacy(s, "referral", r -> {
            String code = String.valueOf(r.q("refcode")), device = String.valueOf(r.q("deviceid"));
            JsonObject owner = st.findOne("users", u -> code.equalsIgnoreCase(str(u, "username")));
            if (owner == null) return obj("message", "Invalid-User");
            if (device.equals(str(owner, "device"))) return obj("message", "Yourself");
            if (st.findOne("referrals", x -> device.equals(str(x, "device"))) != null) return obj("message", "Exist");
            st.put("referrals", obj("device", device, "userId", str(owner, "id"), "date", System.currentTimeMillis()));
            return obj("message", "Success");
        });
    }

    private static Object board(Store st, StubServer.Req r, List<JsonObject> users) {
        List<JsonObject> sorted = new ArrayList<>(users);
        sorted.sort((a, b) -> Integer.compare(points(st, b), points(st, a)));
        JsonArray out = new JsonArray();
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        int limit = r.q("limit") == null ? 10 : Integer.parseInt(r.q("limit"));
        JsonObject me = null;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject u = sorted.get(i);
            if (i >= offset && i < offset + limit) out.add(boardUser(st, u));
            if (str(u, "id").equals(r.q("user-id"))) {
                me = boardUser(st, u);
                me.addProperty("rank", Integer.toString(i));
            }
        }
        if (me == null) return StubServer.Res.error(404, 404, "user not found");
        return obj("leader-board", out, "user-entity", me);
    }

    private static int points(Store st, JsonObject u) {
        return st.find("checkins", c -> str(u, "id").equals(str(c, "userId"))).size();
    }

    private static JsonObject boardUser(Store st, JsonObject u) {
        JsonObject e = user(u);
        e.addProperty("point", Integer.toString(points(st, u)));
        return e;
    }
}
