package V1;

import java.io.IOException;

/** The media being read is malformed or uses a feature the reader does not support. */
public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
