// Stand-in for the music streaming cloud the app links music services through (api.CinemoApi, whose base URL the
// tree does not name: the setting hmns.cinemo.baseUrl, RealApiStore.CINEMO_BASE_URL_PROPERTY, points the app here;
// see README "Stand-in servers"), with the music services' sign-in pages. On 127.0.0.1 it gives a car's client a
// token (the client assertion is the user's live token of the stand-in API server, the car one of the user's), lists
// and unlinks the services linked for that car, and hands out each service's login page: its form's sign-in
// redirects to the cloud's callback, which links the service. No music is streamed.
package stub.server;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stub.server.Http.Reply;
import stub.server.Http.Request;

public final class Cinemo {
    /** The music services the cloud links (the ids the app's music list and edit screens use). */
    static final Set<String> SERVICES = Set.of("applemusic", "amazonmusic", "soundcloud");

    /** A token or sign-in in progress: the car it is for, with the service being linked. */
    private record Grant(String carId, String serviceId, long expiresAt) {}

    private final ApiState state;
    private final Http http;
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    private final Map<String, Grant> logins = new ConcurrentHashMap<>(); // login state -> the car and service
    private final Map<String, String> codes = new ConcurrentHashMap<>(); // code from the sign-in -> its login state
    /** Car id to the ids of the music services linked for it; tests may read and change it. */
    public final Map<String, Set<String>> linked = new ConcurrentHashMap<>();

    public Cinemo(ApiState state) {
        this.state = state;
        this.http = new Http(r -> Reply.json(404, Map.of("error", "not_found")));
        http.route("POST", "/oauth2/token", this::token)
            .route("GET", "/services", r -> authed(r, g -> {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String id : linked.getOrDefault(g.carId, Set.of())) list.add(Map.of("id", id));
                return Reply.json(200, list);
            }))
            .route("DELETE", "/services", r -> authed(r, g -> {
                List<Map<String, Object>> list = new ArrayList<>();
                Set<String> own = linked.getOrDefault(g.carId, new LinkedHashSet<>());
                for (String id : r.query.getOrDefault("ids", "").split(",")) {
                    if (!id.isBlank()) list.add(Map.of("id", id, "status", own.remove(id) ? 204 : 404));
                }
                return Reply.json(200, list);
            }))
            .route("GET", "/oauth2/{serviceId}/loginUrl", r -> authed(r, g -> {
                String service = r.var("serviceId");
                if (!SERVICES.contains(service)) return Reply.json(404, Map.of("error", "unknown service " + service));
                String login = UUID.randomUUID().toString();
                logins.put(login, new Grant(g.carId, service, System.currentTimeMillis() + 600_000));
                return Reply.json(200, Map.of("loginUrl", baseUrl() + "/provider/" + service + "/login?state=" + login
                    + "&redirect_uri=" + enc(baseUrl() + "/oauth2/callback")));
            }))
            .route("GET", "/provider/{serviceId}/login", r -> signInPage(r.var("serviceId"), r.query, ""))
            .route("POST", "/provider/{serviceId}/login", this::signIn)
            .route("GET", "/oauth2/callback", r -> {
                String login = codes.remove(r.query.getOrDefault("code", ""));
                Grant g = login == null || !login.equals(r.query.get("state")) ? null : logins.remove(login);
                if (g == null || g.expiresAt < System.currentTimeMillis()) return new Reply(403, null, new byte[0]);
                linked.computeIfAbsent(g.carId, k -> new LinkedHashSet<>()).add(g.serviceId);
                return new Reply(204, null, new byte[0]);
            });
    }

    public void start(int port) throws IOException {
        http.start(port);
    }

    public void stop() {
        http.stop();
    }

    /** The base URL the app's streaming client is pointed at (no trailing '/': CinemoApi's paths start with one). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.port();
    }

    /** Client credentials: the assertion is the user's live API token, car_id one of the user's cars. */
    private Reply token(Request r) {
        Map<String, String> f = r.form();
        if (!"client_credentials".equals(f.get("grant_type"))
                || !"urn:ietf:params:oauth:client-assertion-type:jwt-bearer".equals(f.get("client_assertion_type"))
                || f.get("client_id") == null || f.get("client_id").isBlank()) {
            return Reply.json(400, Map.of("error", "invalid_request"));
        }
        String assertion = f.getOrDefault("client_assertion", "").replaceFirst("(?i)^bearer ", "").trim();
        ApiState.Token api = state.accessTokens.get(assertion);
        ApiState.User user = api == null || api.expired() ? null : state.userById(api.userId);
        if (user == null || !user.vehicleIds.contains(f.get("car_id"))) {
            return Reply.json(401, Map.of("error", "invalid_client"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, new Grant(f.get("car_id"), null, System.currentTimeMillis() + 3_600_000));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", token);
        body.put("token_type", "Bearer");
        body.put("expires_in", 3600);
        return Reply.json(200, body);
    }

    private interface GrantHandler {
        Reply handle(Grant grant) throws IOException;
    }

    private Reply authed(Request r, GrantHandler handler) throws IOException {
        String value = r.header("Authorization");
        Grant g = value == null ? null : tokens.get(value.replaceFirst("(?i)^bearer ", "").trim());
        return g == null || g.expiresAt < System.currentTimeMillis()
            ? Reply.json(401, Map.of("error", "invalid_token")) : handler.handle(g);
    }

    /** The service's sign-in form; its POST needs a user name and a password. */
    private Reply signInPage(String service, Map<String, String> q, String message) {
        if (!SERVICES.contains(service) || !logins.containsKey(q.getOrDefault("state", ""))) {
            return Reply.html(400, "<!DOCTYPE html><html><body><p>Invalid sign-in request.</p></body></html>");
        }
        return Reply.html(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>"
            + "<h1>Sign in to " + service + "</h1><p>" + message + "</p><form method=\"post\">"
            + "<input type=\"hidden\" name=\"state\" value=\"" + q.get("state") + "\">"
            + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + q.getOrDefault("redirect_uri", "").replace("\"", "&quot;") + "\">"
            + "<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>");
    }

    private Reply signIn(Request r) {
        Map<String, String> f = r.form();
        String login = f.getOrDefault("state", "");
        Grant g = logins.get(login);
        if (g == null || !g.serviceId.equals(r.var("serviceId")) || !(baseUrl() + "/oauth2/callback").equals(f.get("redirect_uri"))) {
            return Reply.html(400, "<!DOCTYPE html><html><body><p>Invalid sign-in request.</p></body></html>");
        }
        if (f.getOrDefault("username", "").isBlank() || f.getOrDefault("password", "").isBlank()) {
            return signInPage(g.serviceId, f, "Enter your user name and password.");
        }
        String code = UUID.randomUUID().toString();
        codes.put(code, login);
        return Reply.redirect(f.get("redirect_uri") + "?code=" + code + "&state=" + login);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
