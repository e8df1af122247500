/*
 * Binds one scheduled-climate card: the date and time go to an included time layout, while repeat
 * days, an enabled flag, a selected flag and the climate temperature drive the text, icon, colors
 * and visibility of the card's own views. Each observable on the item is registered at a fixed
 * slot, and onFieldChange turns a change at slot 0 to 6 into dirty bit 1 shl slot. The item, click
 * listener and label setters use bits 0x100, 0x80 and 0x200, and invalidateAll uses 0x400.
 * executeBindings clears the flags under the lock, recomputes values for the masks that hit,
 * writes them to the views and finally runs the included binding, to which invalidation, pending
 * checks and the lifecycle owner are also forwarded.
 */
package app.ui.binding

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import callback.ClickListener
import callback.DataBindingComponent2
import app.remote.model.RemoteClimateItem
import app.remote.model.ScheduledClimateItem
import com.google.android.flexbox.FlexboxLayout
import app.text.DateTimeFormats
import hmns.global.R
import textview.TextViewUtils
import util.AppUtils
import java.util.Date

class VehicleDetailBinding private constructor(root: View, bindings: Array<Any?>) : ItemCardBinding(
    null,
    root,
    bindings[9] as UxViewTimeEv5Binding,
    bindings[4] as TextView,
    bindings[8] as ImageView,
    bindings[1] as TextView,
    bindings[3] as View,
    bindings[5] as View,
    bindings[7] as View,
    bindings[0] as ConstraintLayout,
    bindings[6] as TextView
), DataBindingComponent2 {
    var dirtyFlags = -1L
    val clickCallback: ClickListener

    companion object {
        /**
         * The included time layout sits inside the view at slot 2, and its binding is stored at
         * slot 9 of the ten mapped slots; the superclass receives that slot first.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(10).apply {
            setIncludes(
                2, arrayOf("ux_view_time_ev5"),
                intArrayOf(9),
                intArrayOf(R.layout.ux_view_time_ev5)
            )
        }
    }

    constructor(root: View) : this(root, mapBindings(null, root, 10, sIncludes, null))

    init {
        // Attaches the included binding to this one; the methods below forward invalidation,
        // pending checks, the lifecycle owner and execution to it explicitly.
        setContainedBinding(lifecycleBinding)
        repeatTextView.tag = null
        iconView.tag = null
        labelTextView.tag = null
        firstLineView.tag = null
        secondLineView.tag = null
        thirdLineView.tag = null
        (bindings[2] as FlexboxLayout).tag = null
        rootLayout.tag = null
        temperatureTextView.tag = null
        setRootTag(root)
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var flags = synchronized(this) {
            val prev = dirtyFlags
            dirtyFlags = 0L
            prev
        }
        val item = this.item
        val label = this.label
        var dateText: String? = null
        var timeText: String? = null
        var enabled = false
        var repeatText: String? = null
        var selected = false
        var firstLineColor = 0
        var repeatColor = 0
        var drawable: Drawable? = null
        var temperatureColor = 0
        var thirdLineColor = 0
        var secondLineColor = 0
        var temperatureText: String? = null
        // Mask 0x57d covers every item-derived bit (0x1, 0x4, 0x8, 0x10, 0x20, 0x40) plus a new
        // item 0x100 and a full invalidation 0x400; bits 0x2, 0x80 or 0x200 alone skip this block.
        if (flags and 0x57dL != 0L) {
            // Each sub-mask pairs one observable's bit with 0x100 and 0x400; e.g. 0x501 is date
            // bit 0x1, so a date change re-reads only the date while a new item re-reads
            // everything.
            if (flags and 0x501L != 0L) {
                val dateField: ObservableField<Date>? = item?.date
                // Registering at slot 0 replaces any field kept from a previous item, and a null
                // item clears the slot.
                updateRegistration(0, dateField)
                val date: Date? = dateField?.get()
                dateText = DateTimeFormats.formatDate(date, true)
                timeText = DateTimeFormats.formatDateString(date)
            }
            if (flags and 0x504L != 0L) {
                val enabledField: ObservableBoolean? = item?.enabled
                updateRegistration(2, enabledField)
                enabled = enabledField?.get() ?: false
            }
            if (flags and 0x508L != 0L) {
                val repeatDays = item?.repeatDays
                updateRegistration(3, repeatDays)
                repeatText = DateTimeFormats.formatRepeatDays(root.context, repeatDays)
            }
            val selectedFlags = flags and 0x510L
            if (selectedFlags != 0L) {
                val selectedField: ObservableBoolean? = item?.selected
                updateRegistration(4, selectedField)
                selected = selectedField?.get() ?: false
                if (selectedFlags != 0L) {
                    flags = flags or if (selected) 5591040L else 2795520L
                }
                // Selection picks one of two drawables and, for each of the five colored views,
                // one of two colors resolved against that view.
                drawable = AppUtils.getDrawableCompat(iconView.context, if (selected) 2131231345 else 2131231344)
                firstLineColor = if (selected) {
                    getColorFromResource(firstLineView, 2131100066)
                } else {
                    getColorFromResource(firstLineView, 2131100064)
                }
                thirdLineColor = if (selected) {
                    getColorFromResource(thirdLineView, 2131100066)
                } else {
                    getColorFromResource(thirdLineView, 2131100064)
                }
                temperatureColor = if (selected) {
                    getColorFromResource(temperatureTextView, 2131100066)
                } else {
                    getColorFromResource(temperatureTextView, 2131100064)
                }
                repeatColor = if (selected) {
                    getColorFromResource(repeatTextView, 2131100066)
                } else {
                    getColorFromResource(repeatTextView, 2131100064)
                }
                secondLineColor = if (selected) {
                    getColorFromResource(secondLineView, 2131100066)
                } else {
                    getColorFromResource(secondLineView, 2131100064)
                }
            }
            if (flags and 0x560L != 0L) {
                // The climate field is registered at slot 5 and the temperature of its current
                // value at slot 6; either bit 0x20 or bit 0x40 re-runs both registrations, so
                // replacing the climate moves the temperature registration to the new climate.
                val climateField: ObservableField<RemoteClimateItem>? = item?.climate
                updateRegistration(5, climateField)
                val climate: RemoteClimateItem? = climateField?.get()
                val temperatureField: ObservableFloat? = climate?.temperature
                updateRegistration(6, temperatureField)
                // A missing climate or temperature formats as 0.0; e.g. 21.5F gives 21.5.
                temperatureText = (temperatureField?.get() ?: 0.0F).toString()
            }
        }
        // Mask 0x600 is the label setter bit 0x200 or a full invalidation; the label is a plain
        // variable and is not observed.
        val labelFlags = flags and 0x600L
        if (flags and 0x510L != 0L) {
            lifecycleBinding.setHighlighted(selected)
            repeatTextView.setTextColor(repeatColor)
            iconView.setImageDrawable(drawable)
            firstLineView.background = ColorDrawable(firstLineColor)
            secondLineView.background = ColorDrawable(secondLineColor)
            thirdLineView.background = ColorDrawable(thirdLineColor)
            temperatureTextView.setTextColor(temperatureColor)
        }
        if (flags and 0x501L != 0L) {
            lifecycleBinding.setDateText(dateText)
            lifecycleBinding.setTimeText(timeText)
        }
        if (0x508L and flags != 0L) {
            TextViewUtils.setTextIfChanged(repeatTextView, repeatText)
        }
        if (flags and 0x504L != 0L) {
            AppUtils.setVisibleOrGone(iconView, enabled)
            AppUtils.setVisibleOrGone(thirdLineView, enabled)
        }
        if (labelFlags != 0L) {
            TextViewUtils.setTextIfChanged(labelTextView, label)
        }
        // The click callback is installed only on full invalidation; it reads clickListener when a
        // click arrives, so a new listener needs no step here.
        if (0x400L and flags != 0L) {
            AppUtils.setClickListener(rootLayout, clickCallback)
        }
        if (flags and 0x560L != 0L) {
            val view = temperatureTextView
            val postfix = view.resources.getString(2131886879)
            AppUtils.setTextWithPostfix(view, temperatureText, postfix, false)
        }
        // Runs the included binding last, after its highlight, date and time have been set above.
        executeBindingsOn(lifecycleBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding counts as pending for this card.
        if (lifecycleBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only 0x400, which every mask above includes, and also invalidates the included
            // binding.
            dirtyFlags = 1024L
        }
        lifecycleBinding.invalidateAll()
        requestRebind()
    }

    /**
     * A change id other than 0 is ignored at every slot; slot 6, the temperature, sets 0x40 inline
     * while slots 0 to 5 call their helpers.
     */
    public override fun onFieldChange(i: Int, obj: Any?, testNumber: Int): Boolean {
        var changed = false
        when (i) {
            0 -> return onChangeDate(testNumber)
            1 -> return onChangeSummary(testNumber)
            2 -> return onChangeEnabled(testNumber)
            3 -> return onChangeLoading(testNumber)
            4 -> return onChangeSelected(testNumber)
            5 -> return onChangePrice(testNumber)
            6 -> {
                if (testNumber == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Forwards the root layout to the current click listener, or does nothing when none is set.
     */
    override fun onClick(firstNumber: Int) {
        val listener = clickListener
        if (listener != null) {
            listener.onClick(rootLayout)
        }
    }

    /**
     * The included binding gets the same lifecycle owner as this card.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        lifecycleBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (86 == variableId) {
            setClickListener(value as View.OnClickListener?)
        } else if (13 == variableId) {
            setItem(value as ScheduledClimateItem?)
        } else {
            if (136 != variableId) {
                return false
            }
            setLabel(value as String?)
        }
        return true
    }

    override fun setItem(item: ScheduledClimateItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    override fun setClickListener(clickListener: View.OnClickListener?) {
        this.clickListener = clickListener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(86)
        requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        notifyPropertyChanged(136)
        requestRebind()
    }

    fun onChangeSummary(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    /**
     * Slot 3 holds repeatDays, so bit 0x8 makes the next pass reformat the repeat text.
     */
    fun onChangeLoading(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        return true
    }

    /**
     * Slot 2 holds the enabled flag; bit 0x4 re-applies the icon and third-line visibility.
     */
    fun onChangeEnabled(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    /**
     * Slot 4 holds the selected flag; bit 0x10 re-resolves the drawable, the five colors and the
     * highlight.
     */
    fun onChangeSelected(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Slot 0 holds the date; bit 0x1 reformats the date and time texts.
     */
    fun onChangeDate(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    /**
     * Slot 5 holds the climate field; bit 0x20 re-reads the climate and its temperature.
     */
    fun onChangePrice(i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }
}
