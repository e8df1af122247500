package protoerrors;

import java.io.IOException;

/** A protocol-buffer message could not be read or written. */
public class ReadException extends IOException {
    public ReadException(String message) {
        super(message);
    }

    public ReadException(Throwable cause) {
        super(cause);
    }
}
