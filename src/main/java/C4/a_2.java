package C4;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the call that tells the crash-report service about the app (that outside service is
 * not rebuilt): kind 2 creates the app (POST), kind 3 updates it (PUT), sending the app data as a
 * form to the endpoint joined with the url. b() is true on a 2xx answer.
 */
public final class a_2 {
    private final String endpoint;
    private final String url;
    private final t4.HttpRequestFactory requestFactory;
    private final int kind;

    public a_2(String endpoint, String url, t4.HttpRequestFactory requestFactory, int kind) {
        this.endpoint = endpoint;
        this.url = url;
        this.requestFactory = requestFactory;
        this.kind = kind;
    }

    public boolean b(B4.CrashReportAppData app) {
        if (requestFactory == null || url == null) {
            return false;
        }
        String target = (endpoint == null || endpoint.isEmpty()) ? url : endpoint + url;
        StringBuilder form = new StringBuilder();
        append(form, "settings_id", app.a);
        append(form, "identifier", app.b);
        append(form, "build_id", app.c);
        append(form, "version_name", app.d);
        append(form, "version_code", app.e);
        append(form, "instance_id", app.f);
        append(form, "display_name", app.g);
        append(form, "source", app.h == null ? null : String.valueOf(app.h));
        append(form, "app_build_id", app.i);
        try {
            HttpURLConnection connection = requestFactory.a(kind == 2 ? "POST" : "PUT", target);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code / 100 == 2;
        } catch (Exception e) {
            return false;
        }
    }

    private static void append(StringBuilder form, String key, String value) {
        if (value == null) {
            return;
        }
        try {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
