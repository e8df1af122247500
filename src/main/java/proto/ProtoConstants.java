package proto;

/** Shared protocol-buffer values. */
public final class ProtoConstants {
    public static final ProtoString EMPTY = ProtoString.of("");

    private ProtoConstants() {
    }
}
