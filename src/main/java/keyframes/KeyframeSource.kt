package keyframes

import com.airbnb.lottie.value.Keyframe

/** The keyframes of one animated value as the animation reads them (progress bounds, the current keyframe, caching). */
interface KeyframeSource {
    fun isEmpty(): Boolean
    fun getEndProgress(): Float
    fun isCachedValueEnabled(currentDelta: Float): Boolean
    fun getStartDelayProgress(): Float
    fun getCurrentKeyframe(): Keyframe<Any>
    fun isValueChanged(currentDelta: Float): Boolean
}
