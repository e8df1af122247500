// Stand-in for the HERE SDK (Explore edition), which no registry serves: makes marker images from a bitmap or an image resource.
package com.here.sdk.mapview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class MapImageFactory {
    private MapImageFactory() {
    }

    public static MapImage fromBitmap(Bitmap bitmap) {
        return new MapImage(bitmap);
    }

    /** The image of the resource, or null when there are no resources or it is not a bitmap. */
    public static MapImage fromResource(Resources resources, int resourceId) {
        if (resources == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId);
        return bitmap == null ? null : new MapImage(bitmap);
    }
}
