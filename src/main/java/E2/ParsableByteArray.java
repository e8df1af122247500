package E2;

import java.nio.charset.Charset;

/**
 * A byte array read from front to back: a holds the bytes, b is the read position and c the limit (how many bytes
 * are valid). Multi-byte values are big-endian.
 */
public final class ParsableByteArray {
    public byte[] a;
    public int b;
    public int c;

    public ParsableByteArray() {
        this.a = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.a = data;
        this.c = limit;
    }

    /** Empties the array: position and limit go back to 0 (the bytes are kept for reuse). */
    public void v() {
        this.b = 0;
        this.c = 0;
    }

    /** Bytes left between the position and the limit. */
    public int b() {
        return c - b;
    }

    /** Makes room for at least capacity bytes, keeping those already held. */
    public void d(int capacity) {
        if (capacity > a.length) {
            a = java.util.Arrays.copyOf(a, capacity);
        }
    }

    public void z(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position);
        }
        this.b = position;
    }

    public void A(int count) {
        z(b + count);
    }

    public void e(byte[] target, int offset, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    public int p() {
        return a[b++] & 0xFF;
    }

    public int u() {
        return ((a[b++] & 0xFF) << 8) | (a[b++] & 0xFF);
    }

    public long q() {
        return ((a[b++] & 0xFFL) << 24) | ((a[b++] & 0xFFL) << 16) | ((a[b++] & 0xFFL) << 8) | (a[b++] & 0xFFL);
    }

    /** Reads a signed 4-byte value. */
    public int s() {
        return ((a[b++] & 0xFF) << 24) | ((a[b++] & 0xFF) << 16) | ((a[b++] & 0xFF) << 8) | (a[b++] & 0xFF);
    }

    /** Reads length bytes as an ASCII string. */
    public String n(int length) {
        String s = new String(a, b, length, Charset.forName("US-ASCII"));
        b += length;
        return s;
    }
}
