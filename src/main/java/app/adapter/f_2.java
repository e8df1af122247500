package app.adapter;

import android.util.SparseArray;

import java.io.IOException;

/**
 * The state of a Matroska (MKV/WebM) reader while it walks the stream's EBML elements; DelegatingAdapter applies
 * each element to it (readIntegerElement, readBinaryElement). Samples of a block are read into the track they belong
 * to (d_2.samples); nothing is decoded or played here.
 */
public final class f_2 {
    /** Reads EBML variable-length integers. */
    public final VarintReader e = new VarintReader();
    /** The tracks by track number. */
    public final SparseArray<d_2> f = new SparseArray<>();
    /** Scratch for block headers. */
    public final E2.ParsableByteArray j = new E2.ParsableByteArray(new byte[4], 0);
    /** The 4 bytes of a seek entry id. */
    public final E2.ParsableByteArray l = new E2.ParsableByteArray(new byte[4], 4);
    /** Segment content position, timecode scale (ns per tick), seek entry id and position. */
    public long s = -1;
    public long t = 1000000L;
    public int y = -1;
    public long z = -1;
    /** The track whose header is being read. */
    public d_2 w;
    /** Cluster timecode in microseconds. */
    public long D = -9223372036854775807L;
    /** Cue point times and cluster positions; G: the current cue point has its cluster position. */
    public final LongList E = new LongList();
    public final LongList F = new LongList();
    public boolean G;
    /** Block state (0 start, 1 header, 2 data), block time and duration in microseconds. */
    public int H;
    public long I;
    public long J = -9223372036854775807L;
    /** Sample index in the block, sample count and sizes, track number and its length in bytes, flags. */
    public int K;
    public int L;
    public int[] M;
    public int N;
    public int O;
    public int P;
    /** The block group holds a reference block (so its frame is not a key frame). */
    public boolean e0;

    /** Makes the scratch hold at least requiredLength bytes of the input. */
    public void g(a2.ExtractorInput input, int requiredLength) throws IOException {
        E2.ParsableByteArray scratch = j;
        if (scratch.c >= requiredLength) {
            return;
        }
        scratch.d(requiredLength);
        input.e(scratch.a, scratch.c, requiredLength - scratch.c, false);
        scratch.c = requiredLength;
    }

    /** A time in timecode-scale ticks as microseconds. */
    public long i(long timecode) throws V1.ParserException {
        if (t == -9223372036854775807L) {
            throw new V1.ParserException("Can't scale timecode prior to timecodeScale being set.");
        }
        return timecode * t / 1000L;
    }

    /** Reads the next size bytes of the block as the track's pending sample (after any stripped header bytes). */
    public void j(a2.ExtractorInput input, d_2 track, int size) throws IOException {
        byte[] stripped = track.f;
        int prefix = stripped == null ? 0 : stripped.length;
        byte[] data = new byte[prefix + size];
        if (prefix > 0) {
            System.arraycopy(stripped, 0, data, 0, prefix);
        }
        input.e(data, prefix, size, false);
        track.pending = data;
    }

    /** Commits the track's pending sample at timeUs with the flags of the current block. */
    public void c(d_2 track, long timeUs) {
        int flags = P;
        if (e0) {
            flags &= ~1;
        }
        track.samples.add(new d_2.Sample(timeUs, flags, track.pending));
        track.pending = new byte[0];
    }

    /** A growable list of longs: d values in the array e. */
    public static final class LongList {
        public int d;
        public Object e = new long[32];
    }

    /** Reads EBML variable-length integers; c is the length in bytes of the last one read. */
    public static final class VarintReader {
        public int c;
        private final byte[] scratch = new byte[8];

        /**
         * Reads one varint. With removeLengthMask the length marker bit is cleared from the value. Returns -1 at the
         * end of input when allowEndOfInput is set; a varint longer than maximumAllowedLength returns -2.
         */
        public long c(a2.ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength)
                throws IOException {
            if (!input.e(scratch, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int first = scratch[0] & 0xFF;
            int length = 0;
            for (int i = 0; i < 8; i++) {
                if ((first & (0x80 >> i)) != 0) {
                    length = i + 1;
                    break;
                }
            }
            if (length == 0) {
                throw new V1.ParserException("No valid varint length mask found");
            }
            if (length > maximumAllowedLength) {
                return -2;
            }
            if (length > 1) {
                input.e(scratch, 1, length - 1, false);
            }
            long value = removeLengthMask ? first & ~(0x80 >> (length - 1)) : first;
            for (int i = 1; i < length; i++) {
                value = (value << 8) | (scratch[i] & 0xFF);
            }
            c = length;
            return value;
        }
    }
}
