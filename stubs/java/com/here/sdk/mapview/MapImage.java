// Stand-in for the HERE SDK (Explore edition), which no registry serves: an image for markers (held as a bitmap).
package com.here.sdk.mapview;

import android.graphics.Bitmap;

public final class MapImage {
    public final Bitmap bitmap;

    MapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
