/*
 * Stand-in for ExoPlayer's ParsableBitArray (ExoPlayer is not served by Maven Central): a byte array read
 * bit by bit, most significant bit first. b holds the bytes; k sets the bit position, n skips bits and g
 * reads up to 32 bits as an int.
 */
package E2;

public final class h_2 {
    public byte[] b;
    private int byteOffset;
    private int bitOffset;
    private final int byteLimit;

    public h_2(byte[] data, int limit) {
        this.b = data;
        this.byteLimit = limit;
    }

    public void k(int position) {
        byteOffset = position / 8;
        bitOffset = position - (byteOffset * 8);
    }

    public void n(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
    }

    public int g(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int returnValue = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            returnValue |= (b[byteOffset++] & 0xFF) << bitOffset;
        }
        returnValue |= (b[byteOffset] & 0xFF) >> (8 - bitOffset);
        returnValue &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        return returnValue;
    }
}
