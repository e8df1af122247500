// Stand-in for the connected-car API server (https://api.example:8080/ in app/network/RetrofitInfo.kt; see README
// "Stand-in servers"). Answers, on 127.0.0.1, the endpoints of src/main/java/api/*.java that the app's jobs call, from
// the in-memory ApiState: OAuth2 login, version check, profile and PIN, vehicles, status, remote commands, charging
// and alert settings, notifications, the MQTT broker's address and the cloud dash-cam videos. It commands no car and
// sends nothing anywhere. Replies use the envelope the app parses (hmns.global.server.model.base.BaseResponse) and
// the error bodies that app.bridge.PlatformAdapter.toAppError reads (resCode / errCode / error).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import stub.server.ApiState.Record;
import stub.server.ApiState.Token;
import stub.server.ApiState.User;
import stub.server.ApiState.Vehicle;
import stub.server.Http.Reply;
import stub.server.Http.Request;

public final class ApiServer {
    /** Server error codes the app maps (app.net.error.ErrorMapper.serverErrors, ServerErrorTask, PinErrorTask). */
    static final String UNAUTHORIZED = "4002";
    static final String PIN_INVALID = "4003";
    static final String VEHICLE_UNREGISTERED = "4101";
    static final String DAILY_MAXIMUM_EXCEEDED = "5091";
    static final String CABLE_NOT_CONNECTED = "5131";
    static final String NO_DATA = "5911";
    static final String AUTH_ALREADY_PROCESSED = "4291";
    static final String UNKNOWN = "9999";

    /** The in-memory state the answers come from; tests may change it. */
    public final ApiState state;
    private final Http http;

    public ApiServer() {
        this(ApiState.seeded());
    }

    ApiServer(ApiState state) {
        this.state = state;
        this.http = new Http(r -> error(404, UNKNOWN, "No such endpoint: " + r.method + " " + r.path));
        routes();
    }

    public void start(int port) throws IOException {
        http.start(port);
    }

    public int port() {
        return http.port();
    }

    /** The base URL the app's API client is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop();
    }

    /** The headers of the last request to this method and path (e.g. "PUT /api/v1/user/pin"), or null. */
    public com.sun.net.httpserver.Headers headersOf(String request) {
        return http.seen.get(request);
    }

    /** Publishes (topic, payload) on the broker handed out, as the back end does; null when none runs. */
    public java.util.function.BiConsumer<String, String> mqttPublish;

    /** The stand-in dash cam's address, which the camera login (bltn-cam/login) hands out. */
    public String dashCamUrl;
    /** Opens a session on that dash cam (its token). */
    public java.util.function.Supplier<String> dashCamSession;

    /** Hands out this broker address from api/v3/servicehub/device/host. */
    public void setMqttBroker(String host, int port) {
        state.mqttHost = host;
        state.mqttPort = port;
    }

    // ---------------------------------------------------------------- envelope

    static Reply ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("retCode", "S");
        body.put("resCode", "0000");
        body.put("resMsg", data);
        body.put("msgId", UUID.randomUUID().toString());
        return Reply.json(200, body);
    }

    static Reply error(int status, String resCode, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("retCode", "F");
        body.put("resCode", resCode);
        body.put("resMsg", message);
        body.put("msgId", UUID.randomUUID().toString());
        return Reply.json(status, body);
    }

    static Reply unauthorized() {
        return error(401, UNAUTHORIZED, "Unauthorized");
    }

    static Reply oauthError(int status, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return Reply.json(status, body);
    }

    /** The stand-in's charging stations, nearest to the request's coord first (each with its distance in metres, "dist"). */
    private List<JsonObject> stationsNear(JsonObject body) {
        JsonObject coord = body.has("coord") ? body.getAsJsonObject("coord") : new JsonObject();
        double lat = coord.has("lat") ? coord.get("lat").getAsDouble() : 0, lon = coord.has("lon") ? coord.get("lon").getAsDouble() : 0;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject station : state.chargeStations) {
            JsonObject copy = station.deepCopy();
            JsonObject at = station.getAsJsonObject("sCrd");
            copy.addProperty("dist", metres(lat, lon, at.get("lat").getAsDouble(), at.get("lon").getAsDouble()));
            found.add(copy);
        }
        found.sort(java.util.Comparator.comparingDouble(s -> s.get("dist").getAsDouble()));
        return found;
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
            + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** zlib-deflated and Base64 (no wrap), the form the app reads its packed answers in (station list, weather). */
    private static String packed(String json) {
        java.util.zip.Deflater deflater = new java.util.zip.Deflater();
        deflater.setInput(json.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        return java.util.Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /**
     * POST .../services/weather: the weather of each zone of the request (its weatherZoneList), the stand-in's one weather
     * for every point, packed in the answer's weatherResponse.
     */
    private Reply weather(Request r, User u) {
        JsonObject body = r.json();
        JsonArray zones = body.has("weatherZoneList") ? body.getAsJsonArray("weatherZoneList") : new JsonArray();
        if (zones.isEmpty()) {
            return error(400, UNKNOWN, "No weatherZoneList");
        }
        JsonArray infos = new JsonArray();
        for (JsonElement zone : zones) {
            JsonObject detail = new JsonObject();
            detail.addProperty("iconType", state.weatherIconType);
            JsonObject temperature = new JsonObject();
            temperature.addProperty("temperature", state.weatherTemperature);
            detail.add("temperatureType", temperature);
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject info = new JsonObject();
            info.add("waypointID", zone.getAsJsonObject().get("waypointID"));
            info.add("weatherDetailList", details);
            infos.add(info);
        }
        JsonObject point = new JsonObject();
        point.add("weatherInfoList", infos);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("weatherResponse", packed(point.toString()));
        return ok(data);
    }

    /**
     * POST .../charge/station: the station list of the request's version (the stations nearest the coord first), as the
     * app reads it: JSON, zlib-deflated, Base64 (no wrap) in the answer's data.
     */
    private Reply chargeStations(Request r, User u) {
        JsonObject body = r.json();
        JsonObject info = new JsonObject();
        info.addProperty("infoHeader", 1);
        info.addProperty("ver", body.has("ver") ? body.get("ver").getAsString() : "");
        info.addProperty("requestID", body.has("requestID") ? body.get("requestID").getAsString() : "");
        info.addProperty("rtnCode", 0);
        JsonArray stations = new JsonArray();
        stationsNear(body).forEach(stations::add);
        info.add("stationInfo", stations);
        return ok(packed(info.toString()));
    }

    /** POST .../charge/station/nearby: the stations within the request's radius (km; 20 when none) of its coord, nearest first, as a JSON text. */
    private Reply nearbyChargeStations(Request r, User u) {
        JsonObject body = r.json();
        JsonObject radius = body.has("radius") && body.get("radius").isJsonObject() ? body.getAsJsonObject("radius") : new JsonObject();
        double km = radius.has("value") ? radius.get("value").getAsDouble() : 20;
        JsonArray stations = new JsonArray();
        for (JsonObject station : stationsNear(body)) {
            if (station.get("dist").getAsDouble() <= km * 1000) {
                stations.add(station);
            }
        }
        return ok(stations.toString());
    }

    /** POST .../charge/status: the stations of the request's poiID list with their chargers' live status, as a JSON text. */
    private Reply chargeStatus(Request r, User u) {
        JsonObject body = r.json();
        JsonArray ids = body.has("poiID") ? body.getAsJsonArray("poiID") : new JsonArray();
        JsonArray stations = new JsonArray();
        for (JsonObject station : state.chargeStations) {
            String id = station.get("sID").getAsString();
            if (!ids.contains(new com.google.gson.JsonPrimitive(id))) {
                continue;
            }
            JsonObject copy = station.deepCopy();
            for (JsonElement charger : copy.getAsJsonArray("cInfos")) {
                Integer live = state.chargerStatus.get(id + "/" + charger.getAsJsonObject().get("cID").getAsString());
                if (live != null) {
                    charger.getAsJsonObject().addProperty("cStatus", live);
                }
            }
            stations.add(copy);
        }
        return ok(stations.toString());
    }

    /** The offers of the profile (the user's e-mail) stamped within the last {@code hours}, {@code limit} from {@code offset}. */
    private Reply offers(Request r, User u) {
        if (!u.email.equals(r.var("profileId"))) {
            return error(403, UNKNOWN, "Not your profile: " + r.var("profileId"));
        }
        long since = System.currentTimeMillis() - Long.parseLong(r.query.getOrDefault("hours", "720")) * 3600_000L;
        List<JsonObject> recent = new ArrayList<>();
        for (JsonObject o : state.offers.getOrDefault(u.email, new ArrayList<>())) {
            try {
                String stamp = o.get("timestamp").getAsString().split("\\+")[0];
                if (new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(stamp).getTime() >= since) {
                    JsonObject item = o.deepCopy();
                    item.remove("detail");
                    recent.add(item);
                }
            } catch (java.text.ParseException e) {
                throw new IllegalStateException(e);
            }
        }
        int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(r.query.getOrDefault("limit", "10"));
        List<JsonObject> page = recent.subList(Math.min(offset, recent.size()), Math.min(offset + limit, recent.size()));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", "OK");
        body.put("offers", page);
        return Reply.json(200, body);
    }

    // ---------------------------------------------------------------- auth helpers

    private static String bearer(Request r) {
        String value = r.header("Authorization");
        if (value == null) {
            return null;
        }
        value = value.trim();
        while (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
            value = value.substring(7).trim();
        }
        return value.isEmpty() ? null : value;
    }

    /** The user of a live access token, or null. */
    private User user(Request r) {
        Token token = liveToken(state.accessTokens, bearer(r));
        return token == null ? null : state.userById(token.userId);
    }

    private static Token liveToken(Map<String, Token> store, String value) {
        if (value == null) {
            return null;
        }
        Token token = store.get(value);
        if (token == null || token.expired()) {
            return null;
        }
        return token;
    }

    interface UserHandler {
        Reply handle(Request r, User user) throws IOException;
    }

    interface VehicleHandler {
        Reply handle(Request r, User user, Vehicle vehicle) throws IOException;
    }

    private Http.Handler authed(UserHandler handler) {
        return r -> {
            User user = user(r);
            return user == null ? unauthorized() : handler.handle(r, user);
        };
    }

    /** Access token, then the vehicle named in the path must be one of the user's. */
    private Http.Handler vehicle(VehicleHandler handler) {
        return authed((r, user) -> {
            Vehicle v = ownVehicle(user, r.var("vehicleId"));
            return v == null ? unknownVehicle(r.var("vehicleId")) : handler.handle(r, user, v);
        });
    }

    /** Control token (from PUT /api/v1/user/pin) in the Authorization header, then the user's vehicle. */
    private Http.Handler controlled(VehicleHandler handler) {
        return r -> {
            Token token = liveToken(state.controlTokens, bearer(r));
            User user = token == null ? null : state.userById(token.userId);
            if (user == null) {
                return unauthorized();
            }
            Vehicle v = ownVehicle(user, r.var("vehicleId"));
            return v == null ? unknownVehicle(r.var("vehicleId")) : handler.handle(r, user, v);
        };
    }

    /** The v2 status call takes either token. */
    private Http.Handler eitherToken(VehicleHandler handler) {
        return r -> {
            String value = bearer(r);
            Token token = liveToken(state.controlTokens, value);
            if (token == null) {
                token = liveToken(state.accessTokens, value);
            }
            User user = token == null ? null : state.userById(token.userId);
            if (user == null) {
                return unauthorized();
            }
            Vehicle v = ownVehicle(user, r.var("vehicleId"));
            return v == null ? unknownVehicle(r.var("vehicleId")) : handler.handle(r, user, v);
        };
    }

    private Vehicle ownVehicle(User user, String vehicleId) {
        return vehicleId != null && user.vehicleIds.contains(vehicleId) ? state.vehicles.get(vehicleId) : null;
    }

    private static Reply unknownVehicle(String vehicleId) {
        return error(400, VEHICLE_UNREGISTERED, "Vehicle is not registered: " + vehicleId);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // OAuth2 (login WebView + UserApi)
        http.route("GET", "/api/v1/user/oauth2/authorize", this::authorizePage)
            .route("POST", "/api/v1/user/oauth2/authorize", this::authorizeSubmit)
            // the features-on-demand shop's sign-in: the same sign-in page, which redirects to the shop's address
            .route("GET", "/api/v1/user/oauth2/authorizeSSO", this::authorizePage)
            .route("GET", "/web/v1/user/signin", this::signInPage)
            .route("POST", "/web/v1/user/signin", this::authorizeSubmit)
            .route("GET", "/api/v1/user/oauth2/redirect", r -> Reply.html(200, page("Signed in", "<p>Signed in.</p>")))
            .route("GET", "/api/v1/user/signout", this::signOut)
            .route("POST", "/api/v1/user/signout/terminate", this::terminate)
            .route("POST", "/api/v1/user/signout", authed(this::signOutEverywhere))
            .route("POST", "/api/v1/user/oauth2/token", this::token);
        // profile and PIN
        http.route("GET", "/api/v1/user/profile", authed((r, u) -> Reply.json(200, profile(u))))
            .route("PUT", "/api/v1/user/profile", authed(this::updateProfile))
            .route("DELETE", "/api/v1/user/profile/mobile", authed((r, u) -> {
                u.mobileNumber = null;
                return ok(null);
            }))
            .route("PUT", "/api/v1/user/pin", authed(this::pin))
            .route("PUT", "/api/v1/user/password", authed(this::password))
            .route("DELETE", "/api/v1/user/profile/pin", authed((r, u) -> {
                u.pin = null;
                u.pinFailures = 0;
                return ok(null);
            }));
        // devices
        http.route("POST", "/api/v1/spa/devices/version", r -> ok(version()))
            .route("POST", "/api/v1/spa/devices/logout", authed(this::logout))
            .route("GET", "/api/v1/spa/devices/{deviceId}/setting/language", authed((r, u) -> deviceSetting(r, "language", null)))
            .route("POST", "/api/v1/spa/devices/{deviceId}/setting/language", authed((r, u) -> deviceSetting(r, "language", r.json())))
            .route("GET", "/api/v1/spa/devices/{deviceId}/setting/noti", authed((r, u) -> deviceSetting(r, "noti", null)))
            .route("POST", "/api/v1/spa/devices/{deviceId}/setting/noti", authed((r, u) -> deviceSetting(r, "noti", r.json())));
        // vehicles and status
        http.route("GET", "/api/v1/spa/vehicles", authed(this::vehicles))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/profile", vehicle((r, u, v) -> ok(vehicleProfile(v))))
            .route("PUT", "/api/v1/spa/vehicles/{vehicleId}/profile", vehicle(this::updateVehicleProfile))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/status/latest", vehicle((r, u, v) -> ok(latestStatus(v))))
            .route("GET", "/api/v2/spa/vehicles/{vehicleId}/status", eitherToken((r, u, v) -> ok(status(v))))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/ccs2/carstatus/latest", vehicle((r, u, v) -> ok(ccs2Status(v))))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/status/valet", vehicle((r, u, v) -> ok(valet(v))))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/status/huversion", vehicle((r, u, v) -> ok(headUnitVersion(v))))
            .route("GET", "/api/v2/spa/vehicles/{vehicleId}/location", eitherToken((r, u, v) -> ok(location(v))))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/location/park", vehicle((r, u, v) -> ok(location(v))))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/location/trace", vehicle((r, u, v) -> ok(trace(v, r.query.get("time")))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/location/share", vehicle(this::startShare))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/location/share", vehicle((r, u, v) -> ok(shares("sharedList",
                v.shares.values().stream().filter(s -> s.end.after(new Date())).sorted(Comparator.comparing(s -> s.end)).toList()))))
            .route("DELETE", "/api/v1/spa/vehicles/{vehicleId}/location/share", vehicle((r, u, v) -> {
                JsonElement ids = r.json().get("lscServiceID");
                if (ids == null || !ids.isJsonArray()) {
                    return error(400, "4002", "lscServiceID missing");
                }
                ids.getAsJsonArray().forEach(id -> v.shares.remove(id.getAsString()));
                return ok(null);
            }))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/finaldestination", vehicle((r, u, v) -> ok(finalDestination(v))))
            .route("DELETE", "/api/v1/spa/vehicles/{vehicleId}/finaldestination", vehicle((r, u, v) -> {
                v.destAddress = null;
                return ok(null);
            }))
            .route("DELETE", "/api/v1/profile/users/{userId}/cars/{vehicleId}", vehicle(this::deleteUserCar));
        // profile service: the drivers of a car and the terms to agree to
        http.route("GET", "/api/v1/profile/users/{userId}/cars/{vehicleId}", vehicle(this::driverIndex))
            .route("GET", "/api/v1/profile/users/{userId}/cars/{vehicleId}/drivers", vehicle(this::driversInfo))
            .route("PUT", "/api/v1/profile/users/{userId}/cars/{vehicleId}/ams/auth/{authId}", vehicle(this::answerAuthRequest))
            .route("GET", "/api/v1/profile/users/{userId}/cars/{vehicleId}/share/members", vehicle(this::shareMembers))
            .route("PUT", "/api/v1/profile/users/{userId}/ams/auth/cars/{vehicleId}", vehicle(this::updateCarAuth))
            .route("GET", "/api/v1/profile/users/{userId}/cars/{vehicleId}/members", vehicle(this::membersPage))
            .route("GET", "/api/v1/profile/users/{userId}/cars/drivers/{vehicleId}", vehicle(this::driverSettingPage))
            .route("GET", "/api/v1/profile/users/{userId}/cars/drivers/", authed(this::driverSettingsPage))
            .route("GET", "/api/v1/profile/users/{userId}/cars/{vehicleId}/share", vehicle(this::sharePage))
            .route("POST", "/api/v1/profile/users/{userId}/cars/{vehicleId}/share", this::shareCar)
            .route("GET", "/api/v1/profile/redirect", this::profileRedirect)
            .route("GET", "/api/v1/profile/vehicles", authed(this::addVehiclePage))
            .route("POST", "/api/v1/profile/vehicles", this::addVehicle)
            .route("POST", "/api/v1/profile/users/{userId}/shares/{shareId}", this::acceptShare)
            .route("GET", "/api/v1/profile/updateinfo", authed(this::updateInfo))
            .route("GET", "/api/v1/profile/updateinfo/redirectApp", this::termsPage)
            .route("POST", "/api/v1/profile/updateinfo/redirectApp", this::agreeTerms)
            .route("GET", "/api/v1/profile/agreements", authed((r, u) -> Reply.json(200, Map.of("agreements", List.of(Map.of(
                    "title", "Terms of use", "content", "The connected services of the stand-in back end."))))));
        // remote commands: control token, each changes the status the next status call reports
        String[] commands = {"door", "engine", "temperature", "charge", "window", "windowcurtain", "horn", "light",
                "hornlight", "lamp", "portdoor", "frunk", "batteryconditioning", "valet", "alarm"};
        for (String c : commands) {
            http.route("POST", "/api/v2/spa/vehicles/{vehicleId}/control/" + c, controlled((r, u, v) -> command(r, u, v, c)))
                .route("POST", "/api/v2/spa/vehicles/{vehicleId}/ccs2/control/" + c, controlled((r, u, v) -> command(r, u, v, c)));
        }
        http.route("POST", "/api/v1/spa/vehicles/{vehicleId}/control/engine", vehicle((r, u, v) -> command(r, u, v, "engine")));
        // charging and schedules
        http.route("GET", "/api/v1/spa/vehicles/{vehicleId}/charge/target", vehicle((r, u, v) -> ok(chargeTarget(v))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/charge/target", vehicle((r, u, v) -> store(v, "chargeTarget", r.json())))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/charge/alarm", vehicle((r, u, v) -> ok(setting(v, "chargeAlarm", "{\"alarmTime\":[]}"))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/charge/alarm", vehicle((r, u, v) -> store(v, "chargeAlarm", r.json())))
            .route("POST", "/api/v2/spa/vehicles/{vehicleId}/ccs2/charge/alarm", controlled((r, u, v) -> store(v, "chargeAlarm", r.json())))
            .route("POST", "/api/v2/spa/vehicles/{vehicleId}/ccs2/charge/chargingcurrent", controlled((r, u, v) -> store(v, "chargingCurrent", r.json())))
            .route("POST", "/api/v2/spa/vehicles/{vehicleId}/ccs2/charge/dischargelimit", controlled((r, u, v) -> store(v, "dischargeLimit", r.json())))
            .route("GET", "/api/v2/spa/vehicles/{vehicleId}/reservation/charge", eitherToken((r, u, v) -> ok(setting(v, "reservation", "{}"))))
            .route("POST", "/api/v2/spa/vehicles/{vehicleId}/reservation/charge", controlled((r, u, v) -> store(v, "reservation", r.json())))
            .route("POST", "/api/v2/spa/vehicles/{vehicleId}/ccs2/reservation/charge", controlled((r, u, v) -> store(v, "reservation", r.json())))
            .route("POST", "/api/v2/spa/vehicles/{vehicleId}/ccs2/reservation/hvac", controlled((r, u, v) -> store(v, "reservationHvac", r.json())))
            .route("POST", "/api/v2/spa/vehicles/{vehicleId}/ccs2/reservation/chargehvac", controlled((r, u, v) -> store(v, "reservationChargeHvac", r.json())));
        // alert and service settings
        http.route("GET", "/api/v1/spa/vehicles/{vehicleId}/setting/alert", vehicle((r, u, v) -> ok(setting(v, "alert", "{}"))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/setting/alertvalue", vehicle(this::setAlert))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/setting/alert/maintenance", vehicle((r, u, v) -> ok(maintenance(v))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/setting/alert/maintenance", vehicle(this::setMaintenance))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/setting/alert/maintenance/reset", vehicle(this::resetMaintenance))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/setting/service", vehicle((r, u, v) -> ok(setting(v, "service", "{\"serviceCategorys\":[]}"))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/setting/service", vehicle((r, u, v) -> store(v, "service", r.json())))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/setting/service_v2", vehicle((r, u, v) -> ok(serviceSettingV2(v))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/tripinfo", vehicle(this::tripInfo))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/tripinfo/detail", vehicle(this::tripDetail))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/monthlyreportlist", vehicle((r, u, v) -> ok(monthlyReportList(v))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/monthlyreport/v2", vehicle(this::monthlyReport))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/airpollutionstatus", vehicle((r, u, v) -> ok(Map.of("airCleaning", airCleaning(v), "statusOfAIR", statusOfAir(v)))))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/emergency/contact", vehicle((r, u, v) -> ok(setting(v, "emergencyContact", "{\"contactList\":[]}"))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/emergency/contact", vehicle((r, u, v) -> store(v, "emergencyContact", r.json())));
        // notifications
        http.route("POST", "/api/v1/spa/notifications/register", this::registerPushDevice)
            .route("POST", "/api/v1/spa/notifications/{deviceId}/register", authed(this::bindDevice))
            .route("DELETE", "/api/v1/spa/notifications/{deviceId}/register", authed(this::unbindDevice))
            .route("POST", "/api/v1/spa/notifications/{deviceId}/control", authed(this::wakeUp))
            .route("GET", "/api/v1/spa/notifications/{vehicleId}/messages", vehicle((r, u, v) -> ok(records(v, "message"))))
            .route("GET", "/api/v1/spa/notifications/{vehicleId}/history", vehicle((r, u, v) -> ok(records(v, "push"))))
            .route("GET", "/api/v1/spa/notifications/{vehicleId}/records", vehicle((r, u, v) -> ok(records(v, "remote"))))
            .route("GET", "/api/v1/spa/notifications/{vehicleId}/count/new", vehicle((r, u, v) -> ok(countNew(v))))
            .route("PUT", "/api/v1/spa/notifications/records/{recordId}", authed(this::confirmRecord))
            .route("PUT", "/api/v1/spa/notifications/messages/{recordId}", authed(this::confirmRecord))
            .route("PUT", "/api/v1/spa/notifications/{vehicleId}/history", vehicle((r, u, v) -> {
                confirmAll(v, "push");
                return ok(null);
            }))
            .route("GET", "/api/v1/spa/services/notice", authed((r, u) -> ok(notices())))
            .route("GET", "/api/v1/spa/services/notice/{sequence}", authed(this::notice))
            .route("POST", "/api/v1/spa/services/charge/station", authed(this::chargeStations))
            .route("POST", "/api/v1/spa/services/weather", authed(this::weather))
            .route("POST", "/api/v1/spa/services/charge/station/nearby", authed(this::nearbyChargeStations))
            .route("POST", "/api/v1/spa/services/charge/status", authed(this::chargeStatus))
            .route("GET", "/api/v1/spa/guides", authed((r, u) -> {
                JsonElement guide = state.guides.get(String.valueOf(r.query.get("content")));
                return guide == null ? error(400, UNKNOWN, "No such guide: " + r.query.get("content")) : ok(guide);
            }));
        // car data management: profile backups and pictures
        http.route("GET", "/api/v1/cpw/vehicles/{vehicleId}", vehicle((r, u, v) -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("vehicleId", v.id);
                m.put("nickName", v.nickname);
                m.put("vehicleName", v.name);
                return ok(m);
            }))
            .route("GET", "/api/v1/cpw/backup", authed(this::backups))
            .route("POST", "/api/v1/cpw/backup/create/{vehicleId}", vehicle(this::createBackup))
            .route("PUT", "/api/v1/cpw/backup/{backupId}", authed(this::updateBackup))
            .route("DELETE", "/api/v1/cpw/backup/{backupId}", authed(this::deleteBackup))
            .route("POST", "/api/v1/cpw/backup/{backupId}/send", authed(this::sendBackup))
            .route("GET", "/api/v1/cpw/backup/poi/{backupId}", authed((r, u) -> {
                synchronized (state.backups) {
                    for (ApiState.Backup b : state.backups) {
                        if (b.backupId.equals(r.var("backupId")) && b.userId.equals(u.id)) {
                            Map<String, Object> body = new LinkedHashMap<>();
                            body.put("resultType", "S");
                            body.put("resultCode", "0000");
                            body.put("responseEntity", Map.of("backupPoiData", new ArrayList<>(b.poiSetups)));
                            return Reply.json(200, body);
                        }
                    }
                }
                return error(404, UNKNOWN, "No such backup");
            }))
            .route("GET", "/api/v1/cpw/picture", authed((r, u) -> picture("user:" + u.id)))
            .route("POST", "/api/v1/cpw/picture", authed((r, u) -> setPicture("user:" + u.id, r.json())))
            .route("GET", "/api/v1/cpw/vehicles/{vehicleId}/profile/picture", vehicle((r, u, v) -> picture("vehicle:" + v.id)))
            .route("POST", "/api/v1/cpw/vehicles/{vehicleId}/profile/picture", vehicle((r, u, v) -> setPicture("vehicle:" + v.id, r.json())));
        // the car navigation's places (CPW POI): the car's present setup files (address book 30, previous destinations
        // 40, base64 JSON) and the changed files the app sent since, in the order sent; the app merges the two itself
        http.route("GET", "/api/v1/cpw/poi/{vehicleId}", vehicle((r, u, v) -> {
                Map<String, Object> entity = new LinkedHashMap<>();
                synchronized (v.poiChangedSetups) {
                    entity.put("presentSetupList", new ArrayList<>(v.poiPresentSetups));
                    entity.put("changedSetupList", new ArrayList<>(v.poiChangedSetups));
                }
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("resultType", "S");
                body.put("resultCode", "0000");
                body.put("responseEntity", entity);
                return Reply.json(200, body);
            }))
            .route("POST", "/api/v1/cpw/poi/{vehicleId}", vehicle((r, u, v) -> {
                JsonElement changed = r.json().get("changedSetupList");
                if (changed != null && changed.isJsonArray()) {
                    synchronized (v.poiChangedSetups) {
                        changed.getAsJsonArray().forEach(v.poiChangedSetups::add);
                    }
                }
                return ok(null);
            }));
        // the car navigation's user data by key (the head unit's sync): get answers the asked keys the car holds, set
        // replaces each sent key's items (a null value clears the key)
        http.route("POST", "/api/v1/cpw/poi/naviPoiData/get", authed((r, u) -> {
                JsonObject body = r.json();
                Vehicle v = ownVehicle(u, str(body, "vehicleId"));
                if (v == null) return unknownVehicle(str(body, "vehicleId"));
                List<Object> list = new ArrayList<>();
                JsonElement keys = body.get("naviPoiKey");
                if (keys != null && keys.isJsonArray()) {
                    for (JsonElement key : keys.getAsJsonArray()) {
                        Object items = v.naviPoiData.get(key.getAsString());
                        if (items != null) {
                            Map<String, Object> entry = new LinkedHashMap<>();
                            entry.put("key", key.getAsString());
                            entry.put("value", items);
                            list.add(entry);
                        }
                    }
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("naviSetupList", list);
                return ok(data);
            }))
            .route("POST", "/api/v1/cpw/poi/naviPoiData/set", authed((r, u) -> {
                JsonObject body = r.json();
                Vehicle v = ownVehicle(u, str(body, "vehicleId"));
                if (v == null) return unknownVehicle(str(body, "vehicleId"));
                JsonElement list = body.get("naviSetupList");
                if (list != null && list.isJsonArray()) {
                    for (JsonElement e : list.getAsJsonArray()) {
                        JsonObject entry = e.getAsJsonObject();
                        JsonElement value = entry.get("value");
                        if (value == null || value.isJsonNull()) v.naviPoiData.remove(str(entry, "key"));
                        else v.naviPoiData.put(str(entry, "key"), value);
                    }
                }
                return ok(null);
            }));
        // linked services (ServiceCategoryApi, the calendar link): the user's contract (agreed to the current terms), the
        // terms of a category, the agreement (its version must be the current one)
        http.route("GET", "/api/v1/userlink/user/serviceCategories/{categoryId}", authed((r, u) -> Reply.json(200,
                serviceLink(u, r.var("categoryId")))))
            .route("GET", "/api/v1/userlink/user/terms/serviceCategories/{categoryId}", authed((r, u) -> {
                Map<String, Object> m = serviceLink(u, r.var("categoryId"));
                m.put("terms", state.serviceTermsText);
                m.put("version", state.serviceTermsVersion);
                return Reply.json(200, m);
            }))
            .route("POST", "/api/v1/userlink/user/terms/service", authed((r, u) -> {
                JsonObject body = r.json();
                String category = str(body, "serviceCategoryId");
                if (blank(category) || !state.serviceTermsVersion.equals(str(body, "version"))) {
                    return error(400, UNKNOWN, "Not the current terms");
                }
                if (body.has("agreementFlag") && body.get("agreementFlag").getAsInt() == 1) {
                    state.serviceTermsAgreed.put(u.id + ":" + category, state.serviceTermsVersion);
                } else {
                    state.serviceTermsAgreed.remove(u.id + ":" + category);
                }
                return Reply.json(200, serviceLink(u, category));
            }))
            // the user's services of a category: contractorFlag 0 ends the contract and every link; each listed service
            // takes its status (2 linked and on, 1 linked and off, 0 not linked)
            .route("PUT", "/api/v1/userlink/user/serviceCategories/{categoryId}", authed((r, u) -> {
                JsonObject body = r.json();
                String key = u.id + ":" + r.var("categoryId");
                Map<String, Map<String, Object>> links = state.serviceLinks.computeIfAbsent(key, k -> new LinkedHashMap<>());
                if (body.has("contractorFlag") && body.get("contractorFlag").getAsInt() == 0) {
                    state.serviceTermsAgreed.remove(key);
                    links.clear();
                }
                if (body.has("services")) {
                    for (com.google.gson.JsonElement e : body.getAsJsonArray("services")) {
                        JsonObject service = e.getAsJsonObject();
                        String providerId = str(service, "providerId");
                        Map<String, Object> link = links.get(providerId);
                        if (link == null) {
                            return error(400, UNKNOWN, "Provider not linked: " + providerId);
                        }
                        int status = service.get("status").getAsInt();
                        if (status == 0) {
                            links.remove(providerId);
                        } else {
                            link.put("status", status);
                        }
                    }
                }
                return Reply.json(200, serviceLink(u, r.var("categoryId")));
            }))
            // linking a provider with the account's credentials (iCloud: Apple ID and app password; Google: the tokens
            // of its sign-in): linked and on (status 2)
            .route("POST", "/api/v1/userlink/auth/serviceCategories/{categoryId}/providers/{providerId}", authed((r, u) -> {
                JsonObject body = r.json();
                String account = body.has("username") ? str(body, "username") : str(body, "email");
                String secret = body.has("password") ? str(body, "password") : str(body, "accessToken");
                if (blank(account) || blank(secret)) {
                    return error(400, UNKNOWN, "Account and credentials are required");
                }
                String key = u.id + ":" + r.var("categoryId");
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("providerId", r.var("providerId"));
                link.put("providerName", account);
                link.put("status", 2);
                state.serviceLinks.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(r.var("providerId"), link);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("contractorFlag", "1");
                return Reply.json(200, m);
            }));
        // personalised offers (LampOffersApi): the user's offers of the last hours, an offer's detail, deleting one
        http.route("GET", "/lamp/profiles/{profileId}/offers", authed(this::offers))
            .route("DELETE", "/lamp/profiles/{profileId}/offers/{offerId}", authed((r, u) -> {
                List<JsonObject> list = state.offers.getOrDefault(u.email, new ArrayList<>());
                return list.removeIf(o -> o.get("offerId").getAsString().equals(r.var("offerId")))
                        ? Reply.json(200, new JsonObject()) : error(404, UNKNOWN, "No such offer: " + r.var("offerId"));
            }))
            .route("GET", "/lamp/offers/details", authed((r, u) -> {
                for (JsonObject o : state.offers.getOrDefault(u.email, new ArrayList<>())) {
                    if (o.get("offerId").getAsString().equals(r.query.get("offerId"))) {
                        return Reply.json(200, Map.of("offer", o.get("detail")));
                    }
                }
                return error(404, UNKNOWN, "No such offer: " + r.query.get("offerId"));
            }));
        // MQTT service hub
        http.route("GET", "/api/v3/servicehub/device/host", authed((r, u) -> mqttHost()))
            .route("POST", "/api/v3/servicehub/device/register", authed(this::mqttRegister))
            .route("POST", "/api/v3/servicehub/vehicleId", authed(this::mqttVehicle))
            .route("POST", "/api/v3/servicehub/device/protocol", authed((r, u) -> Reply.json(200, new JsonObject())))
            .route("GET", "/api/v3/vstatus/connstate", authed(this::connState))
            .route("GET", "/api/v3/servicehub/vehicles/metadatalist", authed(this::metadataList));
        // cloud copies of the dash-cam events
        http.route("GET", "/api/v1/spa/vehicles/{vehicleId}/ccs2/bltn-video/list", vehicle((r, u, v) -> ok(cloudVideos(v))))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/ccs2/bltn-video/delete", vehicle(this::deleteCloudVideo))
            .route("POST", "/api/v1/spa/ccs2/bltn-video/delete", authed(this::deleteCloudVideoOfTerminal))
            .route("POST", "/api/v1/spa/ccs2/bltn-cam/login", authed(this::cameraLogin))
            .route("POST", "/api/v1/spa/vehicles/{vehicleId}/ccs2/bltn-video/detail", vehicle(this::cloudVideoDetail))
            .route("GET", "/files/bltn-video/{vehicleId}/{file}", this::cloudVideoFile);
        // surround-view captures: a request (its msgId), then its result polled by the msgId
        http.route("POST", "/api/v1/spa/vehicles/{vehicleId}/svm/async", vehicle(this::requestSvm))
            .route("GET", "/api/v1/spa/vehicles/{vehicleId}/svm/async", vehicle(this::svmResult));
        // digital key server (dkc2): library versions, owner pairing password, the phone's registration
        String dk = "/api/v2/apps/dkc2/dkcsa/dkcdkss/api/v1/";
        http.route("POST", dk + "requestDigitalKeyLibVer", authed((r, u) -> {
                Map<String, Object> m = dkReply(r);
                m.put("storeLibVer", state.dkStoreLibVer);
                m.put("minLibVer", state.dkMinLibVer);
                state.dkLibVerRequests.incrementAndGet();
                return Reply.json(200, m);
            }))
            .route("POST", dk + "requestPairingPassword", authed(this::pairingPassword))
            .route("POST", dk + "registerDigitalKeyDeviceInfo", authed(this::registerDkDevice))
            .route("POST", dk + "requestVehicleDigitalKeyInformation", authed(this::vehicleKeyInfo))
            .route("POST", dk + "requestOwnerDigitalKeyInformation", authed(this::ownerKeyInfo));
        // the vehicle image host (ServiceBundle.buildImageUrl, pointed here by hmns.images.baseUrl): a car's picture
        // by market, brand, model, type (and year), colour and trim; with or without the year
        http.route("GET", "/images/{market}/{brand}/{model}/{type}/F_{colour}_{trim}.png", this::vehicleImage)
            .route("GET", "/images/{market}/{brand}/{model}/{type}/{year}/F_{colour}_{trim}.png", this::vehicleImage);
        // Google's token endpoint (ExternalServiceAddGoogleCalendarActivity.tokenUrl, pointed here by
        // hmns.google.tokenUrl): the calendar link's offline code traded for tokens
        http.route("POST", "/google/oauth2/token", this::googleToken);
    }

    /**
     * Trades a Google sign-in's server auth code, once (Google's sign-in itself is not stood in for, so any code not
     * traded before), for an access and a refresh token minted and kept here (ApiState.googleTokens). As at Google, a
     * web client's trade needs its client_id and client_secret.
     */
    private Reply googleToken(Request r) {
        Map<String, String> f = r.form();
        if (blank(f.get("client_id")) || blank(f.get("client_secret"))) {
            return oauthError(400, "invalid_request", blank(f.get("client_id"))
                    ? "Could not determine client ID from request." : "client_secret is missing.");
        }
        String[] tokens = {"ya29." + UUID.randomUUID(), "1//" + UUID.randomUUID()};
        if (state.googleTokens.putIfAbsent(f.get("code"), tokens) != null) {
            return oauthError(400, "invalid_grant", "Invalid or used authorization code");
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", tokens[0]);
        body.put("token_type", "Bearer");
        body.put("refresh_token", tokens[1]);
        body.put("expires_in", 3600);
        return Reply.json(200, body);
    }

    /** A car's picture: a plain frame of one colour, the colour the code names (else grey), as PNG. */
    private Reply vehicleImage(Request r) throws IOException {
        java.awt.Color colour;
        try {
            colour = (java.awt.Color) java.awt.Color.class.getField(r.vars.get("colour").toUpperCase(java.util.Locale.ROOT)).get(null);
        } catch (ReflectiveOperationException e) {
            colour = java.awt.Color.GRAY;
        }
        java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = frame.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(frame, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    // ---------------------------------------------------------------- digital key

    /** The key server's reply envelope: the request's interface code and the result code. */
    private static Map<String, Object> dkReply(Request r) throws IOException {
        JsonObject body = r.json();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("interfaceCode", body.has("interfaceCode") && !body.get("interfaceCode").isJsonNull() ? body.get("interfaceCode").getAsString() : null);
        m.put("rspCode", "0000");
        m.put("rspMessage", "success");
        return m;
    }

    /** A new pairing password for the owner's car (carId), kept until the car pairs; an unknown car is refused. */
    private Reply pairingPassword(Request r, User u) throws IOException {
        JsonObject body = r.json();
        String carId = body.has("carId") && !body.get("carId").isJsonNull() ? body.get("carId").getAsString() : null;
        if (ownVehicle(u, carId) == null) {
            return unknownVehicle(carId);
        }
        String password = String.format("%08d", new java.security.SecureRandom().nextInt(100_000_000));
        state.pairingPasswords.put(carId, password);
        Map<String, Object> m = dkReply(r);
        m.put("vehicleId", carId);
        m.put("password", password);
        m.put("commTech", "BLE");
        m.put("dtopApplied", "N");
        return Reply.json(200, m);
    }

    /**
     * The keys of the owner's car (carId): the keys of this car (their vehicleId) the phone (deviceId) reports are kept
     * (a car's first key is its owner's, later ones are shared), then the phone's key of the car, the owner's key and
     * the shared keys answer.
     */
    private Reply vehicleKeyInfo(Request r, User u) throws IOException {
        JsonObject body = r.json();
        String carId = str(body, "carId");
        String deviceId = str(body, "deviceId");
        if (ownVehicle(u, carId) == null) {
            return unknownVehicle(carId);
        }
        if (body.has("keyInfo") && body.get("keyInfo").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("keyInfo")) {
                JsonObject k = e.getAsJsonObject();
                String id = str(k, "id");
                if (id == null || !carId.equals(str(k, "vehicleId"))) {
                    continue;
                }
                ApiState.DigitalKey key = state.digitalKeys.stream().filter(d -> d.id.equals(id)).findFirst().orElse(null);
                if (key == null) {
                    boolean ownerKnown = state.digitalKeys.stream().anyMatch(d -> d.vehicleId.equals(carId) && "TYPE_OWNER".equals(d.type));
                    key = new ApiState.DigitalKey(id, carId, u.id, deviceId, ownerKnown ? "TYPE_SHARED" : "TYPE_OWNER");
                    state.digitalKeys.add(key);
                }
                key.status = str(k, "status");
                key.friendlyName = str(k, "friendlyName");
                key.notBefore = str(k, "notBefore");
                key.notAfter = str(k, "notAfter");
            }
        }
        Map<String, Object> m = dkReply(r);
        m.put("vehicleId", carId);
        List<Map<String, Object>> shared = new ArrayList<>();
        for (ApiState.DigitalKey d : state.digitalKeys) {
            if (!d.vehicleId.equals(carId)) {
                continue;
            }
            if (d.deviceId != null && d.deviceId.equals(deviceId)) {
                m.put("vehicleEvreZaInformation", keyJson(d));
            }
            if ("TYPE_OWNER".equals(d.type)) {
                m.put("ownerKeyInformation", keyJson(d));
            } else {
                shared.add(keyJson(d));
            }
        }
        m.put("sharedEvreZaInformation", shared);
        m.put("evreZaSharePossibility", String.valueOf(Math.max(0, 5 - shared.size())));
        m.put("commTech", "BLE");
        m.put("dtopApplied", "N");
        return Reply.json(200, m);
    }

    /** The owner's key of the user's car (carId); without one the owner first pairs the phone in the car (4210). */
    private Reply ownerKeyInfo(Request r, User u) throws IOException {
        JsonObject body = r.json();
        String carId = str(body, "carId");
        if (ownVehicle(u, carId) == null) {
            return unknownVehicle(carId);
        }
        ApiState.DigitalKey owner = state.digitalKeys.stream()
                .filter(d -> d.vehicleId.equals(carId) && "TYPE_OWNER".equals(d.type)).findFirst().orElse(null);
        if (owner == null) {
            return error(400, "4210", "The owner's key is to be published in the car");
        }
        Map<String, Object> m = dkReply(r);
        m.put("vehicleId", carId);
        m.put("ownerKeyInformation", keyJson(owner));
        return Reply.json(200, m);
    }

    private Map<String, Object> keyJson(ApiState.DigitalKey d) {
        User owner = state.userById(d.userId);
        Map<String, Object> k = new LinkedHashMap<>();
        k.put("id", d.id);
        k.put("status", d.status);
        k.put("friendlyName", d.friendlyName);
        k.put("notBefore", d.notBefore);
        k.put("notAfter", d.notAfter);
        k.put("keyType", d.type);
        k.put("userAuthenticationPolicy", "OFF");
        k.put("deviceId", d.deviceId);
        k.put("deviceName", "Phone");
        k.put("userId", d.userId);
        k.put("profileInfo", Map.of("profileName", owner == null ? "" : owner.name, "profileId", d.userId));
        k.put("sessionIdList", List.of());
        return k;
    }

    /** Registers the phone (deviceId) for the user's digital keys with what it sends. */
    private Reply registerDkDevice(Request r, User u) throws IOException {
        JsonObject body = r.json();
        String deviceId = body.has("deviceId") && !body.get("deviceId").isJsonNull() ? body.get("deviceId").getAsString() : null;
        if (deviceId == null) {
            return error(400, UNKNOWN, "No device");
        }
        body.addProperty("userId", u.id);
        state.dkDevices.put(deviceId, body);
        Map<String, Object> m = dkReply(r);
        m.put("vehicleId", body.has("carId") && !body.get("carId").isJsonNull() ? body.get("carId").getAsString() : null);
        return Reply.json(200, m);
    }

    // ---------------------------------------------------------------- OAuth2

    /**
     * The authorize request goes on to the sign-in page (web/v1/user/signin, the page LoginFragment leaves the login
     * screen from on back), which carries the request's client, redirect address and state.
     */
    private Reply authorizePage(Request r) {
        Map<String, String> q = r.query;
        if (!state.clientId.equals(q.get("client_id")) || !"code".equals(q.get("response_type")) || blank(q.get("redirect_uri"))) {
            return Reply.html(400, page("Sign in", "<p>Invalid authorization request.</p>"));
        }
        return Reply.redirect("/web/v1/user/signin?client_id=" + enc(q.get("client_id")) + "&redirect_uri=" + enc(q.get("redirect_uri"))
                + (blank(q.get("state")) ? "" : "&state=" + enc(q.get("state")))
                + (blank(q.get("lang")) ? "" : "&lang=" + enc(q.get("lang"))));
    }

    private Reply signInPage(Request r) {
        Map<String, String> q = r.query;
        if (!state.clientId.equals(q.get("client_id")) || blank(q.get("redirect_uri"))) {
            return Reply.html(400, page("Sign in", "<p>Invalid authorization request.</p>"));
        }
        return Reply.html(200, loginForm(q.get("client_id"), q.get("redirect_uri"), q.get("state"), null));
    }

    private Reply authorizeSubmit(Request r) {
        Map<String, String> f = r.form();
        if (!state.clientId.equals(f.get("client_id")) || blank(f.get("redirect_uri"))) {
            return Reply.html(400, page("Sign in", "<p>Invalid authorization request.</p>"));
        }
        User user = state.usersByEmail.get(String.valueOf(f.get("username")).trim().toLowerCase());
        if (user == null || !user.password.equals(f.get("password"))) {
            return Reply.html(401, loginForm(f.get("client_id"), f.get("redirect_uri"), f.get("state"), "Invalid email or password."));
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        state.authCodes.put(code, new String[]{user.id, f.get("redirect_uri"), String.valueOf(System.currentTimeMillis() + 5 * 60_000L)});
        String redirect = f.get("redirect_uri");
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code)
                + (blank(f.get("state")) ? "" : "&state=" + enc(f.get("state")));
        return Reply.redirect(location);
    }

    /** Without a token: signed out. With the user's token (the app's delete-account screen): the account's deletion form. */
    private Reply signOut(Request r) {
        User u = user(r);
        if (u == null) {
            return Reply.html(200, page("Signed out", "<p>Signed out.</p>"));
        }
        return Reply.html(200, page("Delete account", "<form method=\"post\" action=\"/api/v1/user/signout/terminate\">"
                + "<input type=\"hidden\" name=\"access_token\" value=\"" + esc(bearer(r)) + "\">"
                + "<p>" + esc(u.email) + "</p><button type=\"submit\">Delete my account</button></form>"));
    }

    /** The deletion form's post: the account and its tokens are gone; the page goes on to the sign-in redirect. */
    private Reply terminate(Request r) {
        Token token = liveToken(state.accessTokens, r.form().get("access_token"));
        User u = token == null ? null : state.userById(token.userId);
        if (u == null) {
            return Reply.html(401, page("Delete account", "<p>Not signed in.</p>"));
        }
        state.usersByEmail.remove(u.email);
        signOutEverywhere(r, u);
        return Reply.redirect("/api/v1/user/oauth2/redirect");
    }

    private Reply token(Request r) {
        Map<String, String> f = r.form();
        if (!state.clientId.equals(f.get("client_id"))) {
            return oauthError(401, "invalid_client", "Unknown client");
        }
        String grant = f.get("grant_type");
        String userId;
        String refresh = null;
        if ("authorization_code".equals(grant)) {
            String[] code = state.authCodes.remove(String.valueOf(f.get("code")));
            if (code == null || System.currentTimeMillis() > Long.parseLong(code[2])) {
                return oauthError(401, "invalid_grant", "Invalid or expired authorization code");
            }
            userId = code[0];
        } else if ("refresh_token".equals(grant)) {
            Token token = liveToken(state.refreshTokens, f.get("refresh_token"));
            if (token == null) {
                return oauthError(401, "invalid_grant", "Invalid or expired refresh token");
            }
            userId = token.userId;
            refresh = token.value;
        } else {
            return oauthError(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        Token access = state.issue(state.accessTokens, userId, state.accessTokenSeconds, null);
        if (refresh == null) {
            refresh = state.issue(state.refreshTokens, userId, state.refreshTokenSeconds, null).value;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("access_token", access.value);
        body.put("token_type", "Bearer");
        body.put("refresh_token", refresh);
        body.put("expires_in", state.accessTokenSeconds);
        return Reply.json(200, body);
    }

    /** UserApi.request: signs the user out of every device (all their tokens). */
    private Reply signOutEverywhere(Request r, User user) {
        state.accessTokens.values().removeIf(t -> t.userId.equals(user.id));
        state.refreshTokens.values().removeIf(t -> t.userId.equals(user.id));
        state.controlTokens.values().removeIf(t -> t.userId.equals(user.id));
        return ok(null);
    }

    private Reply logout(Request r, User user) {
        String value = bearer(r);
        state.accessTokens.remove(value);
        state.refreshTokens.values().removeIf(t -> t.userId.equals(user.id));
        state.controlTokens.values().removeIf(t -> t.userId.equals(user.id));
        return ok(null);
    }

    private static String loginForm(String clientId, String redirectUri, String st, String message) {
        return page("Sign in",
                (message == null ? "" : "<p id=\"error\" style=\"color:#b00020\">" + esc(message) + "</p>")
                + "<form method=\"post\" action=\"/web/v1/user/signin\">"
                + "<input type=\"hidden\" name=\"client_id\" value=\"" + esc(clientId) + "\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + esc(redirectUri) + "\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + esc(st == null ? "" : st) + "\">"
                + "<p><label>Email <input type=\"email\" name=\"username\" id=\"username\"></label></p>"
                + "<p><label>Password <input type=\"password\" name=\"password\" id=\"password\"></label></p>"
                + "<p><button type=\"submit\" id=\"signin\">Sign in</button></p></form>"
                // the social sign-in section, which LoginWebViewClient hides when the app has no social log-in
                + "<div id=\"social\"></div>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- profile, PIN, version

    private static Map<String, Object> profile(User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u.id);
        p.put("email", u.email);
        p.put("name", u.name);
        p.put("mobileNumber", u.mobileNumber);
        p.put("birthdate", u.birthdate);
        p.put("status", 1);
        p.put("lang", u.lang);
        p.put("country", u.country);
        p.put("dialect", u.dialect);
        p.put("social", false);
        return p;
    }

    private Reply updateProfile(Request r, User u) {
        JsonObject b = r.json();
        if (b.has("name")) u.name = str(b, "name");
        if (b.has("mobileNumber")) u.mobileNumber = str(b, "mobileNumber");
        if (b.has("mobileNum")) u.mobileNumber = str(b, "mobileNum");
        if (b.has("birthdate")) u.birthdate = str(b, "birthdate");
        if (b.has("lang")) u.lang = str(b, "lang");
        if (b.has("dialect")) u.dialect = str(b, "dialect");
        return ok(null);
    }

    /** Checks the PIN (setting it when the user has none) and issues a control token for remote commands. */
    private Reply pin(Request r, User u) {
        JsonObject b = r.json();
        String pin = str(b, "pin");
        String change = null;
        if (b.has("pin") && b.get("pin").isJsonObject()) {
            // The PIN change dialog sends {"pin": {"current", "change"}} (UserApi.changePin): the current PIN is
            // checked as a plain one, then replaced.
            change = str(b.getAsJsonObject("pin"), "change");
            pin = str(b.getAsJsonObject("pin"), "current");
            if (blank(change)) {
                return error(400, UNKNOWN, "pin.change is required");
            }
        }
        if (blank(pin)) {
            return error(400, UNKNOWN, "pin is required");
        }
        if (u.pin == null) {
            u.pin = pin;
        } else if (!u.pin.equals(pin)) {
            u.pinFailures++;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("errId", UUID.randomUUID().toString());
            body.put("errCode", PIN_INVALID);
            body.put("errMsg", "Invalid PIN");
            body.put("remainCount", String.valueOf(Math.max(0, state.pinMaxAttempts - u.pinFailures)));
            body.put("remainTime", "0");
            return Reply.json(400, body);
        }
        u.pinFailures = 0;
        if (change != null) {
            u.pin = change;
        }
        Token token = state.issue(state.controlTokens, u.id, state.controlTokenSeconds, str(b, "deviceId"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("controlToken", token.value);
        body.put("expiresTime", state.controlTokenSeconds);
        return Reply.json(200, body);
    }

    /** UserApi.changePassword: {"password": {"current", "change"}}; a wrong current password: 4011 (auth.number.incorrect). */
    private Reply password(Request r, User u) {
        JsonObject b = r.json();
        JsonObject p = b.has("password") && b.get("password").isJsonObject() ? b.getAsJsonObject("password") : new JsonObject();
        if (blank(str(p, "change"))) {
            return error(400, UNKNOWN, "password.change is required");
        }
        if (!u.password.equals(str(p, "current"))) {
            return error(400, "4011", "Current password is incorrect");
        }
        u.password = str(p, "change");
        return ok(null);
    }

    private Map<String, Object> version() {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("supportVersion", state.supportVersion);
        v.put("minSupportVersion", state.minSupportVersion);
        v.put("downloadUrl", state.downloadUrl);
        return v;
    }

    private Reply deviceSetting(Request r, String name, JsonObject set) {
        String key = "device:" + r.var("deviceId") + "/" + name;
        if (set != null) {
            state.settings.put(key, set);
            return ok(null);
        }
        JsonElement value = state.settings.get(key);
        return ok(value == null ? new JsonObject() : value);
    }

    // ---------------------------------------------------------------- vehicles and status

    private Reply vehicles(Request r, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : u.vehicleIds) {
            Vehicle v = state.vehicles.get(id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickname", v.nickname);
            m.put("vehicleId", v.id);
            m.put("vehicleName", v.name);
            m.put("year", v.year);
            m.put("specYear", v.year);
            // The car's first driver is its owner; the others share it.
            List<User> drivers = drivers(v);
            m.put("master", drivers.indexOf(u) == 0);
            m.put("type", v.type);
            m.put("regDate", v.regDate);
            m.put("detailInfo", detailInfo(v));
            m.put("carShare", drivers.size() - 1);
            list.add(m);
        }
        return ok(Map.of("vehicles", list));
    }

    private static Map<String, Object> detailInfo(Vehicle v) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("bodyType", "1");
        d.put("outColor", "WHITE");
        d.put("inColor", "BLACK");
        d.put("saleCarmdlCd", v.vin.substring(v.vin.length() - 2));
        d.put("saleCarmdlEnNm", v.name);
        d.put("saleSpecYearCd", v.year);
        d.put("carPackageType", v.type);
        return d;
    }

    private static Map<String, Object> vehicleProfile(Vehicle v) {
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("vin", v.vin);
        basic.put("modelName", v.name);
        basic.put("modelYear", v.year);
        basic.put("modelType", v.type);
        basic.put("specYear", v.year);
        basic.put("brand", "B");
        basic.put("evDrivingHisSupport", v.electric());
        basic.put("privateModeInfo", false);
        basic.put("transmission", "A");
        basic.put("enabled", 1);
        basic.put("ecuOtaUpdateSupport", 0);
        basic.put("ccuCCS2ProtocolSupport", v.ccs2);
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("headUnitType", "1");
        device.put("naviApplied", 1);
        device.put("headUnitModelName", "HU");
        device.put("privacySettingSupport", 0);
        Map<String, Object> option = new LinkedHashMap<>();
        option.put("drvSeatLoc", "L");
        option.put("remoteControl", "1");
        option.put("hvacTempType", 1);
        option.put("remoteControlWaitingTime", 10);
        option.put("hornLightAvailable", 1);
        option.put("lightOnlyAvailable", 1);
        option.put("frunkOption", "EV".equals(v.type) ? 1 : 0);
        option.put("batteryPreconditioningOption", "EV".equals(v.type) ? 1 : 0);
        option.put("evAlarmOptionInfo", "EV".equals(v.type) ? 1 : -1);
        option.put("dalriVo", "EV".equals(v.type) ? 1 : 0); // digital key 2.0 support
        option.putAll(v.option);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("basic", basic);
        profile.put("detailInfo", detailInfo(v));
        profile.put("device", device);
        profile.put("option", option);
        profile.put("serviceOption", new LinkedHashMap<>(v.serviceOption));
        profile.put("dtcCategory", new ArrayList<>());
        profile.put("appMode", v.appMode != null ? v.appMode : v.type);
        return Map.of("vinInfo", List.of(profile));
    }

    private Reply updateVehicleProfile(Request r, User u, Vehicle v) {
        JsonObject b = r.json();
        if (b.has("nickname")) {
            v.nickname = str(b, "nickname");
        }
        return ok(null);
    }

    private Reply deleteUserCar(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        u.vehicleIds.remove(v.id);
        return ok(null);
    }

    /** The drivers of a car are the users who hold it, in the order they got it; the first is its owner. */
    private List<User> drivers(Vehicle v) {
        List<User> drivers = new ArrayList<>();
        for (User user : state.usersByEmail.values()) {
            if (user.vehicleIds.contains(v.id)) {
                drivers.add(user);
            }
        }
        drivers.sort((a, b) -> a.id.compareTo(b.id));
        return drivers;
    }

    private Reply driverIndex(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        int index = drivers(v).indexOf(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authFlag", authFlag(v, u, index));
        m.put("index", index);
        return Reply.json(200, m);
    }

    /** The car's drivers as the start-up check reads them: each one's index, profile registration and status. */
    private Reply driversInfo(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        List<Map<String, Object>> info = new ArrayList<>();
        List<User> drivers = drivers(v);
        for (int i = 0; i < drivers.size(); i++) {
            User d = drivers.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("index", i);
            m.put("registered", authFlag(v, d, i) == 1);
            m.put("deltaOwnedStatus", v.deltaOwnedStatus.getOrDefault(d.id, 0));
            info.add(m);
        }
        return Reply.json(200, Map.of("driversInfo", info));
    }

    /** The owner's answer ("check" Y or N) to a driver's request for the car's profile: Y registers that driver's profile. */
    private Reply answerAuthRequest(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId")) || drivers(v).indexOf(u) != 0) {
            return unauthorized();
        }
        String driver = v.authRequests.remove(r.var("authId"));
        if (driver == null) {
            return error(400, AUTH_ALREADY_PROCESSED, "The request was answered already");
        }
        if ("Y".equals(r.json().get("check").getAsString())) {
            v.authFlags.put(driver, 1);
        }
        return ok(null);
    }

    /** A driver's profile registration on the car: as last set (PUT .../ams/auth), else the owner's only. */
    private static int authFlag(Vehicle v, User d, int index) {
        Integer flag = v.authFlags.get(d.id);
        return flag != null ? flag : index == 0 ? 1 : 0;
    }

    /** The owner registers (authFlag 1) or drops (0) the profile of one of the car's drivers, named in the path. */
    private Reply updateCarAuth(Request r, User u, Vehicle v) {
        User driver = state.userById(r.var("userId"));
        JsonElement flag = r.json().get("authFlag");
        if (driver == null || !driver.vehicleIds.contains(v.id) || flag == null || !flag.isJsonPrimitive()) {
            return unknownVehicle(v.id);
        }
        v.authFlags.put(driver.id, flag.getAsInt());
        return ok(null);
    }

    private Reply shareMembers(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        List<Map<String, Object>> members = new ArrayList<>();
        List<User> drivers = drivers(v);
        for (int i = 0; i < drivers.size(); i++) {
            User d = drivers.get(i);
            if (d == u) {
                continue; // the members the car is shared with: the app puts the user's own entry first itself
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", d.id);
            m.put("carId", v.id);
            m.put("email", d.email);
            m.put("name", d.name);
            m.put("mobileNum", d.mobileNumber == null ? "" : d.mobileNumber); // none given: empty
            m.put("index", i);
            m.put("authFlag", authFlag(v, d, i));
            m.put("regDate", v.regDate);
            members.add(m);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("authcount", members.size());
        body.put("members", members);
        return Reply.json(200, body);
    }

    /** The share members' web page (the app's share management screen): each driver of the car, its owner first. */
    private Reply membersPage(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        StringBuilder list = new StringBuilder("<ul id=\"members\">");
        List<User> drivers = drivers(v);
        for (int i = 0; i < drivers.size(); i++) {
            User d = drivers.get(i);
            list.append("<li>").append(esc(d.name)).append(" (").append(esc(d.email)).append(")")
                    .append(i == 0 ? " owner" : "").append("</li>");
        }
        return Reply.html(200, page("Share members: " + v.nickname, list.append("</ul>").toString()));
    }

    /** The driver settings page (the app's driver setting screen): the car's drivers, the signed-in one marked. */
    private Reply driverSettingPage(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        StringBuilder list = new StringBuilder("<ul id=\"drivers\">");
        for (User d : drivers(v)) {
            list.append("<li>").append(esc(d.name)).append(d == u ? " (your profile)" : "").append("</li>");
        }
        return Reply.html(200, page("Driver settings: " + v.nickname, list.append("</ul>").toString()));
    }

    /** The driver settings page opened for no car (a push that names none): each of the user's cars with its drivers. */
    private Reply driverSettingsPage(Request r, User u) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        StringBuilder list = new StringBuilder("<ul id=\"cars\">");
        for (String id : u.vehicleIds) {
            Vehicle v = state.vehicles.get(id);
            list.append("<li>").append(esc(v.nickname)).append(":");
            for (User d : drivers(v)) {
                list.append(" ").append(esc(d.name)).append(d == u ? " (your profile)" : "");
            }
            list.append("</li>");
        }
        return Reply.html(200, page("Driver settings", list.append("</ul>").toString()));
    }

    /**
     * The owner's share page (the app's share my car screen): a contact's phone number (the page's setContact, which
     * the app calls with the number picked from the phone's contacts) or e-mail, posted with the page's token.
     */
    private Reply sharePage(Request r, User u, Vehicle v) {
        if (!u.id.equals(r.var("userId"))) {
            return unauthorized();
        }
        return Reply.html(200, page("Share " + v.nickname,
                "<form method=\"post\" action=\"/api/v1/profile/users/" + esc(u.id) + "/cars/" + esc(v.id) + "/share\">"
                + "<input type=\"hidden\" name=\"access_token\" value=\"" + esc(bearer(r)) + "\">"
                + "<p><input type=\"text\" name=\"contact\" id=\"contact\"></p>"
                + "<p><button type=\"button\" onclick=\"Android.openContactList()\">Contacts</button>"
                + "<button type=\"submit\">Share</button></p></form>"
                + "<script>function setContact(n){document.getElementById('contact').value=n;}</script>"));
    }

    /** The share page's post: the user with that phone number (digits compared) or e-mail is invited. */
    private Reply shareCar(Request r) {
        Map<String, String> f = r.form();
        Token token = liveToken(state.accessTokens, f.get("access_token"));
        User owner = token == null ? null : state.userById(token.userId);
        Vehicle v = owner == null ? null : ownVehicle(owner, r.var("vehicleId"));
        if (v == null || !owner.id.equals(r.var("userId"))) {
            return Reply.html(401, page("Share", "<p>Not signed in.</p>"));
        }
        String contact = String.valueOf(f.get("contact")).trim();
        String digits = contact.replaceAll("\\D", "");
        User invitee = null;
        for (User candidate : state.usersByEmail.values()) {
            String mobile = candidate.mobileNumber == null ? "" : candidate.mobileNumber.replaceAll("\\D", "");
            if (candidate != owner && (candidate.email.equalsIgnoreCase(contact) || (!digits.isEmpty() && mobile.endsWith(digits)))) {
                invitee = candidate;
            }
        }
        if (invitee == null) {
            return Reply.html(404, page("Share", "<p>No user has this phone number or e-mail.</p>"));
        }
        ApiState.Share share = new ApiState.Share(v.id, owner.id, invitee.id);
        state.shares.add(share);
        return Reply.html(200, page("Share", "<p id=\"shared\">Invitation sent to " + esc(invitee.name) + ".</p>"));
    }

    /**
     * The profile pages' redirect address: with a share's id and the invitee's token (the app's accept share screen)
     * the invitation's page, whose post accepts it; without, the page the web flows end on.
     */
    private Reply profileRedirect(Request r) {
        if (r.query.get("accept_id") == null) {
            return Reply.html(200, page("Done", "<p>Done.</p>"));
        }
        Token token = liveToken(state.accessTokens, r.query.get("access_token"));
        ApiState.Share share = token == null ? null : state.share(r.query.get("accept_id"), token.userId);
        if (share == null) {
            return Reply.html(404, page("Share", "<p>No such invitation.</p>"));
        }
        Vehicle v = state.vehicles.get(share.vehicleId);
        return Reply.html(200, page("Shared car", "<p id=\"invitation\">" + esc(state.userById(share.ownerId).name)
                + " shares " + esc(v.nickname) + " with you.</p>"
                + "<form method=\"post\" action=\"/api/v1/profile/users/" + esc(token.userId) + "/shares/" + esc(share.shareId) + "\">"
                + "<input type=\"hidden\" name=\"access_token\" value=\"" + esc(r.query.get("access_token")) + "\">"
                + "<button type=\"submit\" name=\"accept\" value=\"Y\">Accept</button></form>"));
    }

    /** The add vehicle page (the app's vehicle add screen): the car's VIN, typed or scanned (the app's QR bridge, then receiveQRcode). */
    private Reply addVehiclePage(Request r, User u) {
        return Reply.html(200, page("Add a vehicle",
                "<form method=\"post\" action=\"/api/v1/profile/vehicles\">"
                + "<input type=\"hidden\" name=\"access_token\" value=\"" + esc(bearer(r)) + "\">"
                + "<p><input type=\"text\" name=\"vin\" id=\"vin\"></p>"
                + "<p><button type=\"button\" onclick=\"java_qr.onQrStart()\">Scan</button>"
                + "<button type=\"submit\">Add</button></p></form>"
                + "<script>function receiveQRcode(vin){document.getElementById('vin').value=vin;}</script>"));
    }

    /** The add vehicle page's post: a car of that VIN that nobody drives yet becomes the user's; the page goes on to the redirect address. */
    private Reply addVehicle(Request r) {
        Map<String, String> f = r.form();
        Token token = liveToken(state.accessTokens, f.get("access_token"));
        User u = token == null ? null : state.userById(token.userId);
        if (u == null) {
            return Reply.html(401, page("Add a vehicle", "<p>Not signed in.</p>"));
        }
        for (Vehicle v : state.vehicles.values()) {
            if (v.vin.equalsIgnoreCase(String.valueOf(f.get("vin")).trim()) && drivers(v).isEmpty()) {
                u.vehicleIds.add(v.id);
                return Reply.redirect("/api/v1/profile/redirect");
            }
        }
        return Reply.html(404, page("Add a vehicle", "<p>No car with this VIN can be added.</p>"));
    }

    /** The invitation page's post: the invitee drives the car from now on; the page goes on to the redirect address. */
    private Reply acceptShare(Request r) {
        Token token = liveToken(state.accessTokens, r.form().get("access_token"));
        ApiState.Share share = token == null || !token.userId.equals(r.var("userId")) ? null : state.share(r.var("shareId"), token.userId);
        if (share == null) {
            return Reply.html(404, page("Share", "<p>No such invitation.</p>"));
        }
        share.accepted = true;
        state.userById(share.inviteeId).vehicleIds.add(share.vehicleId);
        return Reply.redirect("/api/v1/profile/redirect");
    }

    /** The terms page (the app's terms screen, for the user and car of the update-info answer): the terms and the agreement. */
    private Reply termsPage(Request r) {
        User u = state.userById(String.valueOf(r.query.get("id")));
        if (u == null) {
            return Reply.html(404, page("Terms", "<p>Unknown user.</p>"));
        }
        return Reply.html(200, page("Terms of use", "<p id=\"terms\">The connected services of the stand-in back end.</p>"
                + "<form method=\"post\" action=\"/api/v1/profile/updateinfo/redirectApp\">"
                + "<input type=\"hidden\" name=\"id\" value=\"" + esc(u.id) + "\">"
                + "<input type=\"hidden\" name=\"car_id\" value=\"" + esc(String.valueOf(r.query.get("car_id"))) + "\">"
                + "<button type=\"submit\" name=\"agree\" value=\"Y\">Agree</button></form>"));
    }

    /** The terms page's agreement: stored, and the page goes on to the terms screen's return address. */
    private Reply agreeTerms(Request r) {
        Map<String, String> f = r.form();
        User u = state.userById(String.valueOf(f.get("id")));
        if (u == null || !"Y".equals(f.get("agree"))) {
            return Reply.html(400, page("Terms", "<p>Not agreed.</p>"));
        }
        u.termsAgreed = true;
        return Reply.redirect("/api/v1/profile/updateinfo/redirect");
    }

    /** Terms to agree to: reagree "y" until the user agreed to the current terms (the terms page), else "N". */
    private Reply updateInfo(Request r, User u) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("car_id", r.query.get("car_id"));
        res.put("country", u.country);
        res.put("id", u.id);
        res.put("lang", r.query.getOrDefault("lang", u.lang));
        res.put("reagree", u.termsAgreed ? "N" : "y");
        return Reply.json(200, Map.of("ResBody", res));
    }

    /** VehicleStatus as the app reads it (hmns.global.server.model.vehiclestatus.VehicleStatus). */
    static Map<String, Object> status(Vehicle v) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("time", v.time);
        s.put("doorLock", v.doorLock);
        s.put("doorOpen", quad(v.doorOpen));
        s.put("trunkOpen", v.trunkOpen);
        s.put("hoodOpen", v.hoodOpen);
        s.put("sunroofOpen", v.sunroofOpen);
        s.put("windowOpen", quad(v.windowOpen));
        s.put("engine", v.engine);
        // The app's VehicleStatus reads the air control under this name (it sends "alviFen" in climate requests).
        s.put("alviFenOn", v.airCtrlOn);
        s.put("defrost", v.defrost);
        Map<String, Object> airTemp = new LinkedHashMap<>();
        airTemp.put("value", v.airTemp);
        airTemp.put("unit", v.airTempUnit);
        airTemp.put("hvacTempType", 1);
        s.put("airTemp", airTemp);
        s.put("acc", v.engine);
        s.put("ign1", v.engine);
        s.put("ign3", v.engine);
        s.put("hazardStatus", v.hazardStatus);
        s.put("tailLampStatus", v.tailLampStatus);
        s.put("lowFuelLight", !v.electric() && v.fuelLevel < 10);
        s.put("washerFluidStatus", false);
        s.put("breakOilStatus", false);
        s.put("smartKeyBatteryWarning", false);
        s.put("airCleaning", airCleaning(v));
        s.put("sleepModeCheck", false);
        Map<String, Object> battery = new LinkedHashMap<>();
        battery.put("batSoc", "GN".equals(v.type) ? v.soc : 90);
        battery.put("batState", 0);
        s.put("battery", battery);
        if (v.electric()) {
            Map<String, Object> ev = new LinkedHashMap<>();
            ev.put("batteryCharge", v.charging);
            ev.put("batteryStatus", v.soc);
            ev.put("batteryPlugin", v.batteryPlugin);
            ev.put("chargePortDoorOpenStatus", v.chargePortDoorOpen);
            ev.put("batteryPreconditioning", v.batteryPreconditioning);
            Map<String, Object> range = new LinkedHashMap<>();
            range.put("value", v.soc * 4.5);
            range.put("unit", 1);
            ev.put("drvDistance", List.of(Map.of("type", 2, "rangeByFuel",
                    Map.of("evModeRange", range, "totalAvailableRange", range))));
            s.put("evStatus", ev);
            s.put("dte", range);
        } else {
            s.put("fuelLevel", v.fuelLevel);
            s.put("dte", Map.of("value", v.fuelLevel * 12.0, "unit", 1));
        }
        return s;
    }

    /** The cabin's air quality as the air quality screen shows it: its readings (ug/m3), the filter's state and the time (HHmm). */
    private static Map<String, Object> statusOfAir(Vehicle v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("value", List.of(v.fineDustLevel));
        m.put("airfilter", v.airFilter);
        m.put("time", new java.text.SimpleDateFormat("HHmm").format(v.time));
        return m;
    }

    private static Map<String, Object> airCleaning(Vehicle v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("airPurifierStatus", v.airPurifierStatus);
        m.put("fineDustLevel", List.of(v.fineDustLevel));
        m.put("fineDustStep", v.fineDustLevel <= 15 ? 1 : v.fineDustLevel <= 35 ? 2 : v.fineDustLevel <= 75 ? 3 : 4);
        m.put("dateTime", ApiState.date(v.time));
        return m;
    }

    /** The trips of one day (setTripDay, yyyyMMdd) with their totals, as TripDailyPayload. */
    private Reply tripInfo(Request r, User u, Vehicle v) {
        String month = str(r.json(), "setTripMonth");
        if (!blank(month)) {
            return tripMonth(v, month);
        }
        String day = str(r.json(), "setTripDay");
        if (blank(day)) {
            return error(400, UNKNOWN, "setTripDay is required");
        }
        List<Map<String, Object>> events = new ArrayList<>();
        double minutes = 0, idle = 0, dist = 0, max = 0;
        for (ApiState.Trip t : v.trips) {
            String start = ApiState.date(t.start);
            if (!start.startsWith(day)) continue;
            minutes += t.minutes();
            idle += t.idleMin;
            dist += t.distKm;
            max = Math.max(max, t.maxSpeed);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("serviceTID", t.id);
            e.put("tripStartTime", start);
            e.put("tripStartCoord", Map.of("lat", t.from[0], "lon", t.from[1], "alt", 0, "type", 0));
            e.put("tripEndTime", ApiState.date(t.end));
            e.put("tripEndCoord", Map.of("lat", t.to[0], "lon", t.to[1], "alt", 0, "type", 0));
            e.put("tripDist", t.distKm);
            e.put("tripDay", day);
            e.put("tripDrvTime", t.minutes());
            events.add(e);
        }
        if (events.isEmpty()) {
            return ok(Map.of("dayTripList", List.of()));
        }
        Map<String, Object> daily = new LinkedHashMap<>();
        daily.put("tripDay", day);
        daily.put("dayTripCnt", events.size());
        daily.put("tripDrvTime", minutes);
        daily.put("tripIdleTime", idle);
        daily.put("tripDist", dist);
        daily.put("tripAvgSpeed", minutes == 0 ? 0 : Math.round(dist / (minutes / 60.0) * 10) / 10.0);
        daily.put("tripMaxSpeed", max);
        daily.put("tripList", events);
        return ok(Map.of("dayTripList", List.of(daily)));
    }

    /** The months (yyyyMM) the car has a monthly report of, the newest first: those it drove in. */
    private static Map<String, Object> monthlyReportList(Vehicle v) {
        java.util.TreeSet<String> months = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (ApiState.Trip t : v.trips) {
            months.add(ApiState.date(t.start).substring(0, 6));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String month : months) {
            list.add(Map.of("monthlyReportMonth", month));
        }
        return Map.of("monthlyReportList", list);
    }

    /**
     * The car's report of one month (setRptMonth, yyyyMM), as VehicleMonthlyReportPayloadV2: the odometer, the month's
     * first and last day, its trips' totals (engine times in seconds, as the report reads them) and the alerts of the
     * service intervals switched on (1: the interval's distance is used up since the item was last done).
     */
    private Reply monthlyReport(Request r, User u, Vehicle v) {
        String month = str(r.json(), "setRptMonth");
        if (blank(month)) {
            return error(400, UNKNOWN, "setRptMonth is required");
        }
        double seconds = 0, idle = 0, dist = 0, max = 0;
        int starts = 0;
        for (ApiState.Trip t : v.trips) {
            if (!ApiState.date(t.start).startsWith(month)) continue;
            seconds += t.minutes() * 60;
            idle += t.idleMin * 60;
            dist += t.distKm;
            max = Math.max(max, t.maxSpeed);
            starts++;
        }
        Map<String, Object> driving = new LinkedHashMap<>();
        driving.put("runDistance", dist);
        driving.put("engineStartCount", starts);
        driving.put("engineOnTime", seconds);
        driving.put("engineIdleTime", idle);
        driving.put("maximumSpeed", (int) max);
        driving.put("averageSpeed", seconds == 0 ? 0 : Math.round(dist / (seconds / 3600) * 10) / 10.0);
        List<Map<String, Object>> alerts = new ArrayList<>();
        for (JsonElement e : setting(v, "maintenance", "[]").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            if (!truthy(item.get("enable"))) continue;
            int since = v.odometer - (item.has("odometer") ? item.get("odometer").getAsInt() : v.odometer);
            boolean due = since >= item.getAsJsonObject("items").get("distValue").getAsInt();
            alerts.add(Map.of("itemId", str(item, "itemId"), "alertStatus", due ? "1" : "0"));
        }
        java.time.YearMonth ym = java.time.YearMonth.parse(month, java.time.format.DateTimeFormatter.ofPattern("yyyyMM"));
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("ifo", Map.of("mvrMonthStart", month + "01", "mvrMonthEnd", month + ym.lengthOfMonth()));
        report.put("breakdown", List.of());
        report.put("driving", driving);
        report.put("maintenanceAlert", alerts);
        return ok(Map.of("odometer", v.odometer, "monthlyReport", report));
    }

    /** The totals of one month's trips (setTripMonth, yyyyMM) and its days' trip counts, as MonthlyTrip. */
    private Reply tripMonth(Vehicle v, String month) {
        double minutes = 0, idle = 0, dist = 0, max = 0;
        Map<String, Integer> days = new java.util.TreeMap<>();
        for (ApiState.Trip t : v.trips) {
            String start = ApiState.date(t.start);
            if (!start.startsWith(month)) continue;
            minutes += t.minutes();
            idle += t.idleMin;
            dist += t.distKm;
            max = Math.max(max, t.maxSpeed);
            days.merge(start.substring(0, 8), 1, Integer::sum);
        }
        List<Map<String, Object>> dayList = new ArrayList<>();
        for (Map.Entry<String, Integer> d : days.entrySet()) {
            dayList.add(Map.of("tripDayInMonth", d.getKey(), "tripCntDay", d.getValue()));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tripDrvTime", minutes);
        m.put("tripIdleTime", idle);
        m.put("tripDist", dist);
        m.put("tripAvgSpeed", minutes == 0 ? 0 : Math.round(dist / (minutes / 60.0) * 10) / 10.0);
        m.put("tripMaxSpeed", max);
        m.put("tripDayList", dayList);
        return ok(m);
    }

    /** One trip (setServiceTID) as TripDetailPayload, its route a straight line of points from start to end. */
    private Reply tripDetail(Request r, User u, Vehicle v) {
        String tid = str(r.json(), "setServiceTID");
        ApiState.Trip trip = null;
        for (ApiState.Trip t : v.trips) {
            if (t.id.equals(tid)) trip = t;
        }
        if (trip == null) {
            return error(400, NO_DATA, "No such trip: " + tid);
        }
        List<Map<String, Object>> route = new ArrayList<>();
        int points = 5;
        for (int i = 0; i <= points; i++) {
            double f = i / (double) points;
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("tripTime", ApiState.date(new Date(trip.start.getTime() + (long) ((trip.end.getTime() - trip.start.getTime()) * f))));
            p.put("lat", trip.from[0] + (trip.to[0] - trip.from[0]) * f);
            p.put("lon", trip.from[1] + (trip.to[1] - trip.from[1]) * f);
            route.add(p);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("tripDay", ApiState.date(trip.start).substring(0, 8));
        d.put("dayTripCnt", 1);
        d.put("tripDrvTime", trip.minutes() * 60); // seconds, as the trip detail reads its drive time
        d.put("tripIdleTime", trip.idleMin);
        d.put("tripDist", trip.distKm);
        d.put("tripAvgSpeed", Math.round(trip.distKm / (trip.minutes() / 60.0) * 10) / 10.0);
        d.put("tripMaxSpeed", trip.maxSpeed);
        d.put("tripHardBreakingTime", 0);
        d.put("tripRapidAccelationTime", 0);
        d.put("tripExcessiveSpeedTime", 0);
        d.put("tripStartCoord", Map.of("tripStartTime", ApiState.date(trip.start), "lat", trip.from[0], "lon", trip.from[1]));
        d.put("tripEndCoord", Map.of("tripEndTime", ApiState.date(trip.end), "lat", trip.to[0], "lon", trip.to[1]));
        d.put("tripList", route);
        return ok(Map.of("tripInfo", d));
    }

    private static Map<String, Object> quad(int[] q) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("frontLeft", q[0]);
        m.put("frontRight", q[1]);
        m.put("backLeft", q[2]);
        m.put("backRight", q[3]);
        return m;
    }

    /** The car's last position and, while it has one, the destination its navigation last guided to. */
    private static Map<String, Object> finalDestination(Vehicle v) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("vehicleLocation", location(v));
        if (v.destAddress != null) {
            Map<String, Object> coord = new LinkedHashMap<>();
            coord.put("lat", v.destLat);
            coord.put("lon", v.destLon);
            coord.put("alt", 0);
            coord.put("type", 0);
            Map<String, Object> dest = new LinkedHashMap<>();
            dest.put("address", v.destAddress);
            dest.put("name", v.destAddress);
            dest.put("coord", coord);
            dest.put("waypointID", 0);
            body.put("destination", dest);
        }
        return body;
    }

    private static Map<String, Object> location(Vehicle v) {
        Map<String, Object> coord = new LinkedHashMap<>();
        coord.put("lat", v.lat);
        coord.put("lon", v.lon);
        coord.put("alt", 0);
        coord.put("type", 0);
        Map<String, Object> loc = new LinkedHashMap<>();
        loc.put("time", v.time);
        loc.put("coord", coord);
        return loc;
    }

    /**
     * A location share of the car for the time asked (remainTime: value and unit, 0 hours, 1 minutes, 2 ms, 3 s): a new
     * service id and link, the message naming the sharer (profileName); the reply's sharing list holds it.
     */
    private Reply startShare(Request r, User u, Vehicle v) {
        JsonObject body = r.json();
        JsonObject remain = body.has("remainTime") && body.get("remainTime").isJsonObject() ? body.getAsJsonObject("remainTime") : null;
        if (remain == null || !remain.has("value") || !remain.has("unit") || remain.get("value").getAsLong() <= 0) {
            return error(400, "4002", "remainTime missing");
        }
        java.util.concurrent.TimeUnit[] units = {java.util.concurrent.TimeUnit.HOURS, java.util.concurrent.TimeUnit.MINUTES,
            java.util.concurrent.TimeUnit.MILLISECONDS, java.util.concurrent.TimeUnit.SECONDS};
        int unit = remain.get("unit").getAsInt();
        if (unit < 0 || unit >= units.length) {
            return error(400, "4002", "unknown time unit");
        }
        String id = UUID.randomUUID().toString();
        String sharer = body.has("profileName") && !body.get("profileName").isJsonNull() ? body.get("profileName").getAsString() : u.name;
        ApiState.LocationShare share = new ApiState.LocationShare(id, baseUrl() + "share/" + id, sharer + " shares the location of " + v.nickname + " with you.",
            new Date(System.currentTimeMillis() + units[unit].toMillis(remain.get("value").getAsLong())));
        v.shares.put(id, share);
        return ok(shares("sharingList", List.of(share)));
    }

    /** Shares as the app reads them (VehicleTraceShare): the minutes left and the end in India's zone (IndiaDate). */
    private static Map<String, Object> shares(String list, List<ApiState.LocationShare> shares) {
        SimpleDateFormat india = new SimpleDateFormat("yyyyMMddHHmmss");
        india.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (ApiState.LocationShare s : shares) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("lscServiceID", s.id);
            m.put("shortUrl", s.url);
            m.put("message", s.message);
            m.put("remainTime", Map.of("value", Math.max(0, (s.end.getTime() - System.currentTimeMillis()) / 60_000), "unit", 1));
            m.put("shareEndTime", india.format(s.end));
            out.add(m);
        }
        return Map.of(list, out);
    }

    /** The car's trace from {@code since} on (yyyyMMddHHmmss, the phone's zone): its points' positions, times and travel times. */
    private static Map<String, Object> trace(Vehicle v, String since) {
        List<Map<String, Object>> points = new ArrayList<>();
        Date before = null;
        for (Object[] p : v.trace) {
            Date at = (Date) p[2];
            // The time the car took from the point before to this one (0 for the first).
            long travel = before == null ? 0 : at.getTime() - before.getTime();
            before = at;
            if (since == null || ApiState.date((Date) p[2]).compareTo(since) >= 0) {
                Map<String, Object> coord = new LinkedHashMap<>();
                coord.put("lat", p[0]);
                coord.put("lon", p[1]);
                coord.put("alt", 0);
                coord.put("type", 0);
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("coord", coord);
                point.put("time", p[2]);
                point.put("travelTimeInMs", travel);
                points.add(point);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("locationData", points);
        m.put("sharingList", new ArrayList<>());
        m.put("sharedList", new ArrayList<>());
        return m;
    }

    /**
     * GET .../status/latest is read by VehicleApi both as VehicleStatusLatestPayload (vehicleStatusInfo) and as
     * VehicleStatus (same URL, other type), so the reply carries both shapes.
     */
    private static Map<String, Object> latestStatus(Vehicle v) {
        Map<String, Object> status = status(v);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("vehicleLocation", location(v));
        info.put("vehicleStatus", status);
        Map<String, Object> reply = new LinkedHashMap<>(status);
        reply.put("vehicleStatusInfo", info);
        return reply;
    }

    /** VersionPayload: the head unit runs the newest software and map, so no update is offered. */
    private static Map<String, Object> headUnitVersion(Vehicle v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("headUnitModelname", "HU");
        m.put("supModelname", v.name);
        m.put("currentHeadUnitSWSN", "SW-" + v.year);
        m.put("currentMapSN", "MAP-" + v.year);
        m.put("newHeadUnitSWSN", "SW-" + v.year);
        m.put("newMapSN", "MAP-" + v.year);
        m.put("currentHeadUnitVersion", "1.0.0");
        m.put("currentMapVersion", "1.0.0");
        m.put("newHeadUnitVersion", "1.0.0");
        m.put("newMapVersion", "1.0.0");
        return m;
    }

    private static Map<String, Object> valet(Vehicle v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("valetMode", v.valetMode);
        // The dates are strings, empty while there is none (no valet mode yet, or not ended).
        m.put("startDate", v.valetStart == null ? "" : v.valetStart);
        m.put("endDate", "");
        m.put("currentLocation", List.of());
        return m;
    }

    // ---------------------------------------------------------------- remote commands

    /**
     * Applies one remote command to the car's state. Legacy bodies carry {"action": ...}, CCS2 bodies {"command": ...}
     * (hmns.global.mobile.repositories.ControlRepository.buildDeviceActionMap / buildCommandMap).
     */
    private Reply command(Request r, User u, Vehicle v, String what) {
        JsonObject b = r.json();
        String word = str(b, "action");
        if (blank(word)) word = str(b, "command");
        String w = word == null ? "" : word.trim().toLowerCase().replace("_", "");
        boolean on = w.matches("start|on|open|unlock|activate|1|true") || w.endsWith("start") || w.endsWith("open");
        boolean off = w.matches("stop|off|close|lock|deactivate|0|false") || w.endsWith("stop") || w.endsWith("close");
        String result;
        if (v.dailyControlLimit > 0 && commandsToday(v) >= v.dailyControlLimit) {
            return error(400, DAILY_MAXIMUM_EXCEEDED, "The daily maximum of remote commands is exceeded");
        }
        switch (what) {
            case "door":
                if (w.contains("unlock") || w.equals("open")) v.doorLock = false;
                else if (w.contains("lock") || w.equals("close")) v.doorLock = true;
                else return badCommand(what, word);
                result = v.doorLock ? "lock" : "unlock";
                break;
            case "engine":
            case "temperature":
                if (!on && !off) return badCommand(what, word);
                // Climate bodies (hmns.global.mobile.repositories.ClimateCommandMapper): legacy {"action", "tempCode",
                // "options": {"alviFen", "defrost", "igniOnDuration"}}, CCS2 {"command", "hvacTemp", "hvacCtrl",
                // "windshieldFrontDefogState", "ignitionDuration"}.
                JsonObject options = b.has("options") && b.get("options").isJsonObject() ? b.getAsJsonObject("options") : b;
                boolean airOn = on;
                if (on) {
                    JsonElement temp = b.has("airTemp") && b.get("airTemp").isJsonObject() ? b.getAsJsonObject("airTemp").get("value")
                            : b.has("hvacTemp") ? b.get("hvacTemp") : b.get("tempCode");
                    if (temp != null && !temp.isJsonNull()) v.airTemp = temp.getAsString();
                    for (String key : new String[]{"defrost", "windshieldFrontDefogState"}) {
                        if (options.has(key) && options.get(key).isJsonPrimitive()) v.defrost = truthy(options.get(key));
                        else if (b.has(key) && b.get(key).isJsonPrimitive()) v.defrost = truthy(b.get(key));
                    }
                    JsonElement air = options.has("alviFen") ? options.get("alviFen") : b.get("hvacCtrl");
                    if (air != null && air.isJsonPrimitive()) airOn = truthy(air);
                    // The run time: legacy "igniOnDuration" (in "options"), CCS2 "ignitionDuration".
                    for (String key : new String[]{"igniOnDuration", "ignitionDuration"}) {
                        if (options.has(key) && options.get(key).isJsonPrimitive()) v.runTime = options.get(key).getAsInt();
                    }
                    // The cabin's air purifier runs with the climate when the body asks for it (airPurifierControl 1).
                    if (options.has("airPurifierControl")) v.airPurifierStatus = options.get("airPurifierControl").getAsInt();
                    // The seats' heating/ventilation with the climate: legacy "seatHeaterVentCMD", CCS2 "seatClimateInfo".
                    for (String key : new String[]{"seatHeaterVentCMD", "seatClimateInfo"}) {
                        JsonObject seats = options.has(key) && options.get(key).isJsonObject() ? options.getAsJsonObject(key)
                                : b.has(key) && b.get(key).isJsonObject() ? b.getAsJsonObject(key) : null;
                        if (seats != null) seats.entrySet().forEach(e -> v.seatClimate.put(e.getKey(), e.getValue().getAsInt()));
                    }
                }
                if ("engine".equals(what) && !v.electric()) v.engine = on;
                v.airCtrlOn = airOn;
                if (!on) { v.defrost = false; v.airPurifierStatus = 0; }
                result = on ? "start" : "stop";
                break;
            case "charge":
                if (!on && !off) return badCommand(what, word);
                if (!v.electric()) return badCommand(what, word);
                if (on && v.batteryPlugin == 0) {
                    return error(400, CABLE_NOT_CONNECTED, "Charging cable is not connected");
                }
                v.charging = on;
                result = on ? "start" : "stop";
                break;
            case "window":
                if (!on && !off) return badCommand(what, word);
                java.util.Arrays.fill(v.windowOpen, on ? 1 : 0);
                result = on ? "open" : "close";
                break;
            case "portdoor":
                if (!on && !off) return badCommand(what, word);
                if (!v.electric()) return badCommand(what, word);
                v.chargePortDoorOpen = on ? 1 : 0;
                result = on ? "open" : "close";
                break;
            case "frunk":
                if (!"EV".equals(v.type)) return badCommand(what, word);
                v.hoodOpen = true;
                result = "open";
                break;
            case "batteryconditioning":
                if (!on && !off) return badCommand(what, word);
                if (!"EV".equals(v.type)) return badCommand(what, word);
                v.batteryPreconditioning = on;
                result = on ? "start" : "stop";
                break;
            case "valet":
                if (!on && !off) return badCommand(what, word);
                v.valetMode = on ? 0 : 2;
                v.valetStart = on ? ApiState.date(new Date()) : null;
                result = on ? "activate" : "deactivate";
                break;
            case "lamp": // the emergency lamps (viewmodel.LampControlRequest): {"hazardLamp": 0|1} and/or {"tailLamp": 0|1}
                if (!b.has("hazardLamp") && !b.has("tailLamp")) return badCommand(what, word);
                if (b.has("hazardLamp")) v.hazardStatus = b.get("hazardLamp").getAsInt();
                if (b.has("tailLamp")) v.tailLampStatus = b.get("tailLamp").getAsInt();
                result = "hazard" + v.hazardStatus + "-tail" + v.tailLampStatus;
                break;
            default: // horn, light, hornlight, alarm, windowcurtain: momentary, nothing stays changed
                result = blank(word) ? "request" : word;
                break;
        }
        v.time = new Date();
        publishStatus(v);
        synchronized (state.records) {
            state.records.add(new Record(deviceOf(r), v.id, what + "/" + result, "success", "Remote " + what + " " + result, "remote"));
        }
        return ok(null);
    }

    /** The remote commands the car ran today (its records of them). */
    private int commandsToday(Vehicle v) {
        String today = ApiState.recordDate(new Date()).substring(0, 10);
        int count = 0;
        synchronized (state.records) {
            for (Record rec : state.records) {
                if (v.id.equals(rec.vehicleId) && "remote".equals(rec.type) && rec.createdAt.startsWith(today)) count++;
            }
        }
        return count;
    }

    /**
     * After a change the car reports its status on the MQTT topic service/phone/_/vss/{vehicleId} (the app's
     * MqttTopic.VEHICLE_STATUS), in the CCS2 form the app reads there (RenewalRecentCarStatusResponse): the doors' lock
     * (Lock 1 = unlocked, DoorPosition.STATE_UNLOCK) and the time of the report (yyyyMMddHHmmss.SSS, UTC).
     */
    public void publishStatus(Vehicle v) {
        if (mqttPublish == null) return;
        mqttPublish.accept("service/phone/_/vss/" + v.id, Http.GSON.toJson(ccs2Status(v)));
    }

    /**
     * The car's status in the CCS2 form (RenewalRecentCarStatusResponse), as GET .../ccs2/carstatus/latest answers
     * and the car publishes it: doors (Open, Lock 1 = unlocked), windows, hood, trunk, sunroof, engine, fuel and
     * its low-fuel warning, the range, the discharge limit of a car that has one; the time of the report
     * (yyyyMMddHHmmss.SSS, UTC).
     */
    static Map<String, Object> ccs2Status(Vehicle v) {
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyyMMddHHmmss.SSS");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String time = utc.format(v.time);
        int lock = v.doorLock ? 0 : 1;
        Map<String, Object> doors = Map.of(
                "Row1", Map.of("Driver", Map.of("Open", v.doorOpen[0], "Lock", lock), "Passenger", Map.of("Open", v.doorOpen[1], "Lock", lock)),
                "Row2", Map.of("Left", Map.of("Open", v.doorOpen[2], "Lock", lock), "Right", Map.of("Open", v.doorOpen[3], "Lock", lock)));
        Map<String, Object> windows = Map.of(
                "Row1", Map.of("Driver", Map.of("Open", v.windowOpen[0]), "Passenger", Map.of("Open", v.windowOpen[1])),
                "Row2", Map.of("Left", Map.of("Open", v.windowOpen[2]), "Right", Map.of("Open", v.windowOpen[3])));
        Map<String, Object> vehicle = new LinkedHashMap<>();
        vehicle.put("Date", time);
        vehicle.put("DrivingReady", v.engine ? 1 : 0);
        vehicle.put("Cabin", Map.of("Door", doors, "Window", windows));
        vehicle.put("Body", Map.of("Hood", Map.of("Open", v.hoodOpen ? 1 : 0), "Trunk", Map.of("Open", v.trunkOpen ? 1 : 0),
                "Sunroof", Map.of("Glass", Map.of("Open", v.sunroofOpen ? 1 : 0)),
                "Lights", Map.of("TailLamp", Map.of("Alert", v.tailLampStatus), "Hazard", Map.of("Alert", v.hazardStatus))));
        if (!v.electric()) {
            vehicle.put("Drivetrain", Map.of("FuelSystem", Map.of("FuelLevel", v.fuelLevel,
                    "LowFuelWarning", v.fuelLevel < 10 ? 1 : 0, "DTE", Map.of("Total", v.fuelLevel * 12, "Unit", 1))));
        }
        if (v.dischargeLimit != null) {
            // a car with a discharge limit reports it with its battery level (the app reads the limit with the battery's status)
            vehicle.put("Green", Map.of("BatteryManagement", Map.of("BatteryRemain", Map.of("Ratio", v.soc)),
                    "Electric", Map.of("SmartGrid", Map.of("VehicleToLoad",
                    Map.of("DischargeLimitation", Map.of("SoC", v.dischargeLimit))))));
        }
        return Map.of("latestUpdateTime", time, "lastUpdateTime", time, "state", Map.of("Vehicle", vehicle));
    }

    private String deviceOf(Request r) {
        Token t = state.controlTokens.get(String.valueOf(bearer(r)));
        String id = t == null ? null : t.deviceId;
        return id != null ? id : r.header("ccsp-device-id");
    }

    private static Reply badCommand(String what, String word) {
        return error(400, UNKNOWN, "Unsupported " + what + " command: " + word);
    }

    // ---------------------------------------------------------------- settings

    private Reply store(Vehicle v, String name, JsonObject body) {
        state.settings.put(v.id + "/" + name, body);
        return ok(null);
    }

    private JsonElement setting(Vehicle v, String name, String initial) {
        JsonElement value = state.settings.get(v.id + "/" + name);
        return value != null ? value : JsonParser.parseString(initial);
    }

    private JsonElement chargeTarget(Vehicle v) {
        if (!v.electric()) {
            return JsonParser.parseString("{\"targetSOClist\":[]}");
        }
        return setting(v, "chargeTarget", "{\"targetSOClist\":[{\"plugType\":0,\"targetSOClevel\":80},{\"plugType\":1,\"targetSOClevel\":100}]}");
    }

    /** The service categories stored by POST setting/service (status true/false) as v2 pairs (status 1/0). */
    private Map<String, Object> serviceSettingV2(Vehicle v) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement categories = setting(v, "service", "{\"serviceCategorys\":[]}").getAsJsonObject().get("serviceCategorys");
        if (categories != null && categories.isJsonArray()) {
            for (JsonElement c : categories.getAsJsonArray()) {
                JsonObject o = c.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("categoryName", o.has("categoryName") ? o.get("categoryName").getAsInt() : 0);
                m.put("categoryStatus", o.has("categoryStatus") && truthy(o.get("categoryStatus")) ? 1 : 0);
                list.add(m);
            }
        }
        return Map.of("serviceCategorys", list);
    }

    /**
     * POST setting/alertvalue carries one or more alert groups; GET setting/alert returns them all. The alert modes sent
     * (alertmodeValue) take the place of the held ones of their alert type (keyvalue); the others are kept.
     */
    private Reply setAlert(Request r, User u, Vehicle v) {
        JsonObject current = setting(v, "alert", "{}").getAsJsonObject().deepCopy();
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            if (e.getKey().equals("alertmodeValue") && current.has("alertmodeValue") && e.getValue().isJsonArray()) {
                List<JsonElement> modes = current.getAsJsonArray("alertmodeValue").asList();
                for (JsonElement sent : e.getValue().getAsJsonArray()) {
                    if (!sent.isJsonObject()) {
                        continue; // the idle screen's save sends [null] when the server holds no idle mode
                    }
                    modes.removeIf(m -> m.getAsJsonObject().get("keyvalue").equals(sent.getAsJsonObject().get("keyvalue")));
                    modes.add(sent);
                }
                continue;
            }
            current.add(e.getKey(), e.getValue());
        }
        state.settings.put(v.id + "/alert", current);
        return ok(null);
    }

    /** The service intervals the car keeps (MaintenanceSettingPayload): its odometer and the stored items; none at first. */
    private JsonObject maintenance(Vehicle v) {
        JsonObject payload = new JsonObject();
        payload.addProperty("odometer", v.odometer);
        payload.add("mainList", setting(v, "maintenance", "[]"));
        return payload;
    }

    /** Stores every item the app sends (itemId, enable, items: distValue and termValue), each counted from today. */
    private Reply setMaintenance(Request r, User u, Vehicle v) {
        JsonArray items = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("mainList")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonObject old = maintenanceItem(v, str(item, "itemId"));
            item.addProperty("vinId", v.vin);
            item.addProperty("date", old != null && old.has("date") ? old.get("date").getAsString() : today());
            item.addProperty("odometer", old != null && old.has("odometer") ? old.get("odometer").getAsInt() : v.odometer);
            items.add(item);
        }
        state.settings.put(v.id + "/maintenance", items);
        return ok(null);
    }

    /** The item done today: its interval (distValue, termValue) counts again from today and the car's odometer. */
    private Reply resetMaintenance(Request r, User u, Vehicle v) {
        JsonObject b = r.json();
        JsonObject item = maintenanceItem(v, str(b, "itemId"));
        if (item == null) {
            return error(400, UNKNOWN, "Unknown maintenance item: " + str(b, "itemId"));
        }
        JsonObject values = new JsonObject();
        values.add("distValue", b.get("distValue"));
        values.add("termValue", b.get("termValue"));
        item.add("items", values);
        item.addProperty("date", today());
        item.addProperty("odometer", v.odometer);
        return ok(null);
    }

    private JsonObject maintenanceItem(Vehicle v, String itemId) {
        for (JsonElement e : setting(v, "maintenance", "[]").getAsJsonArray()) {
            if (e.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    // ---------------------------------------------------------------- notifications and devices

    private Reply registerPushDevice(Request r) {
        JsonObject b = r.json();
        ApiState.Device device = new ApiState.Device();
        device.pushRegId = str(b, "pushRegId");
        state.devices.put(device.deviceId, device);
        return ok(Map.of("deviceId", device.deviceId));
    }

    private Reply bindDevice(Request r, User u) {
        ApiState.Device device = state.devices.get(r.var("deviceId"));
        if (device == null) {
            return error(400, UNKNOWN, "Unknown device");
        }
        device.userId = u.id;
        // A new push token of the phone comes here too.
        String pushRegId = str(r.json(), "pushRegId");
        if (pushRegId != null) {
            device.pushRegId = pushRegId;
        }
        String vehicleId = str(r.json(), "vehicleId");
        if (vehicleId != null) {
            if (!u.vehicleIds.contains(vehicleId)) {
                return unknownVehicle(vehicleId);
            }
            device.activeVehicleId = vehicleId;
        }
        return ok(null);
    }

    private Reply unbindDevice(Request r, User u) {
        ApiState.Device device = state.devices.get(r.var("deviceId"));
        if (device == null || !u.id.equals(device.userId)) {
            return error(400, UNKNOWN, "Unknown device");
        }
        device.userId = null;
        device.activeVehicleId = null;
        return ok(null);
    }

    /**
     * The vehicle switch's wake-up (ControlRepository.createRequestBody: "registrationId", "action" "wakeup"):
     * the device's active vehicle answers, its status time moves on.
     */
    private Reply wakeUp(Request r, User u) {
        ApiState.Device device = state.devices.get(r.var("deviceId"));
        if (device == null) {
            return error(400, UNKNOWN, "Unknown device");
        }
        String action = str(r.json(), "action");
        if (!"wakeup".equals(action)) {
            return badCommand("device", action);
        }
        Vehicle v = device.activeVehicleId == null ? null : state.vehicles.get(device.activeVehicleId);
        if (v != null) {
            v.time = new Date();
        }
        return ok(null);
    }

    private List<Map<String, Object>> records(Vehicle v, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state.records) {
            for (int i = state.records.size() - 1; i >= 0; i--) {
                Record rec = state.records.get(i);
                if (rec.vehicleId.equals(v.id) && rec.type.equals(type)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("deviceId", rec.deviceId);
                    m.put("vehicleId", rec.vehicleId);
                    m.put("recordId", rec.recordId);
                    m.put("confirmedYn", rec.confirmedYn);
                    m.put("action", rec.action);
                    m.put("result", rec.result);
                    m.put("record", rec.record);
                    m.put("createdAt", rec.createdAt);
                    m.put("updatedAt", rec.updatedAt);
                    m.put("type", rec.type);
                    list.add(m);
                }
            }
        }
        return list;
    }

    private Map<String, Object> countNew(Vehicle v) {
        int remote = 0;
        int message = 0;
        synchronized (state.records) {
            for (Record rec : state.records) {
                if (rec.vehicleId.equals(v.id) && !rec.confirmedYn) {
                    if ("remote".equals(rec.type)) remote++;
                    else message++;
                }
            }
        }
        return Map.of("remoteHistory", remote, "message", message);
    }

    private Reply confirmRecord(Request r, User u) {
        synchronized (state.records) {
            for (Record rec : state.records) {
                if (rec.recordId.equals(r.var("recordId")) && u.vehicleIds.contains(rec.vehicleId)) {
                    rec.confirmedYn = true;
                    rec.updatedAt = ApiState.recordDate(new Date());
                    return ok(null);
                }
            }
        }
        return error(400, NO_DATA, "No such record");
    }

    private void confirmAll(Vehicle v, String type) {
        synchronized (state.records) {
            for (Record rec : state.records) {
                if (rec.vehicleId.equals(v.id) && rec.type.equals(type)) {
                    rec.confirmedYn = true;
                }
            }
        }
    }

    private Map<String, Object> notices() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ApiState.Notice n : state.notices) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("noticeSeq", n.seq);
            m.put("noticeTitle", n.title);
            m.put("noticeStartDt", n.start);
            m.put("noticeFinishDt", n.finish);
            list.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("totalCnt", list.size());
        page.put("currentPage", 1);
        page.put("noticeList", list);
        return page;
    }

    private Reply notice(Request r, User u) {
        for (ApiState.Notice n : state.notices) {
            if (String.valueOf(n.seq).equals(r.var("sequence"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("noticeTitle", n.title);
                m.put("content", n.content);
                m.put("noticeStartDt", n.start);
                m.put("noticeFinishDt", n.finish);
                m.put("noticeUrlImgs", List.of());
                return ok(m);
            }
        }
        return error(400, NO_DATA, "No such notice");
    }

    // ---------------------------------------------------------------- car data management

    private Map<String, Object> describe(ApiState.Backup b) {
        Vehicle v = state.vehicles.get(b.vehicleId);
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("backupId", b.backupId);
        m.put("backupType", b.type);
        m.put("backupTitle", b.title);
        m.put("memo", b.memo);
        m.put("vehicleId", b.vehicleId);
        m.put("vehicleName", v == null ? null : v.nickname);
        m.put("regDate", ApiState.date(b.created));
        m.put("updateDate", ApiState.date(b.updated));
        m.put("utcRegDate", utc.format(b.created));
        m.put("utcUpdateDate", utc.format(b.updated));
        return m;
    }

    private ApiState.Backup backup(User u, String backupId) {
        for (ApiState.Backup b : state.backups) {
            if (b.backupId.equals(backupId) && b.userId.equals(u.id)) {
                return b;
            }
        }
        return null;
    }

    /** The user's backups, newest first; none: 5911 (backup.file.no.data). */
    private Reply backups(Request r, User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state.backups) {
            for (int i = state.backups.size() - 1; i >= 0; i--) {
                if (state.backups.get(i).userId.equals(u.id)) {
                    list.add(describe(state.backups.get(i)));
                }
            }
        }
        return ok(Map.of("backupList", list));
    }

    /** Over the limit of manual backups per car: 4201 (more.than.manual.backup.files). */
    private Reply createBackup(Request r, User u, Vehicle v) {
        String title = str(r.json(), "backupTitle");
        synchronized (state.backups) {
            long count = state.backups.stream().filter(b -> b.userId.equals(u.id) && b.vehicleId.equals(v.id)).count();
            if (count >= state.maxBackupsPerVehicle) {
                return error(400, "4201", "Too many backups");
            }
            ApiState.Backup b = new ApiState.Backup(u.id, v.id, blank(title) ? v.nickname : title);
            b.type = 0;
            b.poiSetups.addAll(v.poiPresentSetups);
            state.backups.add(b);
        }
        return ok(null);
    }

    private Reply updateBackup(Request r, User u) {
        synchronized (state.backups) {
            ApiState.Backup b = backup(u, r.var("backupId"));
            if (b == null) {
                return error(400, NO_DATA, "No such backup");
            }
            JsonObject body = r.json();
            if (body.has("backupTitle") && !blank(str(body, "backupTitle"))) b.title = str(body, "backupTitle");
            if (body.has("memo")) b.memo = str(body, "memo") == null ? "" : str(body, "memo");
            b.updated = new Date();
        }
        return ok(null);
    }

    private Reply deleteBackup(Request r, User u) {
        synchronized (state.backups) {
            ApiState.Backup b = backup(u, r.var("backupId"));
            if (b == null) {
                return error(400, NO_DATA, "No such backup");
            }
            state.backups.remove(b);
        }
        return ok(null);
    }

    /** Sends a backup to one of the user's cars (body {"vehicleId"}). */
    private Reply sendBackup(Request r, User u) {
        String vehicleId = str(r.json(), "vehicleId");
        if (ownVehicle(u, vehicleId) == null) {
            return unknownVehicle(vehicleId);
        }
        synchronized (state.backups) {
            ApiState.Backup b = backup(u, r.var("backupId"));
            if (b == null) {
                return error(400, NO_DATA, "No such backup");
            }
            b.sentToVehicleId = vehicleId;
        }
        return ok(null);
    }

    /** A linked-service category for the user: contracted (1) once the current terms are agreed; the providers linked. */
    private Map<String, Object> serviceLink(User u, String categoryId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contractorFlag", state.serviceTermsVersion.equals(state.serviceTermsAgreed.get(u.id + ":" + categoryId)) ? 1 : 0);
        m.put("services", new ArrayList<>(state.serviceLinks.getOrDefault(u.id + ":" + categoryId, new LinkedHashMap<>()).values()));
        return m;
    }

    /** None stored: 5017 (profile.image.no.data). */
    private Reply picture(String key) {
        Map<String, Object> picture = state.pictures.get(key);
        return picture == null ? error(400, "5017", "No profile picture") : ok(picture);
    }

    private Reply setPicture(String key, JsonObject body) {
        String data = str(body, "profilePicture");
        if (blank(data)) {
            return error(400, UNKNOWN, "profilePicture is required");
        }
        Map<String, Object> picture = new LinkedHashMap<>();
        picture.put("profilePicture", data);
        picture.put("updateTime", ApiState.date(new Date()));
        state.pictures.put(key, picture);
        return ok(null);
    }

    // ---------------------------------------------------------------- MQTT service hub

    private Reply mqttHost() {
        if (state.mqttHost == null) {
            return error(404, "4041", "No MQTT broker").header("res-code", "4041");
        }
        Map<String, Object> mqtt = new LinkedHashMap<>();
        mqtt.put("name", "standin");
        mqtt.put("protocol", "ssl");
        mqtt.put("host", state.mqttHost);
        mqtt.put("port", state.mqttPort);
        mqtt.put("ssl", true);
        // The app takes the pre-step tid from the "tid" response header (ResponseMapper3), not from the body.
        String tid = UUID.randomUUID().toString();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("http", null);
        body.put("mqtt", mqtt);
        body.put("tid", tid);
        return Reply.json(200, body).header("tid", tid);
    }

    private Reply mqttRegister(Request r, User u) {
        String clientId = UUID.randomUUID().toString();
        synchronized (state.mqttClients) {
            state.mqttClients.put(clientId, null);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("clientId", clientId);
        body.put("deviceId", str(r.json(), "deviceId"));
        return Reply.json(200, body);
    }

    private Reply mqttVehicle(Request r, User u) {
        String clientId = r.header("client-id");
        // The app sends {"carId", "brand"} (CarBrandRequestFunction).
        JsonObject b = r.json();
        String vehicleId = b.has("carId") ? str(b, "carId") : str(b, "vehicleId");
        if (vehicleId == null && !u.vehicleIds.isEmpty()) {
            vehicleId = u.vehicleIds.get(0);
        }
        if (vehicleId == null || !u.vehicleIds.contains(vehicleId)) {
            return unknownVehicle(vehicleId);
        }
        synchronized (state.mqttClients) {
            if (clientId != null) state.mqttClients.put(clientId, vehicleId);
        }
        return Reply.json(200, Map.of("vehicleId", vehicleId));
    }

    private Reply connState(Request r, User u) {
        String clientId = r.query.get("clientId");
        boolean known;
        synchronized (state.mqttClients) {
            known = clientId != null && state.mqttClients.get(clientId) != null;
        }
        return Reply.json(200, Map.of("state", known ? "ONLINE" : "OFFLINE"));
    }

    private Reply metadataList(Request r, User u) {
        String carId = r.query.get("carId");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (state.mqttClients) {
            for (Map.Entry<String, String> e : state.mqttClients.entrySet()) {
                if (e.getValue() != null && e.getValue().equals(carId) && u.vehicleIds.contains(carId)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("unit", "ccu");
                    m.put("vehicleId", e.getValue());
                    m.put("clientId", e.getKey());
                    m.put("protocols", List.of());
                    list.add(m);
                }
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("vehicles", list);
        body.put("needToCreateVehicle", list.isEmpty());
        return Reply.json(200, body);
    }

    // ---------------------------------------------------------------- cloud dash-cam videos

    /** The events the car's built-in cam uploaded; the EV holds one. */
    private JsonElement cloudVideos(Vehicle v) {
        String seed = !"EV".equals(v.type) ? "{\"videoList\":[]}" : "{\"videoList\":[{\"tid\":\"TCU-" + v.vin.substring(11)
                + "\",\"coord\":{\"lat\":" + v.lat + ",\"lon\":" + v.lon + ",\"alt\":0,\"type\":0},\"dateTime\":\"20261216082230\","
                + "\"tvid\":\"EVT_20261216_082230\",\"bltnThumbnail\":null,\"uploadStatus\":1}]}";
        return setting(v, "bltnVideo", seed);
    }

    private JsonObject cloudVideo(Vehicle v, String tvid) {
        for (JsonElement video : cloudVideos(v).getAsJsonObject().getAsJsonArray("videoList")) {
            if (video.getAsJsonObject().get("tvid").getAsString().equals(tvid)) {
                return video.getAsJsonObject();
            }
        }
        return null;
    }

    /** Body {"tid", "tvid"}: the file names and download URLs of one uploaded event (ZalvoNoVideoPlayPayload). */
    private Reply cloudVideoDetail(Request r, User u, Vehicle v) {
        String tvid = str(r.json(), "tvid");
        JsonObject video = tvid == null ? null : cloudVideo(v, tvid);
        if (video == null) {
            return error(400, "5631", "Already deleted");
        }
        String files = baseUrl() + "files/bltn-video/" + v.id + "/";
        Map<String, Object> names = new LinkedHashMap<>();
        names.put("frontRecordedFileName", tvid + "_Front");
        names.put("rearRecordedFileName", tvid + "_Rear");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("front", files + tvid + "_Front");
        data.put("rear", files + tvid + "_Rear");
        data.put("coord", video.get("coord"));
        data.put("dateTime", str(video, "dateTime"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("bltnRecordedFileStatus", names);
        body.put("bltnVideo", data);
        return ok(body);
    }

    /** The bytes behind a detail URL (opaque, no real video), while the event is held. */
    private Reply cloudVideoFile(Request r) {
        Vehicle v = state.vehicles.get(r.var("vehicleId"));
        String file = r.var("file");
        int cut = file.lastIndexOf('_');
        if (v == null || cut < 0 || cloudVideo(v, file.substring(0, cut)) == null) {
            return error(404, "5631", "Already deleted");
        }
        byte[] seed = file.getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[16 * 1024];
        for (int i = 0; i < data.length; i++) {
            data[i] = seed[i % seed.length];
        }
        return new Reply(200, "video/mp4", data);
    }

    /**
     * Body {"accessToken", "tid", "tvid"}: the way to the camera of the user's car whose terminal is tid (the stand-in
     * dash cam at {@link #dashCamUrl}), as the user (pid) with a camera token; another terminal: 4101.
     */
    private Reply cameraLogin(Request r, User u) throws IOException {
        String tid = str(r.json(), "tid");
        for (Vehicle v : state.vehicles.values()) {
            if (ownVehicle(u, v.id) != null && ("TCU-" + v.vin.substring(11)).equals(tid)) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("blcamApiEndPoint", dashCamUrl);
                body.put("blcamPid", u.id);
                body.put("blcamAccessToken", dashCamSession.get());
                return ok(body);
            }
        }
        return error(400, "4101", "Unknown vehicle");
    }

    /** The same without the vehicle in the path: the car is the user's one whose terminal (tid) the first entry names. */
    private Reply deleteCloudVideoOfTerminal(Request r, User u) throws IOException {
        JsonElement delete = r.json().get("deleteList");
        String tid = delete != null && delete.isJsonArray() && delete.getAsJsonArray().size() > 0
            ? str(delete.getAsJsonArray().get(0).getAsJsonObject(), "tid") : null;
        for (Vehicle v : state.vehicles.values()) {
            if (ownVehicle(u, v.id) != null && ("TCU-" + v.vin.substring(11)).equals(tid)) {
                return deleteCloudVideo(r, u, v);
            }
        }
        return error(400, "5631", "Already deleted");
    }

    /** Body as ZalvoNoVideoDelete: {"accessToken", "deleteList": [{"tid", "tvid"}]}; none of them held: 5631. */
    private Reply deleteCloudVideo(Request r, User u, Vehicle v) {
        JsonObject list = cloudVideos(v).getAsJsonObject().deepCopy();
        JsonElement delete = r.json().get("deleteList");
        List<String> tvids = new ArrayList<>();
        if (delete != null && delete.isJsonArray()) {
            for (JsonElement d : delete.getAsJsonArray()) {
                tvids.add(str(d.getAsJsonObject(), "tvid"));
            }
        }
        JsonArray kept = new JsonArray();
        for (JsonElement video : list.getAsJsonArray("videoList")) {
            if (!tvids.contains(str(video.getAsJsonObject(), "tvid"))) {
                kept.add(video);
            }
        }
        if (kept.size() == list.getAsJsonArray("videoList").size()) {
            return error(400, "5631", "Already deleted");
        }
        list.add("videoList", kept);
        state.settings.put(v.id + "/bltnVideo", list);
        return ok(null);
    }

    // ---------------------------------------------------------------- surround view

    /** A capture asked of the car: its msgId, kept with the vehicle until its result is read. */
    private Reply requestSvm(Request r, User u, Vehicle v) {
        String msgId = UUID.randomUUID().toString();
        state.settings.put(v.id + "/svm/" + msgId, new JsonObject());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("retCode", "S");
        body.put("resCode", "0000");
        body.put("msgId", msgId);
        return Reply.json(200, body);
    }

    /**
     * The result of the capture [msgId]: the car's camera calibration, its doors, trunk and mirrors as the car's
     * state has them, and the five camera pictures (front, rear, left, right, top) side by side in one PNG.
     */
    private Reply svmResult(Request r, User u, Vehicle v) throws IOException {
        String msgId = r.query.get("msgId");
        if (msgId == null || state.settings.remove(v.id + "/svm/" + msgId) == null) {
            return error(200, "5911", "SVM No Data Found."); // the poll answers 200, its retCode tells
        }
        int w = 8, h = 6;
        java.awt.image.BufferedImage strip = new java.awt.image.BufferedImage(w * 5, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] colours = {0x3060c0, 0x30c060, 0xc06030, 0xc0c030, 0x808080};
        for (int i = 0; i < 5; i++) {
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    strip.setRGB(i * w + x, y, colours[i]);
                }
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(strip, "png", png);
        Map<String, Object> doors = new LinkedHashMap<>();
        doors.put("frontLeft", v.doorOpen[0]);
        doors.put("frontRight", v.doorOpen[1]);
        doors.put("backLeft", v.doorOpen[2]);
        doors.put("backRight", v.doorOpen[3]);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("validAngleofView", new float[] {0, 82, 82, 49, 81, 61, 61, 1, 84, 84, 35, 91, 68, 68, 2, 100, 83, 7, 120, 103, 100, 3, 80, 100, 3, 120, 100, 100});
        detail.put("installAngle", new float[] {0, 13, 0, 0, 1, 23, 0, 0, 2, 50, 15, 18, 3, 50, -25, -28});
        detail.put("boundaryArea", new int[] {0, 0, w, 0, w, h, 0, h, 1, 1, w - 1, 1, w - 1, h - 1, 1, h - 1});
        detail.put("imageSize", new int[] {w * 5, h, w, h, w, h});
        detail.put("svmImage", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        detail.put("doorOpen", doors);
        detail.put("trunkOpen", v.trunkOpen);
        detail.put("sidemirrorOpen", false);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("scsDetail", detail);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("retCode", "S");
        body.put("resCode", "0000");
        body.put("msgId", msgId);
        body.put("resMsg", msg);
        return Reply.json(200, body);
    }

    // ---------------------------------------------------------------- small helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean truthy(JsonElement e) {
        String s = e.getAsString();
        return "true".equalsIgnoreCase(s) || "1".equals(s) || "Y".equalsIgnoreCase(s);
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
