/*
 * IllegalStateException subtype for waits that fail, repeated requests and unmapped framework
 * codes.
 */
package app.parcel2;

public final class EvreZaStateException extends IllegalStateException {

    public EvreZaStateException(String message) {
        super(message);
    }

}
