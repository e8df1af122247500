package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import Ba.F_2;
import api.VehicleControlApi;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import io.reactivex.rxjava3.core.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The remote-control job against the stand-in API server: log in and list vehicles (over HTTP, as the login WebView
 * and api/UserApi, api/VehicleApi do), get a control token with the PIN, then send a command and read the status it
 * changed through the app's own Retrofit interface api/VehicleControlApi.
 */
public class StandInApiTest {
    private static final String REDIRECT = "https://api.example:8080/api/v1/user/oauth2/redirect";
    private static StandInServers servers;
    private static String base;
    private final HttpClient client = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build();

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StandInServers.start(0, 0, 0);
        base = servers.api.baseUrl();
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void doorCommandChangesTheReportedStatus() throws Exception {
        String access = "Bearer " + login("driver@example.com", "Passw0rd!").get("access_token").getAsString();
        JsonObject vehicles = call("GET", "api/v1/spa/vehicles", access, null, 200);
        assertEquals("S", vehicles.get("retCode").getAsString());
        String vehicleId = vehicles.getAsJsonObject("resMsg").getAsJsonArray("vehicles").get(1)
                .getAsJsonObject().get("vehicleId").getAsString();
        String control = call("PUT", "api/v1/user/pin", access, "{\"deviceId\":\"d1\",\"pin\":\"1234\"}", 200)
                .get("controlToken").getAsString();

        VehicleControlApi cars = controlApi();
        assertTrue(cars.getVehicleStatus(control, vehicleId).blockingGet().getData().isDoorLock());
        assertEquals("0000", cars.controlDoor(control, vehicleId, Map.<String, Object>of("action", "unlock")).blockingGet().getResCode());
        assertFalse(cars.getVehicleStatus(control, vehicleId).blockingGet().getData().isDoorLock());
        cars.controlEngine(control, vehicleId, Map.<String, Object>of("action", "start")).blockingGet();
        JsonObject latest = call("GET", "api/v1/spa/vehicles/" + vehicleId + "/status/latest", access, null, 200)
                .getAsJsonObject("resMsg").getAsJsonObject("vehicleStatusInfo").getAsJsonObject("vehicleStatus");
        assertTrue(latest.get("engine").getAsBoolean());
        assertFalse(latest.get("doorLock").getAsBoolean());
    }

    @Test
    public void refusalsCarryTheCodesTheAppMaps() throws Exception {
        // wrong password: the login form again, no code
        HttpResponse<String> form = authorize("driver@example.com", "wrong");
        assertEquals(401, form.statusCode());
        assertFalse(form.headers().firstValue("Location").isPresent());

        JsonObject tokens = login("driver@example.com", "Passw0rd!");
        String access = "Bearer " + tokens.get("access_token").getAsString();
        // refresh: a good refresh token gives a new access token, a bad one 401 (fail.to.refresh.token)
        assertNotNull(post("api/v1/user/oauth2/token", "grant_type=refresh_token&client_id=YOUR_CLIENT_ID&refresh_token="
                + tokens.get("refresh_token").getAsString(), 200).get("access_token"));
        assertEquals("invalid_grant", post("api/v1/user/oauth2/token",
                "grant_type=refresh_token&client_id=YOUR_CLIENT_ID&refresh_token=nope", 401).get("error").getAsString());
        // no or unknown token: 401 (access.token.invalid)
        call("GET", "api/v1/user/profile", null, null, 401);
        // unknown vehicle: 4101 (vehicle.unregistered)
        assertEquals("4101", call("GET", "api/v1/spa/vehicles/nope/status/latest", access, null, 400).get("resCode").getAsString());
        // wrong PIN: errCode 4003 with the attempts left (pin.invalid)
        JsonObject pin = call("PUT", "api/v1/user/pin", access, "{\"deviceId\":\"d1\",\"pin\":\"0000\"}", 400);
        assertEquals("4003", pin.get("errCode").getAsString());
        assertEquals("4", pin.get("remainCount").getAsString());
        // a command without a control token: 401 (control.token.invalid)
        String ev = "11111111-aaaa-4000-8000-000000000001";
        call("POST", "api/v2/spa/vehicles/" + ev + "/control/charge", access, "{\"action\":\"start\"}", 401);
        // charging an EV whose cable is out: 5131 (vehicle.charge.cable.not.connected)
        String control = call("PUT", "api/v1/user/pin", access, "{\"deviceId\":\"d1\",\"pin\":\"1234\"}", 200)
                .get("controlToken").getAsString();
        servers.api.state.vehicles.get(ev).batteryPlugin = 0;
        assertEquals("5131", call("POST", "api/v2/spa/vehicles/" + ev + "/control/charge", control,
                "{\"action\":\"start\"}", 400).get("resCode").getAsString());
    }

    @Test
    public void climateAndMqttHostAsTheAppReadsThem() throws Exception {
        String access = "Bearer " + login("driver@example.com", "Passw0rd!").get("access_token").getAsString();
        String control = call("PUT", "api/v1/user/pin", access, "{\"deviceId\":\"d1\",\"pin\":\"1234\"}", 200)
                .get("controlToken").getAsString();
        String gas = "22222222-bbbb-4000-8000-000000000002";
        // legacy climate body (ClimateCommandMapper kind 0): air control in options.alviFen, read back as alviFenOn
        call("POST", "api/v2/spa/vehicles/" + gas + "/control/engine", control,
                "{\"action\":\"start\",\"tempCode\":\"10H\",\"options\":{\"alviFen\":1,\"defrost\":true}}", 200);
        JsonObject status = call("GET", "api/v2/spa/vehicles/" + gas + "/status", control, null, 200).getAsJsonObject("resMsg");
        assertTrue(status.get("alviFenOn").getAsBoolean());
        assertTrue(status.get("defrost").getAsBoolean());
        assertEquals("10H", status.getAsJsonObject("airTemp").get("value").getAsString());
        call("POST", "api/v2/spa/vehicles/" + gas + "/control/engine", control, "{\"action\":\"stop\"}", 200);
        assertFalse(call("GET", "api/v2/spa/vehicles/" + gas + "/status", control, null, 200)
                .getAsJsonObject("resMsg").get("alviFenOn").getAsBoolean());

        // PIN change as the change dialog sends it: {"pin": {"current", "change"}}, then the new PIN opens
        call("PUT", "api/v1/user/pin", access, "{\"pin\":{\"current\":\"1234\",\"change\":\"5678\"}}", 200);
        call("PUT", "api/v1/user/pin", access, "{\"deviceId\":\"d1\",\"pin\":\"1234\"}", 400);
        call("PUT", "api/v1/user/pin", access, "{\"pin\":{\"current\":\"5678\",\"change\":\"1234\"}}", 200);

        // MQTT host: the pre-step tid comes in the "tid" header (ResponseMapper3); the app connects with ssl://host:port
        HttpResponse<String> host = client.send(HttpRequest.newBuilder(URI.create(base + "api/v3/servicehub/device/host"))
                .header("Authorization", access).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, host.statusCode());
        assertTrue(host.headers().firstValue("tid").isPresent());
        JsonObject mqtt = JsonParser.parseString(host.body()).getAsJsonObject().getAsJsonObject("mqtt");
        String uri = "ssl://" + mqtt.get("host").getAsString() + ":" + mqtt.get("port").getAsInt();
        java.security.KeyStore trust = java.security.KeyStore.getInstance("JKS");
        try (java.io.InputStream in = new java.io.FileInputStream(servers.broker.trustStore())) {
            trust.load(in, MqttBroker.STORE_PASSWORD.toCharArray());
        }
        javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLSv1.2");
        tls.init(null, tmf.getTrustManagers(), null);
        org.eclipse.paho.client.mqttv3.MqttConnectOptions options = new org.eclipse.paho.client.mqttv3.MqttConnectOptions();
        options.setSocketFactory(tls.getSocketFactory());
        options.setUserName("mobile-client");
        options.setPassword("secret".toCharArray());
        org.eclipse.paho.client.mqttv3.MqttClient mqttClient = new org.eclipse.paho.client.mqttv3.MqttClient(uri, "mobile-client",
                new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
        mqttClient.connect(options);
        assertTrue(mqttClient.isConnected());
        mqttClient.disconnect();
        mqttClient.close();
    }

    /** api/VehicleControlApi on Retrofit with the app's date format, its F_2 calls adapted from RxJava's Single. */
    private static VehicleControlApi controlApi() {
        RxJava3CallAdapterFactory rx = RxJava3CallAdapterFactory.createSynchronous();
        CallAdapter.Factory f2 = new CallAdapter.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(type) != F_2.class) {
                    return null;
                }
                Type single = TypeToken.getParameterized(Single.class, getParameterUpperBound(0, (ParameterizedType) type)).getType();
                CallAdapter<Object, Object> rxAdapter = (CallAdapter<Object, Object>) rx.get(single, annotations, retrofit);
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        return rxAdapter.responseType();
                    }

                    @Override
                    public Object adapt(Call<Object> call) {
                        return F_2.of((Single<Object>) rxAdapter.adapt(call));
                    }
                };
            }
        };
        return new Retrofit.Builder().baseUrl(base)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyyMMddHHmmss").create()))
                .addCallAdapterFactory(f2)
                .build().create(VehicleControlApi.class);
    }

    private JsonObject login(String user, String password) throws Exception {
        HttpResponse<String> redirect = authorize(user, password);
        assertEquals(302, redirect.statusCode());
        String location = redirect.headers().firstValue("Location").orElseThrow();
        assertTrue(location.startsWith(REDIRECT + "?code="));
        String code = location.substring(location.indexOf("code=") + 5).split("&")[0];
        return post("api/v1/user/oauth2/token", "grant_type=authorization_code&client_id=YOUR_CLIENT_ID&code=" + code
                + "&redirect_uri=" + enc(REDIRECT), 200);
    }

    /** As the login WebView: the authorize page leads to the sign-in page, whose form is posted. */
    private HttpResponse<String> authorize(String user, String password) throws Exception {
        HttpResponse<String> authorize = client.send(HttpRequest.newBuilder(URI.create(base
                + "api/v1/user/oauth2/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=" + enc(REDIRECT)
                + "&state=ccsp")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(302, authorize.statusCode());
        String signIn = authorize.headers().firstValue("Location").orElseThrow();
        assertTrue(signIn.startsWith("/web/v1/user/signin?"));
        HttpResponse<String> page = client.send(HttpRequest.newBuilder(URI.create(base).resolve(signIn)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("name=\"password\""));
        assertTrue(page.body().contains("action=\"/web/v1/user/signin\""));
        String form = "client_id=YOUR_CLIENT_ID&redirect_uri=" + enc(REDIRECT) + "&state=ccsp&username=" + enc(user)
                + "&password=" + enc(password);
        return client.send(HttpRequest.newBuilder(URI.create(base + "web/v1/user/signin"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject post(String path, String form, int expected) throws Exception {
        HttpResponse<String> r = client.send(HttpRequest.newBuilder(URI.create(base + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), expected, r.statusCode());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private JsonObject call(String method, String path, String auth, String json, int expected) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (auth != null) {
            b.header("Authorization", auth);
        }
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(r.body(), expected, r.statusCode());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
