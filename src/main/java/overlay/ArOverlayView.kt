package overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.location.Location
import android.view.View

/**
 * The overlay of the AR walking guide over the camera picture: the destination pin at pinY (a
 * share of the view's height), the distance to it under the pin, and at the bottom the arrow
 * turned to the bearing from currentLocation to the destination. Without a current location only
 * the pin is drawn.
 */
class ArOverlayView(
    context: Context?,
    private val destination: Location?,
    private val arrow: Bitmap,
    private val pin: Bitmap,
    private val pinY: Double,
) : View(context) {

    /** The user's latest location; set it and invalidate to redraw. */
    var currentLocation: Location? = null

    /** The same location under the name the AR fragment's location updates set it by. */
    var location: Location?
        get() = currentLocation
        set(value) { currentLocation = value }

    /** The camera projection times the device rotation (4x4, column-major), set on each rotation-vector event. */
    var rotationMatrix: FloatArray? = null

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14f * resources.displayMetrics.scaledDensity
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
    }
    private val arrowMatrix = Matrix()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val pinTop = (height * pinY).toFloat().coerceIn(0f, (height - pin.height).coerceAtLeast(0).toFloat())
        canvas.drawBitmap(pin, centerX - pin.width / 2f, pinTop, null)

        val here = currentLocation ?: return
        val target = destination ?: return
        val meters = here.distanceTo(target)
        val text = if (meters >= 1000f) String.format("%.1f km", meters / 1000f) else "${meters.toInt()} m"
        canvas.drawText(text, centerX, pinTop + pin.height + textPaint.textSize * 1.5f, textPaint)

        arrowMatrix.reset()
        arrowMatrix.postTranslate(-arrow.width / 2f, -arrow.height / 2f)
        arrowMatrix.postRotate(here.bearingTo(target))
        arrowMatrix.postTranslate(centerX, height - arrow.height.toFloat())
        canvas.drawBitmap(arrow, arrowMatrix, null)
    }
}
