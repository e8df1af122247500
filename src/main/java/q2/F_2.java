package q2;

/** None of the available extractors could read the stream. */
public class F_2 extends V1.ParserException {
    public F_2(String message) {
        super(message);
    }
}
