package ec;

/** A service connection or call that failed, with its reason. */
public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
