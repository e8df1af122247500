package datasource;

import D2.TransferListener;

/** The video wrapper's network data-source factory (see DataSourceFactory). */
public class UxMapRouteEditViewModel extends DataSourceFactory {
    public UxMapRouteEditViewModel(String userAgent, TransferListener listener) {
        super(userAgent, listener);
    }
}
