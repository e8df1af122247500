/*
 * SecurityException subtype that createException returns for five negative framework codes.
 */
package app.parcel2;

public final class EvreZaSecurityException extends SecurityException {
    
    public EvreZaSecurityException(String message) {
        super(message);
    }
}
