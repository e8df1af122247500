package V1;

import java.io.IOException;

/** The media being read is malformed or uses a feature the reader does not support. */
public class q_2 extends IOException {
    public q_2(String message) {
        super(message);
    }
}
