package o1;

/** Shared buffers of the cache-key code: a the hex digits, b room for the hex form of a SHA-256 digest. */
public final class n_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];

    private n_2() {
    }
}
