package proto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The immutable bytes of a protocol-buffer string or bytes field (UTF-8 for strings). */
public final class ProtoString {
    private final byte[] bytes;

    private ProtoString(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The UTF-8 bytes of text; null counts as empty. */
    public static ProtoString of(String text) {
        return new ProtoString(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoString && Arrays.equals(bytes, ((ProtoString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
