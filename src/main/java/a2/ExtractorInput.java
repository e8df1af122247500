package a2;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The stream an extractor reads: e reads bytes fully, f(n) skips n bytes. The field f is the peek position
 * the extractor selection resets to 0 between attempts.
 */
public class ExtractorInput {
    public int f;
    private final InputStream in;
    private long position;

    public ExtractorInput(InputStream in) {
        this.in = in;
    }

    public long getPosition() {
        return position;
    }

    /**
     * Reads length bytes into target at offset. At the end of the input this returns false when allowEndOfInput is
     * set and nothing was read yet; otherwise it throws EOFException.
     */
    public boolean e(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int done = 0;
        while (done < length) {
            int n = in.read(target, offset + done, length - done);
            if (n < 0) {
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw new EOFException();
            }
            done += n;
            position += n;
        }
        return true;
    }

    /** Skips length bytes; throws EOFException if the input ends first. */
    public void f(int length) throws IOException {
        byte[] scratch = new byte[Math.min(Math.max(length, 1), 4096)];
        int left = length;
        while (left > 0) {
            int n = in.read(scratch, 0, Math.min(left, scratch.length));
            if (n < 0) {
                throw new EOFException();
            }
            left -= n;
            position += n;
        }
    }
}
