package hmns.google.android.cameraview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.l_2;

import parcel.ConnectionStep;

/**
 * Width:height pair compared by value; obtain returns reduced, shared instances.
 */
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

    // Static "pool" of AspectRatios = width:height pairs.
    public static final l_2 ratioCache = new l_2(16);

    /**
     * Returns the aspect ratio for the given dimensions.
     * <p/>
     * If this is the first time calling this method with the pair width/height,
     * a new Aspect Ratio is created and put in the static ratioCache for further calls
     * for the same width/height.
     *
     * @param width  the width.
     * @param height the height.
     */
    public static AspectRatio obtain(int width, int height) {
        // Getting the greatest common divisor helps us identify the ratio, for example:
        // 4/3 = 16x12 = 12x9 = 8x6, and so on...
        int gcd = width;
        // Euclid's algorithm, e.g. 1920x1080: remainders 840, 240, 120, 0, so gcd is 120 and the
        // ratio is 16:9. At least one side must be nonzero, or the divisions below throw
        // ArithmeticException.
        int divisor = height;
        while (divisor != 0) {
            int remainder = gcd % divisor;
            gcd = divisor;
            divisor = remainder;
        }

        // Two-level cache: reduced width -> (reduced height -> ratio).
        int widthPart = width / gcd;
        int heightPart = height / gcd;

        // Repeated calls with the same reduced pair return the same instance.
        l_2 heightMap = (l_2) ratioCache.c(widthPart, null);

        if (heightMap == null) {
            AspectRatio ratio = new AspectRatio(widthPart, heightPart);
            heightMap = new l_2();
            heightMap.d(heightPart, ratio);
            ratioCache.d(widthPart, heightMap);
            return ratio;
        } else {
            AspectRatio ratio = (AspectRatio) heightMap.c(heightPart, null);
            if (ratio == null) {
                ratio = new AspectRatio(widthPart, heightPart);
                heightMap.d(heightPart, ratio);
            }
            return ratio;
        }
    }

    public final int width, height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * <p>Compares this aspect ratio to another one.</p>
     * <p>The behavior of this method is undefined if <var>another</var> is null.</p>
     *
     * @param another The aspect ratio to compare to this one.
     * @return 0 if both aspect ratios are equal, a positive integer if this
     * one is bigger, a negative integer otherwise.
     */
    @Override
    public final int compareTo(AspectRatio another) {
        // Equal fields give 0; otherwise the sign comes from width/height as floats, e.g. 16:9
        // (1.78) against 4:3 (1.33) gives 1.
        return equals(another) ? 0 : (float) width / height - (float) another.width / another.height > 0 ? 1 : -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (!(o instanceof AspectRatio)) {
            return false;
        } else {
            AspectRatio aspectRatio = (AspectRatio) o;
            return width == aspectRatio.width && height == aspectRatio.height;
        }
    }

    @Override
    public final int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @Override
    public final String toString() {
        return width + ":" + height;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The Creator must read width, then height, in this same order.
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<AspectRatio> CREATOR = new ConnectionStep(1);
}
