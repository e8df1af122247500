package keyframe;

import java.util.List;

/** The animation of a property whose keyframes change it. */
public final class KeyframeListAnimation extends KeyframeAnimation {
    public KeyframeListAnimation(List keyframes) {
        super(keyframes);
    }
}
