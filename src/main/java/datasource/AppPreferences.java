package datasource;

import D2.j_2;

/**
 * The video wrapper's shared bandwidth meter (told of every transfer); it also serves as a data
 * source factory without a user agent.
 */
public class AppPreferences extends DataSourceFactory implements j_2 {
    public AppPreferences() {
    }
}
