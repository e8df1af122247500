package http;

/**
 * A decoder could not be set up for the stream; detail names the decoder that failed (empty when
 * none was found), which tells the player whether trying another decoder can help.
 */
public class InvalidResponseException extends Exception {
    public final String detail;

    public InvalidResponseException(String message, Throwable cause, String detail) {
        super(message, cause);
        this.detail = detail;
    }
}
