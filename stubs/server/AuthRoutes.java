package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static server.StubServer.obj;
import static server.Store.str;

/** Login, sign-up with SMS codes, password recovery, token refresh (auth/...). */
final class AuthRoutes {
    private AuthRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;

        // Password login (AuthApi.login): identity is a username, phone or email.
        s.on("POST", "auth/v1/login", false, r -> {
            JsonObject u = st.userByIdentity(r.field("identity"));
            if (u == null || !String.valueOf(r.field("password")).equals(str(u, "password")))
                return StubServer.Res.error(400, 200, "wrong username or password");
            return session(st, u);
        });
        // Google sign-in (AuthApi.googleLogin): the user with the ID token's e-mail (its payload, as Play services hands it
        // over; the signature is not checked here) gets a session; an unknown e-mail or unreadable token is 401.
        s.on("POST", "auth/v1/social/login/google", false, r -> {
            String email = email(r.field("token"));
            JsonObject u = email == null ? null : st.findOne("users", x -> email.equalsIgnoreCase(str(x, "email")));
            return u == null ? StubServer.Res.error(401, 401, "google account is not registered") : session(st, u, "LOGGED_IN");
        });
        // Social sign-up is refused.
        for (String p : new String[]{"auth/v1/social/register", "auth/v1/social/register/setup"})
            s.on("POST", p, false, r -> StubServer.Res.error(400, 250, "social sign-in is not available"));

        // Sign-up 1 (AuthApi.register): an SMS code goes to the phone. 2 (activateToken): code + preToken
        // create the account, or log the phone's owner in. 3 (setup): username, password, name, gender, birthday.
        s.on("POST", "auth/v1/register", false, r -> {
            String phone = r.field("phone");
            if (phone == null || !phone.matches("\\+?[0-9]{6,15}")) return StubServer.Res.error(400, 100, "phone is not valid");
            st.sendSms(phone);
            return preToken(st, phone, r.field("region"));
        });
        s.on("POST", "auth/v1/register/activate", false, r -> {
            JsonObject pre = st.preTokens.get(String.valueOf(r.field("preToken")));
            // 102: the code is wrong (ActivateCallback marks the code box).
            if (pre == null || !st.checkSms(str(pre, "phone"), r.field("token"))) return StubServer.Res.error(400, 102, "code is not valid");
            st.preTokens.remove(r.field("preToken"));
            JsonObject u = st.userByIdentity(str(pre, "phone"));
            if (u == null) u = st.put("users", obj("phoneNumber", str(pre, "phone"), "publicProfile", true, "setupComplete", false,
                    "region", str(pre, "region"), "registrationDate", Long.toString(System.currentTimeMillis())));
            return session(st, u);
        });
        s.post("auth/v1/register/setup", r -> {
            JsonObject other = st.userByIdentity(r.field("username"));
            // 300: the username belongs to another account (AuthView shows it on the username field).
            if (other != null && !other.equals(r.user)) return StubServer.Res.error(400, 300, "username is taken");
            Store.merge(r.user, r.json(), "phone", "region", "id");
            r.user.addProperty("setupComplete", true);
            return null;
        });
        // Identity change (VerificationActivity): the account of the old number moves to a free new one; the code sent there signs in.
        s.on("POST", "auth/register/identity/change", false, r -> {
            JsonObject u = st.userByIdentity(r.field("identity"));
            String phone = r.field("newIdentity");
            if (u == null) return StubServer.Res.error(404, 404, "identity not found");
            if (phone == null || !phone.matches("\\+?[0-9]{6,15}")) return StubServer.Res.error(400, 100, "phone is not valid");
            if (st.userByIdentity(phone) != null) return StubServer.Res.error(400, 251, "phone is taken");
            u.addProperty("phoneNumber", phone);
            return null;
        });
        s.on("GET", "auth/check/unique/username", false, r -> {
            String name = r.field("username");
            if (name == null || !name.matches("[A-Za-z0-9_.]{3,30}")) return StubServer.Res.error(400, 100, "username is not valid");
            return st.userByIdentity(name) == null ? null : StubServer.Res.error(400, 400, "username is taken");
        });
        s.on("POST", "auth/v1/check/unique/phone", false, r ->
                st.userByIdentity(r.field("phone")) == null ? null : StubServer.Res.error(400, 251, "phone is taken"));
        s.on("GET", "auth/v1/talents", false, r -> obj("labels", st.constants.get("talents")));
        s.on("GET", "auth/v1/labels", false, r -> obj("labels", st.constants.get("labels")));

        // Forgot password: getAuthOptions sends a code -> sendForgotPassword (code) gives a recovery
        // token -> doRecovery (token + new password) logs in. sendRecovery takes a recovery token alone.
        s.on("POST", "auth/v1/forgot/send/recovery", false, r -> {
            JsonObject u = st.userByIdentity(r.field("identity"));
            if (u == null || str(u, "phoneNumber") == null) return StubServer.Res.error(400, 301, "user does not exist");
            st.sendSms(str(u, "phoneNumber"));
            JsonObject out = preToken(st, str(u, "phoneNumber"), null);
            out.addProperty("expirationDate", System.currentTimeMillis() + 120_000);
            return out;
        });
        for (String p : new String[]{"auth/v1/recover", "auth/recover"}) {
            s.on("POST", p, false, r -> {
                String token = r.field("token");
                JsonObject pre = st.preTokens.get(String.valueOf(r.field("preToken")));
                JsonObject u = pre != null && st.checkSms(str(pre, "phone"), token) ? st.userByIdentity(str(pre, "phone"))
                        : pre == null && st.recoveryTokens.containsKey(token) ? st.get("users", st.recoveryTokens.get(token)) : null;
                if (u == null) return StubServer.Res.error(400, 102, "code is not valid");
                String recovery = "rc-" + st.secret();
                st.recoveryTokens.put(recovery, str(u, "id"));
                return obj("username", str(u, "username"), "token", recovery);
            });
        }
        s.on("POST", "auth/v1/recover/do", false, r -> {
            String token = String.valueOf(r.field("token")), password = r.field("password");
            JsonObject pre = st.preTokens.get(String.valueOf(r.field("preToken")));
            JsonObject u = st.recoveryTokens.containsKey(token) ? st.get("users", st.recoveryTokens.remove(token))
                    : pre != null && st.checkSms(str(pre, "phone"), token) ? st.userByIdentity(str(pre, "phone")) : null;
            if (u == null) return StubServer.Res.error(400, 2004, "code is not valid");
            if (password == null || password.length() < 4) return StubServer.Res.error(400, 100, "password is not valid");
            st.preTokens.remove(String.valueOf(r.field("preToken")));
            u.addProperty("password", password);
            st.expireTokens(str(u, "id"));
            return session(st, u);
        });

        // Token refresh (AuthApi.refreshLogin / refreshToken in RefreshTokenInterceptor): a new X-Auth-Token header.
        s.on("GET", "auth/v1/login/refresh", false, r -> {
            String userId = r.q("token") == null ? null : st.refreshTokens.get(r.q("token"));
            JsonObject u = st.get("users", userId);
            if (u == null) return StubServer.Res.error(400, 2007, "refresh token is not valid");
            return StubServer.Res.json(200, activate(u, r.q("token"))).header("X-Auth-Token", st.issueToken(userId));
        });
        s.get("auth/logout", r -> {
            st.tokens.remove(r.header("X-Auth-Token"));
            return null;
        });
        s.post("auth/v1/firebase/token/add", r -> {
            JsonArray tokens = r.user.has("firebaseTokens") ? r.user.getAsJsonArray("firebaseTokens") : new JsonArray();
            if (r.field("token") != null) tokens.add(r.field("token"));
            r.user.add("firebaseTokens", tokens);
            return null;
        });
        s.post("auth/reset/password", r -> {
            String old = r.field("oldPassword");
            if (old != null && !old.equals(str(r.user, "password"))) return StubServer.Res.error(400, 2001, "old password is not valid");
            if (r.field("newPassword") == null) return StubServer.Res.error(400, 100, "password is not valid");
            r.user.addProperty("password", r.field("newPassword"));
            return null;
        });
        s.get("auth/admin/check", r -> obj("admin", Store.bool(r.user, "admin")));
    }

    /** ActivateResponse body plus the X-Auth-Token header for a fresh session. */
    static StubServer.Res session(Store st, JsonObject u) {
        return session(st, u, null);
    }

    /** The same, with the login state a social sign-in answers (SocialLoginResponse) when given. */
    private static StubServer.Res session(Store st, JsonObject u, String state) {
        String id = str(u, "id");
        String refresh = "r-" + st.secret();
        st.refreshTokens.put(refresh, id);
        JsonObject body = activate(u, refresh);
        if (state != null) body.addProperty("state", state);
        return StubServer.Res.json(200, body).header("X-Auth-Token", st.issueToken(id));
    }

    /** The e-mail in a JWT's payload; null when the token can't be read. */
    private static String email(String token) {
        try {
            return str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject(), "email");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject activate(JsonObject u, String refreshToken) {
        return obj("userId", str(u, "id"), "refreshToken", refreshToken, "admin", Store.bool(u, "admin"),
                "setupComplete", !"false".equals(str(u, "setupComplete")), "hasPhoneNumber", str(u, "phoneNumber") != null,
                "region", str(u, "region") == null ? "IR" : str(u, "region"));
    }

    private static JsonObject preToken(Store st, String phone, String region) {
        String pre = "p-" + st.secret();
        st.preTokens.put(pre, obj("phone", phone, "region", region));
        return obj("preToken", pre, "identity", phone, "type", "PHONE",
                "expirationDate", Long.toString(System.currentTimeMillis() + 120_000));
    }
}
