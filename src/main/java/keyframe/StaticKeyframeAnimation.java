package keyframe;

import java.util.List;

/** The animation of a property that keeps one value; kind tells which value type it holds. */
public final class StaticKeyframeAnimation extends KeyframeAnimation {
    public final int kind;

    public StaticKeyframeAnimation(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
