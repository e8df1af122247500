package q0;

/** A query that must return a row returned none. */
public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
