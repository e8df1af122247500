// Stand-in for the built-in dash cam (the device the app reaches at http://<cam>:3000/DVRS/... over Wi-Fi; see
// app/dvr/net/PingThread.java, app/viewmodel6/ZalvoNoRecordViewModel.kt, app/zalvono/callbacks/ZalvoNoSettingViewModel.kt
// and README "Stand-in servers"). A plain HTTP device on 127.0.0.1 (or the address it is started on) that opens the
// phone's sessions (reqCheckConn's token), lists, serves and deletes the recordings it holds in memory and keeps its
// recording settings. No camera, no video encoding: the files are opaque bytes.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stub.server.Http.Reply;
import stub.server.Http.Request;

public final class DashCam {
    /** Error codes of app.net.error.ErrorMapper.zalvoNoErrors. */
    static final String ALREADY_DELETED = "5631";

    /** One recording: a front and a rear file of one record type. */
    static final class Recording {
        final String front;
        final String rear;
        final int recordType;
        final String dateTime; // yyyyMMddHHmmss
        final byte[] frontBytes;
        final byte[] rearBytes;

        Recording(String base, int recordType, String dateTime, int size) {
            this.front = base + "_Front";
            this.rear = base + "_Rear";
            this.recordType = recordType;
            this.dateTime = dateTime;
            this.frontBytes = bytes(front, size);
            this.rearBytes = bytes(rear, size / 2);
        }

        private static byte[] bytes(String name, int size) {
            byte[] seed = name.getBytes(StandardCharsets.UTF_8);
            byte[] data = new byte[size];
            for (int i = 0; i < size; i++) {
                data[i] = seed[i % seed.length];
            }
            return data;
        }
    }

    private final List<Recording> recordings = new ArrayList<>();
    private final JsonObject settingInfo = JsonParser.parseString("{\"rcdDrvMode\":true,\"rcdPrkMode\":true,"
            + "\"rcdDrvEvtMode\":true,\"rcdPrkEvtMode\":true,\"rcdTimMode\":0,\"rcdEvtAlarm\":true,\"shkSensDrvMode\":1,"
            + "\"shkSensPrkMode\":1,\"subBattExist\":false,\"subBattRecAbleTime\":0,\"rcdSubBattTime\":0,\"swVer\":\"1.0.0\","
            + "\"fwVer\":\"1.0.0\",\"prkEvtMsgAble\":true,\"prkEvtMsg\":true,\"timeOSD\":true,\"subBattAble\":false,"
            + "\"sdcardStatus\":0}").getAsJsonObject();
    /** The session tokens handed out (reqCheckConn) and not logged out. */
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final Http http;
    private String host = "127.0.0.1";

    public DashCam() {
        // recordType 0: driving, 1: driving event, 2: parking event
        recordings.add(new Recording("DRV_20261216_081500", 0, "20261216081500", 48 * 1024));
        recordings.add(new Recording("EVT_20261216_082230", 1, "20261216082230", 32 * 1024));
        recordings.add(new Recording("PRK_20261217_002010", 2, "20261217002010", 24 * 1024));
        http = new Http(r -> Reply.json(404, result("9999", "No such path: " + r.path)));
        http.route("GET", "/DVRS/reqCheckConn", r -> Reply.json(200, result("0000", "ok")))
            .route("POST", "/DVRS/reqCheckConn", r -> {
                Map<String, Object> reply = result("0000", "ok");
                reply.put("authToken", newSession());
                return Reply.json(200, reply);
            })
            .route("POST", "/DVRS/listRecord", authed(this::list))
            .route("POST", "/DVRS/grouplistRecord", authed(this::groups))
            .route("POST", "/DVRS/fileSize", authed(this::fileSizes))
            .route("POST", "/DVRS/metadata", authed(this::metadata))
            .route("POST", "/DVRS/fetch", authed(this::fetch))
            .route("GET", "/DVRS/fetch", r -> fetch(r, queryAsJson(r)))
            .route("POST", "/DVRS/thumbnail", authed(this::thumbnail))
            .route("POST", "/DVRS/deleteRecord", authed(this::delete))
            .route("POST", "/DVRS/setting", authed((r, b) -> {
                synchronized (settingInfo) {
                    JsonObject body = new JsonObject();
                    body.add("settingInfo", settingInfo.deepCopy());
                    return Reply.json(200, body);
                }
            }))
            .route("POST", "/DVRS/updateSetting", authed(this::updateSetting))
            .route("POST", "/DVRS/logout", authed((r, b) -> {
                sessions.remove(ApiServer.str(b, "authToken"));
                return Reply.json(200, result("0000", "ok"));
            }));
    }

    public void start(int port) throws IOException {
        http.start(port);
    }

    /** Starts on [host] (an address of this machine) instead of 127.0.0.1. */
    public void start(String host, int port) throws IOException {
        this.host = host;
        http.start(InetAddress.getByName(host), port);
    }

    /** Opens a session: the token the phone then sends with each request. */
    public String newSession() {
        String token = UUID.randomUUID().toString();
        sessions.add(token);
        return token;
    }

    /** A copy of the recording settings it keeps. */
    public JsonObject settings() {
        synchronized (settingInfo) {
            return settingInfo.deepCopy();
        }
    }

    /** The open sessions' tokens. */
    public Set<String> sessions() {
        return sessions;
    }

    public int port() {
        return http.port();
    }

    /** What the app's DVRS calls are prefixed with (the "http://<cam>:3000" of PingThread). */
    public String baseUrl() {
        return "http://" + host + ":" + port();
    }

    public void stop() {
        http.stop();
    }

    interface BodyHandler {
        Reply handle(Request r, JsonObject body) throws IOException;
    }

    /** Every DVRS request carries the authToken of an open session; none or another, no answer. */
    private Http.Handler authed(BodyHandler handler) {
        return r -> {
            JsonObject body = r.json();
            return !sessions.contains(String.valueOf(ApiServer.str(body, "authToken")))
                    ? Reply.json(401, result("4002", "Unauthorized")) : handler.handle(r, body);
        };
    }

    private static JsonObject queryAsJson(Request r) {
        JsonObject o = new JsonObject();
        r.query.forEach(o::addProperty);
        return o;
    }

    private static Map<String, Object> result(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("resCode", code);
        m.put("resMsg", message);
        return m;
    }

    private static Integer recordType(JsonObject body) {
        String t = ApiServer.str(body, "recordType");
        return t == null ? null : (int) Double.parseDouble(t);
    }

    private static Map<String, Object> describe(Recording rec) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fName", rec.front);
        m.put("rName", rec.rear);
        m.put("recordType", rec.recordType);
        m.put("dateTime", rec.dateTime);
        m.put("fSize", rec.frontBytes.length);
        m.put("rSize", rec.rearBytes.length);
        return m;
    }

    /** Recordings of the requested type (all when none is given), newest first; groupIndex picks one day. */
    private Reply list(Request r, JsonObject body) {
        Integer type = recordType(body);
        String group = ApiServer.str(body, "groupIndex");
        List<String> days = days(type);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (recordings) {
            for (int i = recordings.size() - 1; i >= 0; i--) {
                Recording rec = recordings.get(i);
                if (type != null && rec.recordType != type) continue;
                if (group != null && !rec.dateTime.startsWith(days.get((int) Double.parseDouble(group)))) continue;
                list.add(describe(rec));
            }
        }
        Map<String, Object> reply = result("0000", "ok");
        reply.put("recordList", list);
        return Reply.json(200, reply);
    }

    /** One group per recording day: its index (for listRecord's groupIndex), the day and how many it holds. */
    private Reply groups(Request r, JsonObject body) {
        Integer type = recordType(body);
        Map<String, Integer> counts = new TreeMap<>();
        synchronized (recordings) {
            for (Recording rec : recordings) {
                if (type == null || rec.recordType == type) counts.merge(rec.dateTime.substring(0, 8), 1, Integer::sum);
            }
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("groupIndex", index++);
            g.put("date", e.getKey());
            g.put("count", e.getValue());
            groups.add(g);
        }
        Map<String, Object> reply = result("0000", "ok");
        reply.put("groupList", groups);
        return Reply.json(200, reply);
    }

    private List<String> days(Integer type) {
        TreeMap<String, Boolean> days = new TreeMap<>();
        synchronized (recordings) {
            for (Recording rec : recordings) {
                if (type == null || rec.recordType == type) days.put(rec.dateTime.substring(0, 8), true);
            }
        }
        return new ArrayList<>(days.keySet());
    }

    /** fileSizeItem[i] is the size of the files asked for in fileNameListItem[i] (front and/or rear). */
    private Reply fileSizes(Request r, JsonObject body) {
        List<Long> sizes = new ArrayList<>();
        JsonElement items = body.get("fileNameListItem");
        if (items != null && items.isJsonArray()) {
            for (JsonElement item : items.getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject();
                long size = 0;
                for (String name : new String[]{ApiServer.str(o, "fName"), ApiServer.str(o, "rName")}) {
                    byte[] data = name == null ? null : file(name);
                    size += data == null ? 0 : data.length;
                }
                sizes.add(size);
            }
        }
        Map<String, Object> reply = result("0000", "ok");
        reply.put("fileSizeItem", sizes);
        return Reply.json(200, reply);
    }

    private Reply metadata(Request r, JsonObject body) {
        Recording rec = recording(ApiServer.str(body, "fileName"));
        if (rec == null) {
            return Reply.json(404, result(ALREADY_DELETED, "No such file"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        boolean event = rec.recordType != 0;
        m.put("eventCount", event ? 1 : 0);
        m.put("eventTimeAndType", event ? rec.dateTime + "," + rec.recordType : "");
        m.put("carInfoCount", 1);
        m.put("carInfoData", rec.dateTime + ",0,0");
        m.put("gpsCount", 1);
        m.put("gpsData", rec.dateTime + ",51.5007,-0.1246");
        return Reply.json(200, m);
    }

    private Reply fetch(Request r, JsonObject body) {
        String name = ApiServer.str(body, "fileName");
        byte[] data = name == null ? null : file(name);
        if (data == null) {
            return Reply.json(404, result(ALREADY_DELETED, "No such file"));
        }
        return new Reply(200, "video/mp4", data).header("Content-Disposition", "attachment; filename=\"" + name + ".mp4\"");
    }

    /** The picture of the recording tvid names (a frame of one colour: the files hold no video), as PNG. */
    private Reply thumbnail(Request r, JsonObject body) throws IOException {
        String tvid = ApiServer.str(body, "tvid");
        byte[] data = tvid == null ? null : file(tvid + "_Front");
        if (data == null) {
            return Reply.json(404, result(ALREADY_DELETED, "No such file"));
        }
        java.awt.image.BufferedImage frame = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = frame.createGraphics();
        g.setColor(new java.awt.Color(data[0] & 0xff, data[1] & 0xff, data[2] & 0xff));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(frame, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** Deletes each pair named in delFileList; when none of them is held any more, answers "already deleted". */
    private Reply delete(Request r, JsonObject body) {
        JsonElement list = body.get("delFileList");
        int removed = 0;
        if (list != null && list.isJsonArray()) {
            synchronized (recordings) {
                for (JsonElement item : (JsonArray) list) {
                    JsonObject o = item.getAsJsonObject();
                    String f = ApiServer.str(o, "fName");
                    String rear = ApiServer.str(o, "rName");
                    removed += recordings.removeIf(rec -> rec.front.equals(f) || rec.rear.equals(rear)) ? 1 : 0;
                }
            }
        }
        return removed == 0 ? Reply.json(400, result(ALREADY_DELETED, "Already deleted")) : Reply.json(200, result("0000", "ok"));
    }

    private Reply updateSetting(Request r, JsonObject body) {
        JsonObject changes = body.has("settingInfo") && body.get("settingInfo").isJsonObject()
                ? body.getAsJsonObject("settingInfo") : body;
        synchronized (settingInfo) {
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                if (!"authToken".equals(e.getKey())) settingInfo.add(e.getKey(), e.getValue());
            }
        }
        return new Reply(204, null, new byte[0]);
    }

    private Recording recording(String name) {
        synchronized (recordings) {
            for (Recording rec : recordings) {
                if (rec.front.equals(name) || rec.rear.equals(name)) return rec;
            }
        }
        return null;
    }

    private byte[] file(String name) {
        Recording rec = recording(name);
        return rec == null ? null : rec.front.equals(name) ? rec.frontBytes : rec.rearBytes;
    }
}
