package backend;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the airline's web servers behind the in-app web container: its pages (the rating
 * feedback page among them), the first (native) request that sets the session cookie, the OAuth
 * sign-in page and the OAuth profile service.
 */
final class WebPages {
    /** A non-JSON answer: content type, text and extra headers. */
    record Page(String contentType, String text, Map<String, String> headers) {}

    static void register(Map<String, Backend.Endpoint> endpoints) {
        endpoints.put("/web/page", WebPages::page);
        endpoints.put("/rating", WebPages::page);
        endpoints.put("/web/first", WebPages::first);
        endpoints.put("/profile/view", WebPages::profile);
        endpoints.put("/oauth/login", WebPages::login);
    }

    /** Any method: a page that names the method and the parameters (query or form body) it got. */
    static Backend.Reply page(Backend.Request request) {
        String params = "GET".equals(request.method()) ? request.query() : request.body();
        String text = "<html><head><title>" + request.method() + "</title></head><body>"
                + URLDecoder.decode(params == null ? "" : params, StandardCharsets.UTF_8) + "</body></html>";
        return new Backend.Reply(200, new Page("text/html", text, Map.of()));
    }

    /** POST with the consent cookie → the page, and a session cookie derived from consent and form. */
    static Backend.Reply first(Backend.Request request) throws Exception {
        String cookie = request.headers().getOrDefault("Cookie", "");
        if (!"POST".equals(request.method()) || cookie.isEmpty()) return Backend.error(403, "Consent cookie required");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((cookie + request.body()).getBytes(StandardCharsets.UTF_8));
        StringBuilder session = new StringBuilder();
        for (int i = 0; i < 8; i++) session.append(String.format("%02x", digest[i]));
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Set-Cookie", "SESSION=" + session + "; Path=/");
        return new Backend.Reply(200, new Page("text/html", "<html><body>" + request.body() + "</body></html>", headers));
    }

    /**
     * The OAuth sign-in page: GET shows its form; a POST of the form (username, password) that
     * matches a member's password (data/profiles.json, or a member enrolled here) answers a page that hands the member's token
     * to the app (NativeBridge.sendAccessToken), else the form again with 401.
     */
    static Backend.Reply login(Backend.Request request) throws Exception {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : (request.body() == null ? "" : request.body()).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        JsonObject profiles = Backend.data("profiles.json");
        String member = form.getOrDefault("username", "");
        String text = "<html><body><form method=\"post\"><input name=\"username\"><input name=\"password\" type=\"password\">"
                + "<button>Sign in</button></form></body></html>";
        if (!"POST".equals(request.method())) return new Backend.Reply(200, new Page("text/html", text, Map.of()));
        String token = profiles.getAsJsonObject("passwords").has(member)
                && profiles.getAsJsonObject("passwords").get(member).getAsString().equals(form.get("password"))
                ? profiles.getAsJsonObject("tokens").entrySet().stream()
                        .filter(e -> e.getValue().getAsString().equals(member)).findFirst().get().getKey()
                : Enroll.signIn(member, form.getOrDefault("password", ""));
        if (token == null) return new Backend.Reply(401, new Page("text/html", text, Map.of()));
        JsonObject reply = new JsonObject();
        reply.addProperty("access_token", token);
        text = "<html><body><script>NativeBridge.sendAccessToken(JSON.stringify(" + reply + "));</script></body></html>";
        return new Backend.Reply(200, new Page("text/html", text, Map.of()));
    }

    /**
     * POST {access_token, LANGUAGE} with "Authorization: Bearer <token>" → the profile of the token's
     * member (data/profiles.json, or Enroll's) in the flat profile form, with the member's id (USER_ID), the token and its lifetime.
     */
    static Backend.Reply profile(Backend.Request request) throws Exception {
        if (!"POST".equals(request.method())) return page(request);
        String token = request.json().has("access_token") ? request.json().get("access_token").getAsString() : "";
        JsonObject profiles = Backend.data("profiles.json");
        String member = profiles.getAsJsonObject("tokens").has(token) ? profiles.getAsJsonObject("tokens").get(token).getAsString() : null;
        JsonObject profile = member != null ? profiles.getAsJsonObject("members").getAsJsonObject(member).deepCopy() : Enroll.profile(token);
        if (profile == null || !request.headers().getOrDefault("Authorization", "").equals("Bearer " + token)) {
            return Backend.error(401, "Invalid access token");
        }
        if (member != null) profile.addProperty("USER_ID", member);
        profile.addProperty("access_token", token);
        profile.addProperty("expires_in", profiles.get("expiresIn").getAsString());
        return new Backend.Reply(200, profile);
    }
}
