/*
 * Stand-in for the region (tile) decoder of the Subsampling Scale Image View library (not served
 * by any registry here). Written from the app's callers only.
 */
package com.davemorrissey.labs.subscaleview.decoder;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface ImageRegionDecoder {
    /** The part [sRect] of the image, scaled down by [sampleSize]. */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    /** Whether the decoder holds an open image and can decode regions. */
    boolean isReady();
}
