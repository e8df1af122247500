package D2;

import java.io.IOException;

/** Reading from a media data source failed. */
public class DataSourceException extends IOException {
    public DataSourceException(String message) {
        super(message);
    }
}
