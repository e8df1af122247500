package proto;

import java.io.IOException;
import java.io.OutputStream;

import protoerrors.ReadException;

/**
 * Writes protocol-buffer wire format to a stream: a tag is (field << 3 | wire type) as a varint,
 * wire type 0 a varint, 2 a length and that many bytes. The static size methods count the bytes
 * the matching writes produce.
 */
public final class ProtoWriter {
    private final OutputStream out;

    public ProtoWriter(OutputStream out) {
        this.out = out;
    }

    public static int varintSize(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int tagSize(int field) {
        return varintSize(field << 3);
    }

    /** The bytes of a whole string field: tag, length and the string. */
    public static int stringFieldSize(int field, ProtoString value) {
        return tagSize(field) + varintSize(value.size()) + value.size();
    }

    public void writeTag(int field, int wireType) throws ReadException {
        writeRawVarint((field << 3) | wireType);
    }

    /** The length of an embedded message or string, before its bytes. */
    public void writeLength(int length) throws ReadException {
        writeRawVarint(length);
    }

    public void writeVarint(int field, int value) throws ReadException {
        writeTag(field, 0);
        writeRawVarint(value);
    }

    public void writeString(int field, ProtoString value) throws ReadException {
        writeTag(field, 2);
        writeRawVarint(value.size());
        writeRaw(value.toByteArray());
    }

    /** A bool's value byte (its tag written before): 1 true, 0 false. */
    public void writeBool(int value) throws ReadException {
        writeRawByte(value != 0 ? 1 : 0);
    }

    private void writeRawVarint(int value) throws ReadException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    private void writeRawByte(int value) throws ReadException {
        try {
            out.write(value);
        } catch (IOException e) {
            throw new ReadException(e);
        }
    }

    private void writeRaw(byte[] bytes) throws ReadException {
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new ReadException(e);
        }
    }
}
