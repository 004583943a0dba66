package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static server.StubServer.obj;

/** Uploads (tus and multipart) stored in memory and served back by URL; test-only endpoints. */
final class MediaRoutes {
    private MediaRoutes() {}

    static void register(StubServer s) {
        Store st = s.store;

        // tus creation (TusUploader, Upload2Service, UploadService, ClickDispatcher3): 201 + Location.
        for (String p : new String[]{"media/v1/tus/upload/{type}", "media/v1/tus/upload/{type}/multisize", "media/v1/tus/upload/pathType/{path}/{type}"}) {
            s.on("POST", p, false, r -> {
                long length;
                try {
                    length = Long.parseLong(r.header("Upload-Length"));
                } catch (RuntimeException e) {
                    return StubServer.Res.error(400, 100, "Upload-Length is missing");
                }
                String id = UUID.randomUUID().toString();
                st.tusUploads.put(id, new long[]{length, 0});
                st.fileTypes.put(id, r.var("type"));
                st.files.put(id, new byte[0]);
                String host = r.host == null || r.host.contains("127.0.0.1") ? "" : "/" + r.host;
                return tus(new StubServer.Res(201, new byte[0], null))
                        .header("Location", "http://127.0.0.1:" + r.ex.getLocalAddress().getPort() + host + "/media/v1/tus/files/" + id);
            });
        }
        s.on("HEAD", "media/v1/tus/files/{id}", false, r -> {
            long[] u = st.tusUploads.get(r.var("id"));
            if (u == null) return StubServer.Res.error(404, 404, "upload not found");
            return tus(new StubServer.Res(200, new byte[0], null)).header("Upload-Offset", Long.toString(u[1]))
                    .header("Upload-Length", Long.toString(u[0])).header("Cache-Control", "no-store");
        });
        // This stub accepts the body whatever its Content-Type is, unlike the tus 1.0.0 protocol,
        // under which a server answers 415 Unsupported Media Type to a PATCH whose Content-Type is
        // not application/offset+octet-stream.
        StubServer.Handler patch = r -> {
            String id = r.var("id");
            long[] u = st.tusUploads.get(id);
            if (u == null) return StubServer.Res.error(404, 404, "upload not found");
            long offset = Long.parseLong(String.valueOf(r.header("Upload-Offset")));
            if (offset != u[1]) return tus(StubServer.Res.error(409, 409, "offset mismatch"));
            byte[] old = st.files.get(id);
            int n = (int) Math.min(r.body.length, u[0] - u[1]);
            byte[] joined = java.util.Arrays.copyOf(old, old.length + n);
            System.arraycopy(r.body, 0, joined, old.length, n);
            st.files.put(id, joined);
            u[1] += n;
            return tus(new StubServer.Res(204, new byte[0], null)).header("Upload-Offset", Long.toString(u[1]));
        };
        s.on("PATCH", "media/v1/tus/files/{id}", false, patch);
        // HttpURLConnection cannot send PATCH: tus-java-client posts with X-HTTP-Method-Override.
        s.on("POST", "media/v1/tus/files/{id}", false, r -> "PATCH".equalsIgnoreCase(r.header("X-HTTP-Method-Override"))
                ? patch.handle(r) : StubServer.Res.error(405, 405, "use PATCH"));

        // Multipart upload (MediaApi.uploadMedia): UploadResponse {id, name, originalName, multiSize}.
        s.post("media/v1/upload", r -> {
            String type = r.header("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) return StubServer.Res.error(400, 101, "multipart body expected");
            String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String body = new String(r.body, StandardCharsets.ISO_8859_1);
            String id = null, original = null, kind = "image";
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String data = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (fn.find()) {
                    original = fn.group(1);
                    id = UUID.randomUUID().toString();
                    st.files.put(id, data.getBytes(StandardCharsets.ISO_8859_1));
                } else if (head.contains("name=\"type\"")) {
                    kind = data.trim().toLowerCase();
                }
            }
            if (id == null) return StubServer.Res.error(400, 101, "no file part");
            st.fileTypes.put(id, kind);
            return obj("id", id, "name", id, "originalName", original, "multiSize", false);
        });

        // Stored files served back by URL.
        for (String p : new String[]{"media/v1/tus/files/{id}", "media/v1/image/{id}", "media/v1/video/{id}", "media/v1/files/{id}",
                "media/v1/image/{size}/{id}"}) {
            s.on("GET", p, false, r -> file(st, r.var("id")));
        }
        s.on("GET", "ImageContent", false, r -> file(st, r.q("name")));

        // ---- test-only endpoints ----
        s.on("GET", "__test/sms", false, r -> {
            String code = st.smsCodes.get(r.q("phone"));
            return code == null ? StubServer.Res.error(404, 404, "no code sent to that phone") : obj("phone", r.q("phone"), "code", code);
        });
        s.on("POST", "__test/markPaid", false, r -> {
            String id = r.field("id");
            JsonObject p = st.get("purchases", id);
            if (p == null) p = st.findOne("purchases", x -> String.valueOf(id).equals(Store.str(x, "purchaseToken")));
            if (p != null) {
                long now = System.currentTimeMillis();
                p.addProperty("beginDate", now);
                p.addProperty("expirationDate", now + Store.num(p, "days") * 86_400_000L);
                st.paid.add(Store.str(p, "id"));
                return obj("id", Store.str(p, "id"), "paid", true);
            }
            JsonObject deposit = st.get("walletEntries", id);
            if (deposit == null) return StubServer.Res.error(404, 404, "no such purchase or deposit");
            deposit.addProperty("paid", true);
            return obj("id", id, "paid", true);
        });
        s.on("GET", "__test/purchases", false, r -> obj("purchases", Store.array(st.find("purchases",
                p -> r.q("userId") == null || r.q("userId").equals(Store.str(p, "userId"))))));
        s.on("GET", "__test/firebaseTokens", false, r -> {
            JsonObject u = st.get("users", r.q("userId"));
            return obj("tokens", u != null && u.has("firebaseTokens") ? u.get("firebaseTokens") : new JsonArray());
        });
        s.on("POST", "__test/expireTokens", false, r -> {
            st.expireTokens(r.field("userId"));
            return null;
        });
        // Landing page of the payment links: says the payment is pending; it never completes a payment.
        s.on("GET", "__gateway/{id}", false, r -> StubServer.Res.text(200, "payment " + r.var("id") + " is pending"));
    }

    private static StubServer.Res tus(StubServer.Res res) {
        return res.header("Tus-Resumable", "1.0.0");
    }

    private static Object file(Store st, String id) {
        byte[] data = id == null ? null : st.files.containsKey(id) ? st.files.get(id) : seedMedia(id);
        if (data == null) return StubServer.Res.error(404, 404, "file not found");
        String kind = String.valueOf(st.fileTypes.get(id));
        return new StubServer.Res(200, data, kind.contains("video") ? "video/mp4" : kind.contains("image") ? "image/jpeg" : "application/octet-stream");
    }

    /** A file of the seed media (media/ID beside seed.json), such as the start screen's backdrop; null when there is none. */
    private static byte[] seedMedia(String id) {
        try (InputStream in = MediaRoutes.class.getResourceAsStream("media/" + id)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
