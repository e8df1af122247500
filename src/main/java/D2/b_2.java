package D2;

import java.io.IOException;

/** Reading from a media data source failed. */
public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
