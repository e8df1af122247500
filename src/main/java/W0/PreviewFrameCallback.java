package W0;

/** Told the data of one camera preview frame. */
public interface PreviewFrameCallback {
    void a(byte[] frame);
}
