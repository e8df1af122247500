package U0;

/** An image load that failed; the cause is Glide's own GlideException when there is one. */
public class ImageLoadException extends Exception {
    public ImageLoadException(String message) {
        super(message);
    }

    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
