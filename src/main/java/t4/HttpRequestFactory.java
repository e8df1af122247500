package t4;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the crash-report service's request factory (that outside service is not rebuilt):
 * it opens plain HTTP connections.
 */
public class HttpRequestFactory {
    public HttpURLConnection a(String method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }
}
