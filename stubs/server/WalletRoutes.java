/*
 * Registers wallet and identity handlers on the StubServer over the Store's withdrawRequests,
 * walletEntries and identities collections and its preTokens map. A withdraw request, and an
 * identity review request, first need a preToken from um/v1/identity/verify, which sends an SMS
 * code. The code is checked against the phone stored for that token, and the token is removed once
 * the code passes. Withdraw requests start PENDING, and cancel and retry move them between PENDING
 * and CANCELED. Withdrawable cash is paid credits less paid debits less PENDING or APPROVED
 * requests, floored at zero. Identity records are made on first use with requestState
 * NOT_REQUESTED.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static server.StubServer.obj;
import static server.Store.array;
import static server.Store.str;

/** Withdraw requests (WalletApi), the admin charge, and identity with its Sheba accounts (UserApi, AuthApi). */
final class WalletRoutes {
    private WalletRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;

        // ---- withdraw requests: stored PENDING; approval or rejection is the finance admin's, outside the app ----
        s.get("wlt/api/v1/wallet/withdraw/user/requests", r -> {
            String state = r.q("requestState");
            long from = r.q("from") == null ? Long.MIN_VALUE : Long.parseLong(r.q("from"));
            long to = r.q("to") == null ? Long.MAX_VALUE : Long.parseLong(r.q("to"));
            List<JsonObject> all = st.find("withdrawRequests", w -> r.userId.equals(str(w, "userId"))
                    && (state == null || state.equals(str(w, "status")))
                    && Store.num(w, "requestTime") >= from && Store.num(w, "requestTime") <= to);
            return obj("page", r.qi("page", 0), "size", r.qi("size", 20), "total", all.size(), "userId", r.userId,
                    "walletId", "w-" + r.userId, "data", array(r.page(all)));
        });
        s.post("wlt/api/v1/wallet/withdraw/request", r -> {
            JsonObject pre = st.preTokens.get(String.valueOf(r.field("preToken")));
            if (pre == null || !st.checkSms(str(pre, "phone"), r.field("token"))) return StubServer.Res.error(400, 102, "code is not valid");
            st.preTokens.remove(r.field("preToken"));
            JsonObject w = st.put("withdrawRequests", obj("userId", r.userId, "walletId", r.field("walletId"), "origin", r.field("origin"),
                    "reason", r.field("reason"), "amount", r.json().get("amount"), "shabaAccountNumber", r.field("shabaAccountNumber"),
                    "currency", obj("id", 901, "name", "\u062a\u0648\u0645\u0627\u0646", "enName", "TOMAN"), "status", "PENDING",
                    "requestTime", System.currentTimeMillis(), "lastUpdateTime", System.currentTimeMillis()));
            w.addProperty("requestId", str(w, "id"));
            return null;
        });
        for (String[] p : new String[][]{{"cancel", "PENDING", "CANCELED"}, {"retry", "CANCELED", "PENDING"}}) {
            s.post("wlt/api/v1/wallet/withdraw/request/" + p[0], r -> {
                JsonObject w = st.get("withdrawRequests", r.field("requestId"));
                if (w == null || !r.userId.equals(str(w, "userId")) || !p[1].equals(str(w, "status")))
                    return StubServer.Res.error(400, 400, "request is not " + p[1]);
                w.addProperty("status", p[2]);
                w.addProperty("lastUpdateTime", System.currentTimeMillis());
                return null;
            });
        }

        // cash that can be withdrawn: the paid balance less the requests not cancelled or rejected
        s.get("wlt/api/v1/wallet/withdrawal/cash/amount/{currency}", r -> {
            double cash = 0;
            for (JsonObject e : st.find("walletEntries", e -> r.userId.equals(str(e, "userId")) && Store.bool(e, "paid")))
                cash += e.get("amount").getAsDouble() * (Store.bool(e, "credit") ? 1 : -1);
            for (JsonObject w : st.find("withdrawRequests", w -> r.userId.equals(str(w, "userId"))
                    && ("PENDING".equals(str(w, "status")) || "APPROVED".equals(str(w, "status")))))
                cash -= w.get("amount").getAsDouble();
            return obj("data", obj("amount", Math.max(cash, 0)));
        });

        // ---- admin charge: credits a user's wallet at once, for admins only ----
        s.post("payment/v1/admin/charge", r -> {
            if (!Store.bool(r.user, "admin")) return StubServer.Res.error(403, 403, "admins only");
            if (st.get("users", r.field("userId")) == null) return StubServer.Res.error(404, 404, "user not found");
            st.put("walletEntries", obj("userId", r.field("userId"), "amount", r.json().get("amount").getAsDouble(), "credit", true,
                    "paid", true, "origin", "ADMIN", "date", System.currentTimeMillis()));
            return null;
        });

        // ---- identity: verification codes by SMS, Sheba accounts, national card picture, the review request ----
        s.get("um/v1/identity", r -> obj("data", identity(st, r.user)));
        s.post("um/v1/identity/verify", r -> {
            String phone = str(r.user, "phoneNumber");
            st.sendSms(phone);
            String pre = "p-" + st.secret();
            st.preTokens.put(pre, obj("phone", phone));
            return obj("preToken", pre, "identity", phone, "type", "PHONE", "expirationDate", Long.toString(System.currentTimeMillis() + 120_000));
        });
        s.post("um/v1/identity", r -> {
            if (!code(st, r)) return StubServer.Res.error(400, 102, "code is not valid");
            JsonObject id = identity(st, r.user);
            id.addProperty("requestState", "PENDING");
            id.addProperty("requestTime", System.currentTimeMillis());
            return null;
        });
        s.post("um/v1/identity/request/cancel", r -> {
            JsonObject id = identity(st, r.user);
            if (!"PENDING".equals(str(id, "requestState"))) return StubServer.Res.error(400, 400, "no request under review");
            id.addProperty("requestState", "NOT_REQUESTED");
            return null;
        });
        // Sheba accounts of an accepted identity change only with a code; before that they are sent as they are.
        s.put("um/v1/profiles/identity/shaba", r -> {
            if ("ACCEPTED".equals(str(identity(st, r.user), "requestState")) && !code(st, r)) return StubServer.Res.error(400, 102, "code is not valid");
            JsonArray numbers = r.json().has("shabaAccountNumbers") ? r.json().getAsJsonArray("shabaAccountNumbers") : new JsonArray();
            for (JsonElement n : numbers) if (!n.getAsString().matches("IR\\d{24}")) return StubServer.Res.error(400, 400, "sheba number is not valid");
            identity(st, r.user).add("shabaAccountNumber", numbers);
            return null;
        });
        s.put("um/v1/profiles/identity/national-card-image", r -> {
            identity(st, r.user).addProperty("nationalCardPicture", r.field("nationalCardPicture"));
            return null;
        });
    }

    /** The code sent by SMS, checked against the pre-token it was sent with; a used pre-token is spent. */
    private static boolean code(Store st, StubServer.Req r) {
        JsonObject pre = st.preTokens.get(String.valueOf(r.field("preToken")));
        if (pre == null || !st.checkSms(str(pre, "phone"), r.field("token"))) return false;
        st.preTokens.remove(r.field("preToken"));
        return true;
    }

    /** The user's identity record (UserIdentityEntity), made on first use. */
    private static JsonObject identity(Store st, JsonObject u) {
        JsonObject id = st.get("identities", str(u, "id"));
        if (id == null) id = st.put("identities", obj("id", str(u, "id"), "userId", str(u, "id"), "requestId", "ir-" + str(u, "id"),
                "username", str(u, "username"), "phoneNumber", str(u, "phoneNumber"), "name", str(u, "name") == null ? "" : str(u, "name"),
                "requestState", "NOT_REQUESTED", "shabaAccountNumber", new JsonArray(), "nationalCardPicture", "", "rejectionReason", ""));
        return id;
    }
}
