package datasource;

import D2.g;
import D2.j_2;
import D2.m_2;

/**
 * Makes the network data sources the player reads remote media through (the playback engine is
 * not served; each source only carries the user agent and the transfer listener to its reader).
 */
public class DataSourceFactory implements m_2 {
    public final String userAgent;
    public final j_2 listener;

    public DataSourceFactory(String userAgent, j_2 listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    protected DataSourceFactory() {
        this(null, null);
    }

    @Override
    public g a() {
        return new HttpDataSource(userAgent, listener);
    }
}
