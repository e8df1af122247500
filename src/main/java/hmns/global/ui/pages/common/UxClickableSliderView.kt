/*
 * A stepped slider panel: a seek bar with previous and next step buttons and a value label that
 * can show a plain number, a formatted time, or the left or right caption at the ends of the
 * range. Callers set the range, step and optional allowed values, then assign progress. The
 * progress setter clamps and snaps the value, then calls updateView, which maps it to whole
 * seek-bar steps and recomputes button states and text. The setters that change range, labels,
 * conversion flags or mode also call updateView. Holding a step button repeats through a hold
 * timer that updateView cancels once a button reaches its end.
 */
package hmns.global.ui.pages.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.base.ProgressListener
import app.base.SliderProgressUpdater
import app.base.SliderStepAction
import app.base.SliderTouchListener
import app.diff.SeekBarListener
import app.os.MainThread
import app.remote.model.AlviFenType
import app.ui.binding.SeekBarPanelBinding
import app.view.setEnabledRecursive
import com.bumptech.glide.e_2
import crashlytics.dispatch.Dispatcher
import gesture.ChartGestureListener
import hmns.global.R
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.math.absoluteValue

class UxClickableSliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private lateinit var binding: SeekBarPanelBinding
    var progressListener: ProgressListener? = null
    /**
     * Holds the logical value in progress units, not seek-bar steps. Assigning it clamps to
     * [progressMin, progressMax]; then, when availableValues is non-empty, it snaps to the nearest
     * entry, and a tie goes to the earlier entry because the comparison is strict. Example: values
     * [10, 30, 60] and 42 give distances 32, 12 and 18, so 30 is stored. The initial 50f does not
     * pass through the setter.
     */
    var progress = 50f
        set(value) {
            field = when {
                value < progressMin -> progressMin
                value > progressMax -> progressMax
                else -> value
            }

            field = if (availableValues.isNotEmpty()) {
                // progressMax serves both as the largest distance accepted and as the result when
                // no entry is closer than that.
                var minProgressDifference = progressMax.toInt()
                var closestAvailableValue = minProgressDifference
                availableValues.forEach {
                    val diff = (field - it).absoluteValue
                    if (minProgressDifference > diff) {
                        minProgressDifference = diff.toInt()
                        closestAvailableValue = it
                    }
                }
                closestAvailableValue.toFloat()
            } else {
                field
            }
            updateView()
        }
    var progressMin = 0f
        private set
    private var progressMax = 1000f
    var progressInterval = 1f
        private set
    private var leftTextConvertEnabled = false
    private var rightTextConvertEnabled = false
    private var leftRightTextConvertEnabled = false
    /**
     * Set by a step button's repeat gesture; updateView cancels it when either step button becomes
     * disabled.
     */
    var holdTimer: Timer? = null
    private var timeLapsStringRes = 0
    /**
     * When non-empty, these are the only values progress can take; only the progress setter reads
     * them.
     */
    var availableValues = arrayOf<Int>()
    private var alviFenType: AlviFenType? = null

    companion object {
        const val DEFAULT_STATE = 0

        // Runs the progress update on the main thread, posting it there when called from another thread.
        @JvmStatic
        fun postProgressUpdate(value: Int, view: UxClickableSliderView, fromUser: Boolean, notifyListener: Boolean) {
            val context = view.context
            val updater = SliderProgressUpdater(value, view, notifyListener, fromUser)
            // Comparing loopers finds out whether this is the main thread, so UI-thread callers
            // get the update synchronously instead of one post later.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                updater.invoke(context)
            } else {
                MainThread.handler.post { updater.invoke(context) }
            }
        }
    }

    init {
        val isInEditMode = isInEditMode
        val inflater = LayoutInflater.from(context)
        // In the layout editor only the raw layout is inflated and binding is left unset; the seek
        // bar and buttons are wired only at runtime.
        if (isInEditMode) {
            inflater.inflate(R.layout.seek_bar_panel, this, true)
        } else {
            binding = SeekBarPanelBinding.inflate(inflater, this, true)
            binding.progressBar.max = progressMax.toInt()
            binding.progressBar.setOnSeekBarChangeListener(SeekBarListener(2, this))

            // Both step buttons use the same gesture wiring; only the second argument of their
            // action differs.
            binding.previousButton.setupTouchListener(SliderStepAction(this, 0))
            binding.nextButton.setupTouchListener(SliderStepAction(this, 1))
        }
    }

    /**
     * Redraws from current state. ONOFF parks the bar at step 0 with a hidden thumb and everything
     * disabled, RANGE only swaps the two layouts, and any other type, null included, takes the
     * normal slider path.
     */
    fun updateView() {
        when (alviFenType) {
            AlviFenType.ONOFF -> {
                binding.onOffLayout.isVisible = true
                binding.keepLayout.isVisible = false

                val sliderProgressMax =
                    ((progressMax - progressMin) / progressInterval).toInt()
                binding.progressBar.max = sliderProgressMax
                binding.progressBar.progress = 0
                binding.progressBar.thumb.mutate().alpha = 0
                binding.progressBar.isEnabled = false
                binding.previousButton.isEnabled = false
                binding.nextButton.isEnabled = false
                updateTextVisibility(isValueVisible = false, isUnitVisible = false)
            }

            AlviFenType.RANGE -> {
                binding.onOffLayout.isVisible = false
                binding.keepLayout.isVisible = true
            }

            else -> {
                binding.onOffLayout.isVisible = true
                binding.keepLayout.isVisible = false
                //max
                val sliderProgressMax =
                    ((progressMax - progressMin) / progressInterval).toInt()
                // Bar steps = (max - min) / interval. For example, min 10, max 60 and interval 5
                // give 10 steps, and progress 35 maps to step (35 - 10) / 5 = 5.
                binding.progressBar.max = sliderProgressMax
                //progress
                val sliderProgress =
                    ((progress - progressMin) / progressInterval).toInt()
                binding.progressBar.progress = sliderProgress
                //enabled status
                binding.progressBar.thumb.mutate().alpha = 255
                binding.progressBar.isEnabled = true
                // The buttons also follow the root's enabled state, which is why setEnabled calls
                // this method afterwards. Previous is off at step 0 and next at the last step.
                binding.previousButton.isEnabled =
                    binding.root.isEnabled && binding.progressBar.progress != 0
                binding.nextButton.isEnabled =
                    binding.root.isEnabled && binding.progressBar.progress != binding.progressBar.max
                // Clearing the pressed state and cancelling the hold timer stops a held button
                // from taking its delayed step after it reaches the end.
                if (!binding.previousButton.isEnabled || !binding.nextButton.isEnabled) {
                    binding.previousButton.isPressed = false
                    binding.nextButton.isPressed = false
                    holdTimer?.cancel()
                }
                updateTextVisibility(isValueVisible = true, isUnitVisible = false)
                // At the top step the right caption replaces the number when right or both-side
                // conversion is on; at step 0 the left caption does so when left or both-side
                // conversion is on.
                val displayText: CharSequence = when {
                    (leftRightTextConvertEnabled || rightTextConvertEnabled) &&
                        binding.progressBar.progress == binding.progressBar.max ->
                        binding.maxText.text

                    (leftRightTextConvertEnabled || leftTextConvertEnabled) &&
                        binding.progressBar.progress == 0 ->
                        binding.subtitleText.text

                    else -> {
                        updateTextVisibility(isValueVisible = true, isUnitVisible = timeLapsStringRes == 0)

                        // Turns the step back into a value: with interval 5 and min 10, step 5
                        // gives 35. Whole-number intervals print it as an integer and other
                        // intervals use a separate formatter. A non-zero timeLapsStringRes formats
                        // the integer value into that string instead and keeps the unit label
                        // hidden.
                        val time =
                            binding.progressBar.progress * progressInterval + progressMin
                        if (timeLapsStringRes == 0) {
                            if (progressInterval % 1f == 0f) time.toInt().toString()
                            else e_2.k(time, 1)
                        } else context.getString(
                            timeLapsStringRes, time.toInt(), 40
                        )
                    }
                }

                binding.valueTextView.text = displayText
            }
        }
    }

    private fun View.setupTouchListener(action: (Boolean, Boolean) -> Unit) {
        // (false, true) moves the progress one step; the listener hears of it only while no hold
        // timer runs. Releasing the touch reports (true, false): the listener is told, no step.
        val gestureDetector = Dispatcher(this@UxClickableSliderView.context, ChartGestureListener({ action(false, true) }, {
            action(false, true)
            // This callback steps once at once and then once more 2000 ms later on the Timer's own
            // thread. The timer is stored so that updateView can cancel it.
            holdTimer = Timer().apply {
                schedule(2000.toLong()) {
                    action(false, true)
                }
            }
        }))

        this.setOnTouchListener(SliderTouchListener(this@UxClickableSliderView, action, gestureDetector))
    }

    /**
     * The off label is shown exactly when the value label is hidden.
     */
    fun updateTextVisibility(isValueVisible: Boolean, isUnitVisible: Boolean) {
        binding.valueTextView.isVisible = isValueVisible
        binding.unitTextView.isVisible = isUnitVisible
        binding.offTextView.isVisible = !isValueVisible
    }

    fun setAlviFenType(value: AlviFenType?) {
        alviFenType = value
        updateView()
    }

    fun setAvailableValuesArray(value: Array<Int>?) {
        // Null clears the list. Neither the view nor the current progress changes here; snapping
        // applies on the next assignment to progress.
        availableValues = value ?: arrayOf()
    }

    /**
     * Recursive enabling also re-enables step buttons that sit at an end, so updateView must run
     * afterwards to disable them again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.root as ViewGroup).setEnabledRecursive(enabled)
        updateView()
    }

    /**
     * A zero resource id leaves the label as it was.
     */
    fun setLeftBottomText(value: Int) {
        if (value != 0) {
            binding.leftBottomTextView.setText(value)
            binding.leftBottomTextView.isVisible = true
        }
    }

    @SuppressLint("ResourceType")
    fun setLeftText(value: Int) {
        // Only positive resource ids are resolved; any other value is ignored.
        if (value > 0) setLeftText(context.getString(value))
    }

    fun setLeftText(value: String?) {
        // Null is ignored. A new caption triggers a redraw because updateView may be showing it at
        // step 0.
        if (value != null) {
            binding.subtitleText.text = value
            updateView()
        }
    }

    fun setLeftRightTextConvertEnabled(value: Boolean) {
        leftRightTextConvertEnabled = value
        updateView()
    }

    fun setLeftTextConvertEnabled(value: Boolean) {
        leftTextConvertEnabled = value
        updateView()
    }

    fun setOnProgressChangeListener(value: ProgressListener) {
        progressListener = value
    }

    /**
     * A zero step is ignored, since updateView divides by progressInterval.
     */
    fun setProgressInterval(value: Float) {
        if (value == 0f) return
        progressInterval = value
        updateView()
    }

    /**
     * Zero is ignored. The current progress is not re-clamped to the new bound until progress is
     * next assigned.
     */
    fun setProgressMax(value: Float) {
        if (value == 0f) return
        progressMax = value
        updateView()
    }

    /**
     * Zero is ignored, so this setter cannot set the minimum to 0, which is its starting value.
     * Progress is not re-clamped here.
     */
    fun setProgressMin(value: Float) {
        if (value == 0f) return
        progressMin = value
        updateView()
    }

    fun setRightBottomText(value: Int) {
        if (value != 0) {
            binding.rightBottomTextView.setText(value)
            binding.rightBottomTextView.isVisible = true
        }
    }

    @SuppressLint("ResourceType")
    fun setRightText(value: Int) {
        if (value > 0) setRightText(context.getString(value))
    }

    fun setRightText(value: String?) {
        if (value != null) {
            // This caption replaces the number at the top step when right or both-side conversion
            // is on, hence the redraw.
            binding.maxText.text = value
            updateView()
        }
    }

    fun setRightTextConvertEnabled(value: Boolean) {
        rightTextConvertEnabled = value
        updateView()
    }

    /**
     * Zero means plain numeric text with the unit label; any other value is used as the id of a
     * format string.
     */
    fun setTimeLapsStringRes(value: Int) {
        timeLapsStringRes = value
        updateView()
    }

    fun setUnitText(value: String) {
        binding.unitTextView.text = value
    }

    fun setValueTextSize(value: Float) {
        binding.valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
    }

    /** Whole-number forms of the range and step setters (the hold-time slider binds minutes). */
    fun setProgressInterval(value: Int) = setProgressInterval(value.toFloat())

    fun setProgressMax(value: Int) = setProgressMax(value.toFloat())

    fun setProgressMin(value: Int) = setProgressMin(value.toFloat())
}
