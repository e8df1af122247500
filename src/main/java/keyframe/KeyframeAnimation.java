package keyframe;

import java.util.List;

/** Plays an animated property from its keyframes. */
public abstract class KeyframeAnimation {
    public final List keyframes;

    protected KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
