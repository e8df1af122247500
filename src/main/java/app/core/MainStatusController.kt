package app.core

import android.content.res.AssetManager
import androidx.fragment.app.Fragment

/**
 * What the status screen's car picture is drawn from: the base and animation image views, the
 * asset manager and the frame lists per opening part (asset paths in name order). The bitmap
 * loaders read it through the numbered stores: first the base view, second the animation view,
 * third the assets, fourth the base frames.
 */
class MainStatusController(val kind: Int) {
    var fragment: Fragment? = null
    var baseView: Any? = null
    var animationView: Any? = null
    var assets: AssetManager? = null

    var baseFrames: List<String> = emptyList()
    var doorFrontLeftFrames: List<String> = emptyList()
    var doorFrontRightFrames: List<String> = emptyList()
    var doorBackLeftFrames: List<String> = emptyList()
    var doorBackRightFrames: List<String> = emptyList()
    var hoodFrames: List<String> = emptyList()
    var sunroofFrames: List<String> = emptyList()
    var trunkFrames: List<String> = emptyList()

    val firstStore: Any? get() = baseView
    val secondStore: Any? get() = animationView
    val thirdStore: Any? get() = assets
    val fourthStore: Any? get() = baseFrames

    companion object {
        /**
         * The frames of one opening part from its last shown state to the new one: opening plays the frames in order,
         * closing plays them backwards, a part that stays open keeps its last frame, one that stays closed has none.
         */
        @JvmStatic
        fun <T> filterList(frames: List<T>, wasOpen: Boolean, isOpen: Boolean?): List<T> {
            val open = isOpen == true
            return when {
                !wasOpen && open -> frames
                wasOpen && !open -> frames.asReversed()
                open -> if (frames.isEmpty()) emptyList() else listOf(frames[frames.size - 1])
                else -> emptyList()
            }
        }
    }
}
