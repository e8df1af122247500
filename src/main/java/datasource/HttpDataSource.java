package datasource;

import D2.g;
import D2.j_2;

/** A network source of media bytes: the user agent it asks with and the listener told of its transfers. */
public class HttpDataSource implements g {
    public final String userAgent;
    public final j_2 listener;

    public HttpDataSource(String userAgent, j_2 listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
