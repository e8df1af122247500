package q2;

/** None of the available extractors could read the stream. */
public class UnrecognizedInputFormatException extends V1.ParserException {
    public UnrecognizedInputFormatException(String message) {
        super(message);
    }
}
