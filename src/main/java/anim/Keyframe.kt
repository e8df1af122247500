package anim

/** One keyframe of an animated value (Lottie's Keyframe). */
typealias Keyframe = com.airbnb.lottie.value.Keyframe<Any>
