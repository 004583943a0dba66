package server;

import com.google.gson.JsonObject;

import static server.LegacyRoutes.legacy;
import static server.LegacyRoutes.nz;
import static server.StubServer.obj;
import static server.Store.str;

/**
 * E-mail sign-up and sign-in of the legacy "city guide" (see LegacyRoutes): SignUpper stores a user in
 * the users table and LogInner signs in with its e-mail (or username) and password; both answer the user
 * as LoginDialog's handleSignUpResult / parseUserInfoAndSaveIt read it; GoogleLogInner signs in (or up) with the
 * Google account's e-mail. Same session rule as LegacyRoutes.
 * Also the check whether a signed-in account was locked out.
 */
final class LegacyLoginRoutes {
    private LegacyLoginRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;
        // Sign-up (SignUpper): a taken e-mail is "This User Exist", a taken username "duplicate username".
        legacy(s, "m/authentication/signup", r -> {
            String email = nz(r.q("email")).trim().toLowerCase(), username = nz(r.q("username")).trim();
            if (st.findOne("users", u -> email.equalsIgnoreCase(str(u, "email"))) != null) return obj("message", "This User Exist");
            if (st.userByIdentity(username) != null) return obj("message", "duplicate username");
            JsonObject u = st.put("users", obj("username", username, "email", email, "password", r.q("password"),
                    "name", (nz(r.q("fname")) + " " + nz(r.q("lname"))).trim(), "publicProfile", true, "setupComplete", true,
                    "registrationDate", Long.toString(System.currentTimeMillis())));
            JsonObject e = entity(u);
            e.addProperty("business-owner", owner(st, u));
            return obj("user-entity", e);
        });
        // Sign-in (LogInner): the user with that e-mail or username and password; otherwise no user (no gender).
        legacy(s, "m/login", r -> {
            JsonObject u = st.userByIdentity(r.q("username"));
            if (u == null || !String.valueOf(r.q("password")).equals(str(u, "password")))
                return obj("user-entity", obj().toString(), "message", "wrong username or password");
            return obj("user-entity", entity(u).toString(), "is-admin", Store.bool(u, "admin"), "business-owner", owner(st, u));
        });
        // Google sign-in (GoogleLogInner): the user with the account's e-mail, or a new one with its nickname, names
        // and photo; answered as the sign-in is.
        legacy(s, "m/authentication/social/login", r -> {
            String email = nz(r.q("email")).trim().toLowerCase();
            JsonObject found = st.findOne("users", u -> email.equalsIgnoreCase(str(u, "email")));
            JsonObject u = found != null ? found : st.put("users", obj("username", nz(r.q("nickname")), "email", email,
                    "name", (nz(r.q("fname")) + " " + nz(r.q("lname"))).trim(), "profilePicture", r.q("image"), "publicProfile", true,
                    "setupComplete", true, "registrationDate", Long.toString(System.currentTimeMillis())));
            return obj("user-entity", entity(u).toString(), "is-admin", Store.bool(u, "admin"), "business-owner", owner(st, u));
        });
        // Whether the account with that e-mail was locked out (KickChecker, on RecentActivity's start; sent without a session).
        s.on("GET", "user/kick/check", false, r -> {
            String email = nz(r.q("email"));
            return obj("message", st.findOne("users", u -> email.equalsIgnoreCase(str(u, "email")) && Store.bool(u, "locked")) != null);
        });
    }

    private static boolean owner(Store st, JsonObject u) {
        return st.findOne("businesses", b -> str(u, "id").equals(str(b, "ownerId"))) != null;
    }

    /** The user entity both replies carry; gender true for men, "" when not given. */
    private static JsonObject entity(JsonObject u) {
        String[] names = nz(str(u, "name")).split(" ", 2);
        String gender = str(u, "gender");
        return obj("id", str(u, "id"), "nickname", nz(str(u, "username")), "username", nz(str(u, "username")),
                "first-name", names[0], "last-name", names.length > 1 ? names[1] : "", "email", nz(str(u, "email")),
                "city", "", "image", nz(str(u, "profilePicture")), "bio", nz(str(u, "bio")),
                "gender", gender == null ? "" : (Object) "MALE".equals(gender));
    }
}
