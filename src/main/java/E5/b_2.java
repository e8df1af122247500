package E5;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks for the alignment pattern of a QR code in a window of the image (c, d its left and top, e, f its width
 * and height): a(counts) tells whether three runs of pixels fit the 1:1:1 pattern, b(row, end, counts) checks
 * the candidate vertically and keeps it in the list b; a match found twice is returned.
 */
public final class b_2 {
    public final m5.BitMatrix a;
    public final List<AlignmentPattern> b = new ArrayList<>(5);
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float g;
    public final f5.ResultPointCallback h;
    private final int[] crossCheckStateCount = new int[3];

    public b_2(m5.BitMatrix image, int startX, int startY, int width, int height, float moduleSize, f5.ResultPointCallback callback) {
        this.a = image;
        this.c = startX;
        this.d = startY;
        this.e = width;
        this.f = height;
        this.g = moduleSize;
        this.h = callback;
    }

    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    /** Whether each of the three runs is within half a module of the module size. */
    public boolean a(int[] stateCount) {
        float maxVariance = g / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(g - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int maxI = a.e;
        int[] stateCount = crossCheckStateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int i = startI;
        while (i >= 0 && a.b(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !a.b(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < maxI && a.b(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !a.b(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        if (5 * Math.abs(total - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }
        return a(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /** Checks the candidate ending at column j of row i; returns the pattern once it has been seen twice, else null. */
    public AlignmentPattern b(int i, int j, int[] stateCount) {
        int total = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, j);
        float centerI = crossCheckVertical(i, (int) centerJ, 2 * stateCount[1], total);
        if (!Float.isNaN(centerI)) {
            float moduleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (AlignmentPattern center : b) {
                if (center.a(moduleSize, centerI, centerJ)) {
                    return center.w(centerI, centerJ, moduleSize);
                }
            }
            AlignmentPattern point = new AlignmentPattern(centerJ, centerI, moduleSize);
            b.add(point);
            if (h != null) {
                h.a(point);
            }
        }
        return null;
    }
}
