package datasource;

import D2.DataSource;
import D2.TransferListener;

/** A network source of media bytes: the user agent it asks with and the listener told of its transfers. */
public class HttpDataSource implements DataSource {
    public final String userAgent;
    public final TransferListener listener;

    public HttpDataSource(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }
}
