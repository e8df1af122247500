package datasource;

import D2.TransferListener;

/**
 * The video wrapper's shared bandwidth meter (told of every transfer); it also serves as a data
 * source factory without a user agent.
 */
public class AppPreferences extends DataSourceFactory implements TransferListener {
    public AppPreferences() {
    }
}
