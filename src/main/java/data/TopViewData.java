package data;

import android.graphics.Bitmap;

import java.util.List;

/**
 * What the surround view's top view shows: the boundary points of its zones (geometry.Offset, eight
 * or more), the still image and the video of the top camera.
 */
public class TopViewData {
    public List positions;
    public Bitmap bitmap;
    public String videoUrl;
}
