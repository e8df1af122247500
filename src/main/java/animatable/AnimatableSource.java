package animatable;

import java.util.List;

import keyframe.KeyframeAnimation;

/** An animated property as parsed: its keyframes, whether it never changes, and the animation that plays it. */
public interface AnimatableSource {
    boolean isStatic();

    KeyframeAnimation createAnimation();

    List getKeyframes();
}
