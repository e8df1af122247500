package j2;

/** The decoder list could not be read. */
public class f_2 extends Exception {
    public f_2(Throwable cause) {
        super(cause);
    }
}
