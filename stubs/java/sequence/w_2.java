/*
 * Stand-in for ExoPlayer's TsExtractor (ExoPlayer is not served by Maven Central), with the state its program
 * map reader reads and writes: d the mode (1 single PMT, 2 HLS), e the timestamp adjusters, h the payload
 * reader factory, i the payload readers by pid, j the track ids already seen, k the output, l the program
 * maps still expected, m whether the tracks have ended, n the shared ID3 reader. p, q and r are the
 * registration descriptor identifiers of AC-3 ("AC-3"), E-AC-3 ("EAC3") and HEVC ("HEVC").
 */
package sequence;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.List;

public final class w_2 {
    public static final long p = 0x41432d33L;
    public static final long q = 0x45414333L;
    public static final long r = 0x48455643L;

    public int d;
    public List<E2.o> e;
    public F2.c_2 h;
    public SparseArray<z_2> i;
    public SparseBooleanArray j;
    public q2.ExtractorOutput k;
    public int l;
    public boolean m;
    public z_2 n;
}
