package app.parcel2;

/** The failure the digital key framework reports with error code -5. Unchecked. */
public final class PoiDaoHolder extends RuntimeException {
    public PoiDaoHolder(String message) {
        super(message);
    }
}
