package value;

/** One keyframe of an animated property; static when its start and end values are the same. */
public interface KeyframeValue {
    boolean isStatic();
}
