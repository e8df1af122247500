package androidx.emoji2.text;

import java.nio.ByteBuffer;

/**
 * One emoji of the emoji font (shrunk names kept as the callers write them): c caches whether the
 * device draws it (0 not checked, 1 missing, 2 present); c() gives its metadata entry.
 */
public final class k_2 {
    /** A metadata entry in the font's metadata table: offset(field) finds a field, 0 when absent. */
    public static final class Metadata {
        public final ByteBuffer buffer;
        public final int position;

        public Metadata(ByteBuffer buffer, int position) {
            this.buffer = buffer;
            this.position = position;
        }

        /** Where the field at vtableOffset lies from position (flatbuffer table rules), 0 when the table has none. */
        public int offset(int vtableOffset) {
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }

    public int c;
    private final Metadata metadata;

    public k_2(Metadata metadata) {
        this.metadata = metadata;
    }

    public Metadata c() {
        return metadata;
    }
}
