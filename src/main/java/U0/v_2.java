package U0;

/** An image load that failed; the cause is Glide's own GlideException when there is one. */
public class v_2 extends Exception {
    public v_2(String message) {
        super(message);
    }

    public v_2(String message, Throwable cause) {
        super(message, cause);
    }
}
