/*
 * Feeds a UxClickableSliderView from the ProgressData held in an ObsaRoViewModel's stateLiveData.
 * J passes that LiveData to d0 under slot 0, and U maps a slot-0 change to dirty bit 1.
 * setViewModel sets bit 2 and R sets bit 4. Any of the three bits reloads every slider value,
 * while bit 4 also sets the unit text.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.obsaro.ProgressData
import app.obsaro.ObsaRoViewModel
import hmns.global.ui.pages.common.UxClickableSliderView

class UxSliderBinding(
    root: Any?,
    view: View,
    slider: UxClickableSliderView,
    toolbar: Toolbar
) :
    SliderBinding(root, view, slider, toolbar) {
    /**
     * Bit 1 means stateLiveData changed, bit 2 a new view model, and bit 4 a full rebind from R.
     */
    var dirtyFlags: Long = 0L

    override fun J() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0
        }
        val model: ObsaRoViewModel? = viewModel
        var availableValues: Array<Int>? = null
        var leftText: String? = null
        var progress: Int = 0
        var progressMax: Int = 0
        var progressMin: Int = 0
        var progressInterval: Int = 0
        var rightText: String? = null
        if ((flags and 7L) != 0L) {
            val liveData = model?.stateLiveData
            this.d0(0, liveData)
            val data = liveData?.d() as ProgressData?
            if (data != null) {
                availableValues = data.availableValues
                progress = data.currentMinute
                progressMax = data.maxMinute
                progressMin = data.minMinute
                progressInterval = data.interval
            }
            // Labels are the bounds followed by string 2131886817, the same string later set as
            // unit text. For example, minMinute 5 and maxMinute 60 give a left label of "5" and a
            // right label of "60", each followed by that string.
            if (data != null) {
                rightText = progressMax.toString() + h.context.getString(2131886817)
                leftText = progressMin.toString() + h.context.getString(2131886817)
            }
        }
        if ((flags and 7L) != 0L) {
            slider.setAvailableValuesArray(availableValues)
            slider.setLeftText(leftText)
            slider.progress = progress.toFloat()
            slider.setProgressInterval(progressInterval)
            slider.setProgressMax(progressMax)
            slider.setProgressMin(progressMin)
            slider.setRightText(rightText)
        }
        if ((flags and 4L) != 0L) {
            val s: String = slider.getResources().getString(2131886817)
            slider.setUnitText(s)
        }
    }

    override fun O(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) true else false
        }
    }

    override fun R() {
        synchronized(this) {
            dirtyFlags = 4
        }
        W()
    }

    override fun U(i: Int, i1: Int, i2: Any?): Boolean {
        when (i) {
            0 -> {
                // Only slot 0 is handled; a slot-0 change with any field id other than 0 returns
                // false without setting a bit.
                return onViewModelStateLiveData(i2 as androidx.lifecycle.C_2<*>?, i1)
            }
        }
        return false
    }

    private fun onViewModelStateLiveData(c: androidx.lifecycle.C_2<*>?, i: Int): Boolean {
        return when (i) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1
                }
                true
            }

            else -> false
        }
    }

    /**
     * Field id 82 is the view model; any other id returns false.
     */
    override fun c0(i: Int, i1: Any?): Boolean {
        when (i) {
            82 -> {
                setViewModel(i1 as ObsaRoViewModel?)
                return true
            }
        }
        return false
    }

    override fun setViewModel(viewModel: ObsaRoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        G(82)
        W()
    }

    companion object {
        val idMap = SparseIntArray()

        init {
            idMap.put(2131363660, 2)
        }
    }
}
