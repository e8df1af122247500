/*
 * Turns ScaleGestureDetector callbacks into zoom, crop-resize or texture-scale changes, with the
 * branch chosen by the type given at construction and the target cast to match it. Types 0 and 1
 * both pass a scale factor and the pinch focus to their context's zoomer, and differ only in how
 * the factor is derived. Type 2 rebuilds the crop rectangle around the focus and redraws the
 * overlay. Any other type multiplies and clamps the texture view's scale, then applies it to the
 * view's matrix, pulling the translation back when zooming out.
 */
package gesture

import android.view.ScaleGestureDetector
import androidx.appcompat.widget.y0_2
import com.welvara.crop.CropOverlayView
import com.selberia.mlvideoplayer.utils.ZoomableTextureView

/**
 * Pinch-to-zoom scale listener whose behaviour is selected by [type]:
 *   - 0: zooms a [ChartContext] by the inverted scale factor
 *   - 1: zooms a [ZoomContext] by the ratio of the current to the previous span
 *   - 2: resizes the crop window of a [CropOverlayView] to the pinch span
 *   - otherwise: scales and pans the [ZoomableTextureView] held by a [y0_2]
 */
class ScaleGestureListener(
    @JvmField val type: Int,
    @JvmField val target: Any
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        when (type) {
            0 -> {
                val context = target as ChartContext
                if (!context.zoomEnabled) return false
                // Inverting around 2 turns a pinch-out factor of 1.1 into 0.9, and a pinch-in of
                // 0.9 into 1.1. An infinite value falls back to 1, which leaves the zoom
                // unchanged.
                val factor = 2f - detector.scaleFactor
                val sf = if (factor.isInfinite()) 1f else factor
                return context.zoomer.zoomAtPoint(
                    context.computator, detector.focusX, detector.focusY, sf
                )
            }
            1 -> {
                val context = target as ZoomContext
                if (!context.zoomEnabled) return false
                // A zero previous span makes the ratio infinite, and it is then replaced by 1.
                val factor = detector.currentSpan / detector.previousSpan
                val sf = if (factor.isInfinite()) 1f else factor
                return context.zoomer.zoomAtPoint(
                    context.computator, detector.focusX, detector.focusY, sf
                )
            }
            2 -> {
                val view = target as CropOverlayView
                val rect = view.cropLimits.getCropRect()
                val midX = detector.focusX
                val midY = detector.focusY
                // The window is centred on the focus with the spans as its size: a focus of (200,
                // 300) with spans of 100 by 60 gives left 150, right 250, top 270 and bottom 330.
                val hh = detector.currentSpanY / 2f
                val hw = detector.currentSpanX / 2f
                val t = midY - hh; val l = midX - hw
                val r = midX + hw; val b = midY + hh
                // Apply the new window only if it stays inside the crop limits
                if (l < r && t <= b && l >= 0f) {
                    val limits = view.cropLimits
                    // A window that fails any test is dropped rather than clipped, and the event
                    // is still reported as handled.
                    if (r <= minOf(limits.boundRight.toFloat(), limits.maxWidth / limits.widthScale) &&
                        t >= 0f &&
                        b <= minOf(limits.boundBottom.toFloat(), limits.maxHeight / limits.heightScale)
                    ) {
                        // The rectangle is edited in place and then copied into the limits' rect,
                        // so both hold the same edges when the view redraws.
                        rect!!.set(l, t, r, b)
                        limits.rect.set(rect)
                        view.invalidate()
                    }
                }
                return true
            }
            else -> {
                val tv = (target as y0_2).e as ZoomableTextureView
                var scaleFactor = detector.scaleFactor
                val origScale = tv.currentScale
                tv.currentScale *= scaleFactor
                // Keep the scale between the view's minimum and maximum
                if (tv.currentScale > tv.maxScale) {
                    // Scale 2 times factor 3 gives 6; with a maximum of 4, the scale becomes 4 and
                    // the applied factor becomes 4 / 2 = 2.
                    tv.currentScale = tv.maxScale; scaleFactor = tv.currentScale / origScale
                } else if (tv.currentScale < tv.scale) {
                    tv.currentScale = tv.scale; scaleFactor = tv.currentScale / origScale
                }
                // focusX and focusY hold how far the scaled content overflows the view, e.g. width
                // 100 at scale 2 gives 100.
                tv.focusX = tv.width * tv.currentScale - tv.width
                tv.focusY = tv.height * tv.currentScale - tv.height

                // When zooming out, pull the content back inside its translation bounds
                if (tv.width < 0 && tv.height < 0) {
                    tv.matrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
                    tv.matrix.getValues(tv.matrixValues)
                    val tx = tv.matrixValues[2]; val ty = tv.matrixValues[5]
                    if (scaleFactor < 1f) {
                        // With tx at -150 and an overflow of 100, d is -50, and translating by 50
                        // brings tx to -100.
                        if (tx < -tv.focusX) { val d = tv.focusX + tx; tv.matrix.postTranslate(-d, 0f) }
                        else if (tx > 0) tv.matrix.postTranslate(-tx, 0f)
                        if (ty < -tv.focusY) { val d = tv.focusY + ty; tv.matrix.postTranslate(0f, -d) }
                        else if (ty > 0) tv.matrix.postTranslate(0f, -ty)
                    }
                } else {
                    // In this branch only one axis is corrected per step: x when width is at most
                    // 0, y otherwise.
                    tv.matrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
                    if (scaleFactor < 1f) {
                        tv.matrix.getValues(tv.matrixValues)
                        val tx = tv.matrixValues[2]; val ty = tv.matrixValues[5]
                        if (scaleFactor < 1f) {
                            if (tv.width <= 0) {
                                if (tx < -tv.focusX) { val d = tv.focusX + tx; tv.matrix.postTranslate(-d, 0f) }
                                else if (tx > 0) tv.matrix.postTranslate(-tx, 0f)
                            } else if (ty < -tv.focusY) { val d = tv.focusY + ty; tv.matrix.postTranslate(0f, -d) }
                            else if (ty > 0) tv.matrix.postTranslate(0f, -ty)
                        }
                    }
                }
                return true
            }
        }
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Only type 3 sets the texture view's touchMode to 2 when a pinch starts; other types
        // return the default begin result.
        if (type == 3) {
            ((target as y0_2).e as ZoomableTextureView).touchMode = 2
            return true
        }
        return super.onScaleBegin(detector)
    }
}
