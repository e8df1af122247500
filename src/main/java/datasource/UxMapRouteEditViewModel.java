package datasource;

import D2.j_2;

/** The video wrapper's network data-source factory (see DataSourceFactory). */
public class UxMapRouteEditViewModel extends DataSourceFactory {
    public UxMapRouteEditViewModel(String userAgent, j_2 listener) {
        super(userAgent, listener);
    }
}
