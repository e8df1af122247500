package datasource;

import D2.DataSource;
import D2.TransferListener;
import D2.HttpDataSourceFactory;

/**
 * Makes the network data sources the player reads remote media through (the playback engine is
 * not served; each source only carries the user agent and the transfer listener to its reader).
 */
public class DataSourceFactory implements HttpDataSourceFactory {
    public final String userAgent;
    public final TransferListener listener;

    public DataSourceFactory(String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    protected DataSourceFactory() {
        this(null, null);
    }

    @Override
    public DataSource a() {
        return new HttpDataSource(userAgent, listener);
    }
}
