package W0;

/** Told the data of one camera preview frame. */
public interface d_2 {
    void a(byte[] frame);
}
