// Stand-in for the connected-car back end's data (see README "Stand-in servers"): the users, tokens, vehicles,
// vehicle status, settings and notifications that the stand-in API server (ApiServer) keeps in memory.
// Plain seed data, changed only by the requests the server answers; it commands no car and sends nothing anywhere.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiState {

    public static final class User {
        public final String id;
        public final String email;
        public String password;
        public String name;
        public String mobileNumber;
        public String birthdate;
        public String lang = "en";
        public String country = "GB";
        /** Whether the user agreed to the current terms (else the update-info call asks to agree again). */
        public boolean termsAgreed = true;
        /** The language customer care speaks with the user; null until chosen. */
        public String dialect;
        public String pin;
        public int pinFailures;
        public final List<String> vehicleIds = new ArrayList<>();

        public User(String id, String email, String password, String name) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.name = name;
        }
    }

    /** One car: its identity and the status that remote commands change. */
    public static final class Vehicle {
        public final String id;
        public final String vin;
        public String nickname;
        public final String name;
        public final String type; // EV, PHEV, GN (combustion)
        public final String year;
        public final String regDate;
        public int ccs2; // ccuCCS2ProtocolSupport
        // status
        public boolean doorLock = true;
        public final int[] doorOpen = new int[4]; // frontLeft, frontRight, backLeft, backRight
        public final int[] windowOpen = new int[4];
        public boolean trunkOpen;
        public boolean hoodOpen;
        public boolean sunroofOpen;
        public boolean engine;
        public boolean airCtrlOn;
        public boolean defrost;
        public String airTemp = "22.0";
        public int airTempUnit = 0;
        public int hazardStatus; // the hazard lights (1 left on), as the status reports them
        public int tailLampStatus; // the tail lamp (1 left on)
        public int fuelLevel;
        public int soc;
        public boolean charging;
        public int batteryPlugin;
        public int chargePortDoorOpen;
        public boolean batteryPreconditioning;
        public int valetMode = 2; // 0 parked by the valet (valet mode on), 1 done, 2 off (the app's ValetStatusCallback)
        public String valetStart;
        public int airPurifierStatus;
        public int runTime; // the run time (minutes) the last engine or climate start carried (0: none)
        public int dailyControlLimit; // the remote commands a day the back end runs for the car (0: no limit); beyond it 5091
        // the seats' heating/ventilation commands the last climate start carried, by the command's key (flSeatOptCmd...)
        public final Map<String, Integer> seatClimate = new java.util.concurrent.ConcurrentHashMap<>();
        public int fineDustLevel = 18; // ug/m3 inside the cabin
        public int airFilter; // the air purifier's filter state as the car reports it (0 fine)
        public int odometer = 23500; // km
        public final Map<String, Integer> authFlags = new HashMap<>(); // driver id to the profile registration (PUT .../ams/auth/cars)
        public final Map<String, String> authRequests = new LinkedHashMap<>(); // auth id to the driver id asking the owner for the car's profile (the amsAuth push)
        public final Map<String, Integer> deltaOwnedStatus = new HashMap<>(); // driver id to the status the car's drivers list reports for it (unset: 0)
        /** The car navigation's places: its present setup files and the changed ones the app sent (POST .../cpw/poi). */
        public final List<Object> poiPresentSetups = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final List<Object> poiChangedSetups = new ArrayList<>();
        /** The car navigation's user data by key (addressbookHome, previousDestinations...): the items as the car keeps them (POST .../naviPoiData/get and set). */
        public final Map<String, Object> naviPoiData = new java.util.concurrent.ConcurrentHashMap<>();
        public double lat = 51.5007;
        public double lon = -0.1246;
        public Date time = new Date();
        /** The destination the car's navigation last guided to, where the driver walks on from (none while destAddress is null). */
        public double destLat = 51.5081;
        public double destLon = -0.0759;
        public String destAddress;
        /** The V2L/V2X discharge limit (battery %, 20..80) the car reports in its status; none while null. */
        public Integer dischargeLimit;
        public final List<Trip> trips = new ArrayList<>();
        /** The positions the car reported while driving, oldest first (lat, lon, time): GET .../location/trace. */
        public final List<Object[]> trace = new ArrayList<>();
        /** The car's location shares (POST/GET/DELETE .../location/share): service id to its link, message and end. */
        public final Map<String, LocationShare> shares = new java.util.concurrent.ConcurrentHashMap<>();
        // its profile: the app mode (its type unless set) and options beyond the ones every car of its type reports
        public String appMode;
        public final Map<String, Object> option = new LinkedHashMap<>();
        public final Map<String, Object> serviceOption = new LinkedHashMap<>();

        public Vehicle(String id, String vin, String nickname, String name, String type, String year, int ccs2) {
            this.id = id;
            this.vin = vin;
            this.nickname = nickname;
            this.name = name;
            this.type = type;
            this.year = year;
            this.regDate = year + "0315000000";
            this.ccs2 = ccs2;
        }

        boolean electric() {
            return "EV".equals(type) || "PHEV".equals(type);
        }
    }

    /** One finished drive. */
    public static final class Trip {
        public final String id = UUID.randomUUID().toString();
        public final Date start;
        public final Date end;
        public final double distKm;
        public final double idleMin;
        public final double maxSpeed;
        public final double[] from;
        public final double[] to;

        Trip(Date start, int minutes, double distKm, double idleMin, double maxSpeed, double[] from, double[] to) {
            this.start = start;
            this.end = new Date(start.getTime() + minutes * 60_000L);
            this.distKm = distKm;
            this.idleMin = idleMin;
            this.maxSpeed = maxSpeed;
            this.from = from;
            this.to = to;
        }

        double minutes() {
            return (end.getTime() - start.getTime()) / 60_000.0;
        }
    }

    public static final class Token {
        public final String value;
        public final String userId;
        public final long expiresAt;
        public final String deviceId;

        Token(String value, String userId, long expiresAt, String deviceId) {
            this.value = value;
            this.userId = userId;
            this.expiresAt = expiresAt;
            this.deviceId = deviceId;
        }

        boolean expired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    /** An entry of the inbox: a message, a push history item or a remote-command record. */
    public static final class Record {
        public final String recordId = UUID.randomUUID().toString();
        public final String deviceId;
        public final String vehicleId;
        public boolean confirmedYn;
        public final String action;
        public final String result;
        public final String record;
        public final String createdAt;
        public String updatedAt;
        public final String type;

        public Record(String deviceId, String vehicleId, String action, String result, String record, String type) {
            this.deviceId = deviceId;
            this.vehicleId = vehicleId;
            this.action = action;
            this.result = result;
            this.record = record;
            this.createdAt = recordDate(new Date());
            this.updatedAt = createdAt;
            this.type = type;
        }
    }

    /** A copy of a car's navigation and user profile kept on the server (car data management). */
    public static final class Backup {
        public final String backupId = UUID.randomUUID().toString();
        public final String userId;
        public final String vehicleId;
        public String title;
        public String memo = "";
        /** 1 an automatic backup (the car's), 0 a manual one (the user's, which the user may delete). */
        public int type = 1;
        /** The car it was last sent to (null: never sent). */
        public String sentToVehicleId;
        public final Date created = new Date();
        public Date updated = created;
        /** The car navigation's setup files saved with the backup (address book 30, previous destinations 40; base64 JSON). */
        public final List<Object> poiSetups = new ArrayList<>();

        public Backup(String userId, String vehicleId, String title) {
            this.userId = userId;
            this.vehicleId = vehicleId;
            this.title = title;
        }
    }

    /** An owner's invitation to share a car with another user (found by phone number or e-mail). */
    public static final class Share {
        public final String shareId = UUID.randomUUID().toString();
        public final String vehicleId;
        public final String ownerId;
        public final String inviteeId;
        public boolean accepted;

        public Share(String vehicleId, String ownerId, String inviteeId) {
            this.vehicleId = vehicleId;
            this.ownerId = ownerId;
            this.inviteeId = inviteeId;
        }
    }

    public static final class Device {
        public final String deviceId = UUID.randomUUID().toString();
        public String pushRegId;
        public String userId;
        public String activeVehicleId;
    }

    public static final class Notice {
        public final int seq;
        public final String title;
        public final String content;
        public final String start;
        public final String finish;

        Notice(int seq, String title, String content, String start, String finish) {
            this.seq = seq;
            this.title = title;
            this.content = content;
            this.start = start;
            this.finish = finish;
        }
    }

    // settings
    public String clientId = "YOUR_CLIENT_ID";
    public String supportVersion = "2.0.22";
    public String minSupportVersion = "2.0.0";
    public String downloadUrl = "market://details?id=hmns.global.mobile";
    public long accessTokenSeconds = 24 * 3600;
    public long refreshTokenSeconds = 365L * 24 * 3600;
    public long controlTokenSeconds = 10 * 60;
    public int pinMaxAttempts = 5;
    /** host:port of the MQTT broker the servicehub host call hands out; null when none runs. */
    public String mqttHost;
    public int mqttPort;

    public final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
    public final Map<String, Vehicle> vehicles = new ConcurrentHashMap<>();
    public final Map<String, String[]> authCodes = new ConcurrentHashMap<>(); // code -> {userId, redirectUri, expiresAt}
    public final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();
    public final Map<String, Token> controlTokens = new ConcurrentHashMap<>();
    public final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** Per-vehicle settings documents (alert, charge target, charge alarm, reservation...), "vehicleId/name". */
    public final Map<String, JsonElement> settings = new ConcurrentHashMap<>();
    public final List<Record> records = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    /** Personalised offers (the offers service, /lamp/...), by the user's e-mail: offerId, offerName, timestamp, detail. */
    public final Map<String, List<JsonObject>> offers = new ConcurrentHashMap<>();
    /** The guide documents of GET /api/v1/spa/guides, by their content key (legal, imprint, customerSupport). */
    public final Map<String, JsonElement> guides = new ConcurrentHashMap<>();
    public final List<Backup> backups = new ArrayList<>();
    public final List<Share> shares = new ArrayList<>();
    public int maxBackupsPerVehicle = 5;
    /** Profile pictures: "user:<id>" or "vehicle:<id>" -> {profilePicture, updateTime}. */
    public final Map<String, Map<String, Object>> pictures = new ConcurrentHashMap<>();
    /** The linked-service terms each user agreed to: "userId:serviceCategoryId" -> the version agreed. */
    public final Map<String, String> serviceTermsAgreed = new ConcurrentHashMap<>();
    /** The providers each user linked: "userId:serviceCategoryId" -> providerId -> {providerId, providerName, status}. */
    public final Map<String, Map<String, Map<String, Object>>> serviceLinks = new ConcurrentHashMap<>();
    /** The Google calendar link's traded codes (the stand-in token endpoint): code -> {access token, refresh token}. */
    public final Map<String, String[]> googleTokens = new ConcurrentHashMap<>();
    /** The current version of the linked-service terms (the calendar link's), and their text. */
    public String serviceTermsVersion = "1.0";
    public String serviceTermsText = "The car shows the events of the calendars you link.";
    public final Map<String, String> mqttClients = new LinkedHashMap<>(); // clientId -> vehicleId
    /** The digital key library versions the key server names (the store's newest, the least the app needs). */
    public String dkStoreLibVer = "0.32";
    public String dkMinLibVer = "0.32";
    public final java.util.concurrent.atomic.AtomicInteger dkLibVerRequests = new java.util.concurrent.atomic.AtomicInteger();
    /** The owner pairing passwords handed out, by vehicle id; the phones registered for digital keys, by device id. */
    public final Map<String, String> pairingPasswords = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> dkDevices = new ConcurrentHashMap<>();
    /** The digital keys the key server knows, as the phones reported them. */
    public final List<DigitalKey> digitalKeys = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A digital key of a car: the owner's (TYPE_OWNER) or one shared from it (TYPE_SHARED), on a phone (deviceId). */
    public static final class DigitalKey {
        public final String id;
        public final String vehicleId;
        public final String userId;
        public final String deviceId;
        public final String type;
        public String status;
        public String friendlyName;
        public String notBefore;
        public String notAfter;

        public DigitalKey(String id, String vehicleId, String userId, String deviceId, String type) {
            this.id = id;
            this.vehicleId = vehicleId;
            this.userId = userId;
            this.deviceId = deviceId;
            this.type = type;
        }
    }
    /** The weather the stand-in reports for every point (POST /api/v1/spa/services/weather): its icon type and temperature (°C). */
    public int weatherIconType = 1;
    public double weatherTemperature = 17.5;
    /** The charging stations of POST /api/v1/spa/services/charge/station(/nearby), as the station list's entries (sID, sName, sCrd, cInfos...). */
    public final List<JsonObject> chargeStations = new ArrayList<>();
    /** The chargers' live status (POST /api/v1/spa/services/charge/status) by "sID/cID", over the cStatus the station list carries. */
    public final Map<String, Integer> chargerStatus = new HashMap<>();

    /** The state the stand-in starts with: one driver with an EV and a combustion car. */
    public static ApiState seeded() {
        ApiState s = new ApiState();
        User user = new User("user-0001", "driver@example.com", "Passw0rd!", "Test Driver");
        user.mobileNumber = "+440000000000";
        user.birthdate = "19800101";
        user.pin = "1234";
        s.usersByEmail.put(user.email, user);
        Vehicle ev = new Vehicle("11111111-aaaa-4000-8000-000000000001", "VINSTANDIN0000001", "My EV", "EV Hatchback", "EV", "2023", 1);
        ev.soc = 64;
        ev.batteryPlugin = 1;
        Vehicle gas = new Vehicle("22222222-bbbb-4000-8000-000000000002", "VINSTANDIN0000002", "Family car", "Sedan", "GN", "2021", 0);
        gas.fuelLevel = 48;
        gas.soc = 90; // 12 V battery
        double[] home = {51.5007, -0.1246};
        double[] work = {51.5226, -0.1571};
        long day = 24 * 3600_000L;
        long today = System.currentTimeMillis() / day * day;
        for (Vehicle v : new Vehicle[]{ev, gas}) {
            s.vehicles.put(v.id, v);
            user.vehicleIds.add(v.id);
            v.trips.add(new Trip(new Date(today - day + 8 * 3600_000L), 25, 6.4, 3, 48, home, work));
            v.trips.add(new Trip(new Date(today - day + 17 * 3600_000L), 31, 6.9, 5, 52, work, home));
            v.trips.add(new Trip(new Date(today + 60_000L), 12, 3.1, 1, 40, home, home));
        }
        for (String station : new String[]{
                "{\"sID\":\"st-01\",\"sName\":\"Millbank Charging Hub\",\"sAddr\":\"30 Millbank, London SW1P 4QP\",\"sCrd\":{\"lat\":51.4930,\"lon\":-0.1260,\"type\":0},\"sStatus\":1,\"cInfos\":[{\"cID\":\"1\",\"cBID\":\"OP01\",\"cStatus\":2,\"cSpdType\":1,\"cType\":3},{\"cID\":\"2\",\"cBID\":\"OP01\",\"cStatus\":3,\"cSpdType\":2,\"cType\":4}]}",
                "{\"sID\":\"st-02\",\"sName\":\"Whitehall Charging Point\",\"sAddr\":\"60 Whitehall, London SW1A 2BJ\",\"sCrd\":{\"lat\":51.5040,\"lon\":-0.1265,\"type\":0},\"sStatus\":1,\"cInfos\":[{\"cID\":\"1\",\"cBID\":\"OP02\",\"cStatus\":2,\"cSpdType\":2,\"cType\":4}]}",
                "{\"sID\":\"st-03\",\"sName\":\"Kensington Chargers\",\"sAddr\":\"5 Kensington High St, London W8 5NP\",\"sCrd\":{\"lat\":51.5010,\"lon\":-0.1910,\"type\":0},\"sStatus\":1,\"cInfos\":[{\"cID\":\"1\",\"cBID\":\"OP02\",\"cStatus\":3,\"cSpdType\":1,\"cType\":3}]}"}) {
            s.chargeStations.add(com.google.gson.JsonParser.parseString(station).getAsJsonObject());
        }
        s.notices.add(new Notice(1, "Service information", "Scheduled maintenance of the connected services.",
                "2026-01-01 09:30:00", "2099-12-31 00:00:00"));
        JsonObject offer = com.google.gson.JsonParser.parseString("{\"offerId\":\"offer-1\",\"offerName\":\"Car wash\",\"detail\":"
                + "{\"name\":\"Car wash\",\"address\":\"2 Example Road, Example City\",\"phoneNumber\":\"+44 0000 000002\","
                + "\"advertisements\":[{\"headline\":\"Half price wash\",\"description\":\"Show this offer at the counter.\"}]}}").getAsJsonObject();
        offer.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(today)) + "+00:00");
        s.offers.put(user.email, new ArrayList<>(List.of(offer)));
        s.guides.put("legal", com.google.gson.JsonParser.parseString("{\"country\":\"eu\",\"account\":[{\"title\":\"Terms of use\","
                + "\"content\":\"The connected services of the stand-in back end.\",\"seq\":\"1\"}],\"profile\":{\"privacy\":"
                + "{\"title\":\"Privacy notice\",\"content\":\"Which data the connected services keep, and for how long.\"}}}"));
        s.guides.put("imprint", com.google.gson.JsonParser.parseString("{\"country\":\"eu\",\"imprint\":{\"company\":\"Vehicle Maker Europe\","
                + "\"address\":\"1 Example Street, Example City\",\"email\":\"info@vehicle-maker.example\",\"phone\":\"+44 0000 000000\","
                + "\"register\":\"Register court Example, HRB 0000\",\"vat\":\"EU000000000\"}}"));
        s.guides.put("customerSupport", com.google.gson.JsonParser.parseString("{\"country\":\"eu\",\"customerSupport\":{\"hotline\":"
                + "\"Our customer centre answers every day from 8 am to 8 pm.\",\"phone\":\"+44 0000 000001\"}}"));
        return s;
    }

    /** The open invitation of this id to this user, or null. */
    Share share(String shareId, String inviteeId) {
        for (Share share : shares) {
            if (share.shareId.equals(shareId) && share.inviteeId.equals(inviteeId) && !share.accepted) {
                return share;
            }
        }
        return null;
    }

    User userById(String id) {
        for (User u : usersByEmail.values()) {
            if (u.id.equals(id)) {
                return u;
            }
        }
        return null;
    }

    /** A location share: the link a receiver follows, the message sent with it and when it ends. */
    public static final class LocationShare {
        public final String id;
        public final String url;
        public final String message;
        public final Date end;

        LocationShare(String id, String url, String message, Date end) {
            this.id = id;
            this.url = url;
            this.message = message;
            this.end = end;
        }
    }

    Token issue(Map<String, Token> store, String userId, long seconds, String deviceId) {
        Token token = new Token(UUID.randomUUID().toString().replace("-", ""), userId, System.currentTimeMillis() + seconds * 1000L, deviceId);
        store.put(token.value, token);
        return token;
    }

    static String date(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }

    /** An inbox entry's time, as the app's inbox reads it (NotificationLoadAction's rows, SectionGrouper). */
    static String recordDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date);
    }
}
