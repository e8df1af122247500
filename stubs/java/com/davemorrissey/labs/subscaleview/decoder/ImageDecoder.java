/*
 * Stand-in for the whole-image decoder of the Subsampling Scale Image View library (not served by
 * any registry here). Written from the app's callers only.
 */
package com.davemorrissey.labs.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    /** The image at [uri] decoded in full. */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
