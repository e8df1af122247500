package app.core

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.mainstatus.BitmapBinder
import app.mainstatus.BitmapLoadAction
import io.reactivex.rxjava3.core.Observable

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

    /** The frame lists under the names the status animation step reads them by (thirdFlow: the sunroof). */
    val doorFrontLeftFlow: List<String> get() = doorFrontLeftFrames
    val doorFrontRightFlow: List<String> get() = doorFrontRightFrames
    val doorBackLeftFlow: List<String> get() = doorBackLeftFrames
    val doorBackRightFlow: List<String> get() = doorBackRightFrames
    val hoodFlow: List<String> get() = hoodFrames
    val thirdFlow: List<String> get() = sunroofFrames
    val trunkFlow: List<String> get() = trunkFrames

    /** Shows the car's base picture (the first base frame) in the base view, before any frame is drawn. */
    fun subscribeStatus() {
        val path = baseFrames.firstOrNull() ?: return
        val bitmap = assets!!.open(path).use { BitmapFactory.decodeStream(it) }
        (baseView as ImageView).setImageBitmap(bitmap)
    }

    /**
     * Frame [index] of the animation: the base picture and, over the animation view, each part's
     * picture at that step laid over each other (a shorter list keeps its last picture), as a pair
     * (see BitmapLoadAction and MainStatusTask).
     */
    @Suppress("UNCHECKED_CAST")
    fun getDrawableFor(frames: List<List<*>>, index: Int): Observable<Any> =
        BitmapLoadAction(this, ArrayList(frames as List<List<String?>>), 1).invoke(index) as Observable<Any>

    /** Puts a frame from [getDrawableFor] on the two views. */
    @Suppress("UNCHECKED_CAST")
    fun handleAnimationFrame(frame: Any) = BitmapBinder(this, 0).invoke(frame as Pair<Bitmap?, Bitmap>)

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
