package app.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One track of a Matroska stream, filled in element by element while the track header is read, and the samples
 * read for it so far (see f_2).
 */
public final class d_2 {
    /** Track number and type (1 video, 2 audio, 17 subtitle...). */
    public int b;
    public int c = -1;
    /** Default sample duration in nanoseconds (0 when not given). */
    public int d;
    /** Header-stripped bytes put back in front of every sample. */
    public byte[] f;
    /** Encryption of the samples, when they are encrypted. */
    public a2.CryptoData g;
    /** Codec private data. */
    public byte[] h;
    /** Pixel width and height, display width, height and unit. */
    public int j = -1;
    public int k = -1;
    public int l = -1;
    public int m = -1;
    public int n;
    /** Projection private data and stereo mode. */
    public byte[] o;
    public int p = -1;
    /** Colour: whether any was given, space, transfer, range, max content and frame-average light levels. */
    public boolean q;
    public int r = -1;
    public int s = -1;
    public int t = -1;
    public int u = 1000;
    public int v = 200;
    /** Audio channel count and bit depth. */
    public int G = 1;
    public int H = -1;
    /** Codec delay and seek pre-roll in nanoseconds. */
    public long J;
    public long K;
    /** Default and forced flags. */
    public boolean M = true;
    public boolean N;

    /** The samples committed so far, in stream order. */
    public final List<Sample> samples = new ArrayList<>();
    /** The bytes of the sample being read, until it is committed. */
    byte[] pending = new byte[0];

    /** A whole sample: its time in microseconds, flags (bit 0 key frame, sign bit invisible) and bytes. */
    public static final class Sample {
        public final long timeUs;
        public final int flags;
        public final byte[] data;

        Sample(long timeUs, int flags, byte[] data) {
            this.timeUs = timeUs;
            this.flags = flags;
            this.data = data;
        }
    }
}
