package imagetarget;

import com.bumptech.glide.request.target.Target;

/** Where a loaded image went (the Glide target), as the image load listeners are told it. */
public final class ImageTarget {
    public final Target<?> target;

    public ImageTarget(Target<?> target) {
        this.target = target;
    }
}
