package hmns.global.ui.pages.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The home screen's battery ring: a grey track, the state of charge as an arc from the top
 * (clockwise, 0-100), a tick at the charge target and the percentage as the label in the middle.
 * The arc is drawn in one colour (setCircleProgressColor) or, while charging, in a turning sweep
 * gradient (setGradientColor + gradientAnimator, which sets circleGradient every frame).
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private var targetProgress = 0
    private var animationOn = false
    private var colors = IntArray(0)

    /** The colours the gradient animation turns: the set colours, then back again (a seamless loop). */
    var circleColors = IntArray(0)

    /** The animated start of the gradient (0..1), set by the gradient animation. */
    var updatedCircleColor = 0f

    /** The gradient of the arc, centred on (0, 0): onDraw draws around the view's centre. */
    var circleGradient: Shader? = null

    lateinit var gradientAnimator: ValueAnimator

    val gradientAnimationEnabled: Boolean get() = animationOn

    val gradientColors: IntArray get() = colors

    private val density = resources.displayMetrics.density
    private val strokeWidth = 6f * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularSeekBar.strokeWidth
        color = Color.rgb(0xE0, 0xE0, 0xE0)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircularSeekBar.strokeWidth
        color = Color.rgb(0x00, 0x8B, 0xD2)
    }
    private val targetPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularSeekBar.strokeWidth / 2
        color = Color.DKGRAY
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14f * density
        color = Color.DKGRAY
    }
    private val oval = RectF()

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    fun setTargetProgress(value: Int) {
        targetProgress = value.coerceIn(0, 100)
        invalidate()
    }

    fun setCircleProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setLabelColor(color: Int) {
        labelPaint.color = color
        invalidate()
    }

    fun setGradientAnimationEnabled(enabled: Boolean) {
        animationOn = enabled
    }

    fun setGradientColor(gradient: IntArray) {
        colors = gradient
        circleColors = gradient + gradient.reversedArray()
    }

    /** Stops the gradient animation and goes back to the flat arc colour. */
    fun clearGradient() {
        if (this::gradientAnimator.isInitialized) gradientAnimator.cancel()
        animationOn = false
        colors = IntArray(0)
        circleColors = IntArray(0)
        circleGradient = null
        invalidate()
    }

    override fun onDetachedFromWindow() {
        if (this::gradientAnimator.isInitialized) gradientAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = (minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom) - strokeWidth) / 2f
        if (radius <= 0f) return
        canvas.save()
        canvas.translate(paddingLeft + (width - paddingLeft - paddingRight) / 2f, paddingTop + (height - paddingTop - paddingBottom) / 2f)
        oval.set(-radius, -radius, radius, radius)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        progressPaint.shader = circleGradient
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
        if (targetProgress in 1..99) {
            val angle = Math.toRadians(360.0 * targetProgress / 100 - 90)
            val inner = radius - strokeWidth
            val outer = radius + strokeWidth
            canvas.drawLine(
                (inner * Math.cos(angle)).toFloat(), (inner * Math.sin(angle)).toFloat(),
                (outer * Math.cos(angle)).toFloat(), (outer * Math.sin(angle)).toFloat(), targetPaint
            )
        }
        val baseline = -(labelPaint.descent() + labelPaint.ascent()) / 2f
        canvas.drawText("$progress%", 0f, baseline, labelPaint)
        canvas.restore()
    }
}
