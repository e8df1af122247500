/*
 * UI result for a failure, pairing an error code with its message text.
 */
package app.mqtt;

public final class ErrorState extends UiResult {

    public final String code;

    public final String message;

    public ErrorState(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
