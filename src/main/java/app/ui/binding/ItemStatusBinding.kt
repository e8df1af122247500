/*
 * Binds one of five row layouts chosen by the variant passed in: an image with its caption, a
 * language item with selection colors, a sort option highlighted against a view model's current
 * sort, a date range with its period name, and a stats item with an icon and label. The two
 * untyped slots hold a different view or model for each variant, so every method first dispatches
 * on variant and casts the slots to that variant's types. Setters and invalidate methods set bits
 * in mDirtyFlags. The matching update method takes and clears those bits under the lock before it
 * writes to the views.
 */
package app.ui.binding

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.binding.AppUtils
import app.binding.ViewBindings
import app.image.ImageData
import app.peldeza.ItemStats
import app.explore.SortMode
import app.explore.MapSearchViewModel
import app.text.DateTimeFormats
import alertservice.DateRange
import language.LanguageInfo
import app.util.Texts

/**
 * Variant 2, the only one whose update calls d0, passes 1 as the first argument to x_2; every
 * other variant passes 0.
 */
class ItemStatusBinding2(root: View, variant: Int) : x_2(if (variant == 2) 1 else 0, root, null) {
    /**
     * Values other than 1 to 4 are replaced with 0 in init. Later dispatch therefore sees only 0,
     * 1, 2, 3 or 4, and 4 is handled by the else branches.
     */
    @JvmField
    var variant: Int = variant

    @JvmField
    val titleText: TextView

    // Variant 0: image view, 1: language item, 2: view model, 3: date range, other: stats item
    @JvmField
    var primarySlot: Any? = null

    /**
     * The bit layout depends on variant. For 0, 1, 3 and 4, bit 1 marks a new model and bit 2 a
     * full rebind. Variant 2 uses bit 1 for a change in the view model's sort selection, 2 for a
     * new sort mode, 4 for a new view model and 8 for a full rebind.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    // Variant 0: image item, 1: row layout, 2: sort mode, 3: period text view, other: icon view
    @JvmField
    var secondarySlot: Any? = null

    init {
        when (variant) {
            1 -> {
                val bindings = x_2.T(root, 2, null, null)
                val layout = bindings[0] as LinearLayout
                secondarySlot = layout
                layout.tag = null
                titleText = bindings[1] as TextView
                titleText.tag = null
            }
            2 -> {
                val bindings = x_2.T(root, 2, null, null)
                (bindings[0] as LinearLayout).tag = null
                titleText = bindings[1] as TextView
                titleText.tag = null
            }
            3 -> {
                val bindings = x_2.T(root, 3, null, null)
                (bindings[0] as LinearLayout).tag = null
                titleText = bindings[1] as TextView
                titleText.tag = null
                val periodText = bindings[2] as TextView
                secondarySlot = periodText
                periodText.tag = null
            }
            4 -> {
                val bindings = x_2.T(root, 3, null, null)
                (bindings[0] as LinearLayout).tag = null
                val icon = bindings[1] as AppCompatImageView
                secondarySlot = icon
                icon.tag = null
                titleText = bindings[2] as TextView
                titleText.tag = null
            }
            else -> {
                val bindings = x_2.T(root, 3, null, null)
                // Variant 0 and any unlisted value share this ConstraintLayout layout, and all of
                // them are stored as 0.
                this.variant = 0
                titleText = bindings[1] as TextView
                primarySlot = bindings[2] as ImageView
                (bindings[0] as ConstraintLayout).tag = null
                titleText.tag = null
                (primarySlot as ImageView).tag = null
            }
        }

        b0(root)
        R()
    }

    override fun R() {
        when (variant) {
            0 -> invalidateImage()
            1 -> invalidateColors()
            2 -> invalidateState()
            3 -> invalidateDates()
            else -> {
                synchronized(this) { mDirtyFlags = 0x2L }
                W()
            }
        }
    }

    override fun O(): Boolean {
        return when (variant) {
            0 -> hasPendingImage()
            1 -> hasPendingColors()
            2 -> hasPendingState()
            3 -> hasPendingDates()
            else -> synchronized(this) { mDirtyFlags != 0L }
        }
    }

    override fun c0(variableId: Int, value: Any?): Boolean {
        return when (variant) {
            0 -> onChangeItem(variableId, value)
            1 -> onChangeStatus(variableId, value)
            2 -> onChangeState(variableId, value)
            3 -> onChangeDates(variableId, value)
            else -> {
                // The stats variant accepts only id 75. It replaces primarySlot, which holds the
                // ItemStats in this variant.
                if (75 == variableId) {
                    primarySlot = value as ItemStats?
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                    G(75)
                    W()
                    return true
                }
                false
            }
        }
    }

    /**
     * Stores the view model in primarySlot and sets bit 4, which only variant 2 tests. In that
     * variant, c0 reaches this method for id 160.
     */
    fun setViewModel(modelIn: MapSearchViewModel?) {
        primarySlot = modelIn
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        G(160)
        W()
    }

    /**
     * Only variant 2 reacts here. A change reported for local field 0 with fieldId 0 sets bit 1,
     * so updateState recomputes the highlight without rewriting the label.
     */
    override fun U(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        if (variant == 2) {
            var changed = false
            when (localFieldId) {
                FIELD_VIEW_MODEL -> {
                    value as androidx.lifecycle.C_2<*>?
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                            changed = true
                        }
                    }
                }
            }
            return changed
        }
        return false
    }

    override fun J() {
        when (variant) {
            0 -> updateImage()
            1 -> updateColors()
            2 -> updateState()
            3 -> updateDateRange()
            else -> {
                val flags = synchronized(this) {
                    val current = mDirtyFlags
                    mDirtyFlags = 0
                    current
                }
                // In this variant secondarySlot is the icon view. With no stats model, both the
                // icon and the label receive resource 0.
                val model = primarySlot as ItemStats?
                val changed = flags and 0x3L
                var labelRes = 0
                var iconRes = 0
                if (changed != 0L && model != null) {
                    labelRes = model.labelRes
                    iconRes = model.iconRes
                }
                if (changed != 0L) {
                    ViewBindings.setImageRes(iconRes, secondarySlot as AppCompatImageView)
                    ViewBindings.setTextRes(titleText, labelRes)
                }
            }
        }
    }

    /**
     * Here secondarySlot holds the ImageData and primarySlot the image view, the reverse of the
     * language and date variants.
     */
    private fun updateImage() {
        val flags = synchronized(this) {
            val current = mDirtyFlags
            mDirtyFlags = 0
            current
        }
        val imageItem = secondarySlot as ImageData?
        var url: String? = null
        var description: String? = null
        val changed = flags and 0x3L

        // A null item still yields a caption, built from index 0 and a null url with the bracket
        // pieces.
        if (changed != 0L) {
            var index = 0
            if (imageItem != null) {
                url = imageItem.url
                index = imageItem.index
            }
            description = io.realm.internal.s_2.h(io.realm.internal.s_2.h(Texts.concat(index, "["), "] "), url)
        }

        if (changed != 0L) {
            AppUtils.setText(titleText, description)
            val view = primarySlot as ImageView
            // Nothing is loaded for a null or empty url; the view shows the error drawable
            // instead.
            if (!url.isNullOrEmpty()) {
                // A non-empty url goes through the extra request options. Both branches set the
                // same fallback resource before targeting the view.
                val request = com.bumptech.glide.b_2.f(view).n(url).e(U0.l_2.b) as com.bumptech.glide.j_2<*>
                ((request.o(true) as com.bumptech.glide.j_2<*>).f(2131231673) as com.bumptech.glide.j_2<*>).x(view)
            } else {
                val request = com.bumptech.glide.b_2.f(view).n(null as String?) as com.bumptech.glide.j_2<*>
                (request.f(2131231673) as com.bumptech.glide.j_2<*>).x(view)
            }
            if (x_2.q >= 4) {
                view.contentDescription = url
            }
        }
    }

    /**
     * primarySlot holds the LanguageInfo, and secondarySlot holds the row layout whose background
     * marks selection.
     */
    private fun updateColors() {
        var flags = synchronized(this) {
            val current = mDirtyFlags
            mDirtyFlags = 0
            current
        }
        val filter = primarySlot as LanguageInfo?
        var isSelected = false
        var label: String? = null
        val changed = flags and 0x3L
        var textColor = 0
        var bgColor = 0

        // A change with no model leaves isSelected false. The row then gets the unselected text
        // color, a transparent background and a null label.
        if (changed != 0L) {
            if (filter != null) {
                isSelected = filter.isSelected
                label = filter.displayName
            }
            if (changed != 0L) {
                flags = flags or if (isSelected) 40L else 20L
            }
            textColor = x_2.M(titleText, if (isSelected) 2131099693 else 2131099789)
            bgColor = x_2.M(secondarySlot as LinearLayout, if (isSelected) 2131099692 else android.R.color.transparent)
        }

        if ((flags and 0x3L) != 0L) {
            (secondarySlot as LinearLayout).background = ColorDrawable(bgColor)
            AppUtils.setText(titleText, label)
            titleText.setTextColor(textColor)
        }
    }

    /**
     * Example: when only the sort selection changes, flags is 0x1. 0x1 and 0xF is non-zero, so
     * isSelected and the text color are recomputed. 0x1 and 0xA is zero, so titleRes stays 0 and
     * the label is not rewritten.
     */
    private fun updateState() {
        var flags = synchronized(this) {
            val current = mDirtyFlags
            mDirtyFlags = 0
            current
        }
        val sort = secondarySlot as SortMode?
        val vm = primarySlot as MapSearchViewModel?
        var labelRes = 0
        var textColor = 0
        val changed = flags and 0xFL

        if (changed != 0L) {
            val titleRes = if ((flags and 0xAL) != 0L && sort != null) sort.titleRes else 0
            // The live data is taken from the view model's sortSelection on each pass and handed
            // to d0 with local field 0, the id that U checks. With no view model, null is passed.
            val selection = if (vm != null) vm.sortSelection.asLiveData() else null
            d0(0, selection)
            // equals is called on the row's sort, so a null currentSort compares unequal, and a
            // null row sort is never selected.
            val currentSort = selection?.d() as SortMode?
            val isSelected = sort != null && sort.equals(currentSort)

            if (changed != 0L) {
                flags = flags or if (isSelected) 32L else 16L
            }

            textColor = x_2.M(titleText, if (isSelected) 2131099787 else 2131100163)
            labelRes = titleRes
        }

        if ((flags and 0xAL) != 0L) {
            ViewBindings.setTextRes(titleText, labelRes)
        }
        if ((flags and 0xFL) != 0L) {
            titleText.setTextColor(textColor)
        }
    }

    /**
     * primarySlot holds the DateRange, and secondarySlot holds the period TextView.
     */
    private fun updateDateRange() {
        val flags = synchronized(this) {
            val current = mDirtyFlags
            mDirtyFlags = 0
            current
        }
        val range = primarySlot as DateRange?
        var label1: String? = null
        val label2: String?
        val changed = flags and 0x3L

        if (changed != 0L && range != null) {
            val start = range.startDate
            // Both dates are formatted with the same arguments and joined around " ~ ". If either
            // date is missing, label1 is an empty string.
            label1 = if (start != null && range.endDate != null) {
                io.realm.internal.s_2.i(
                    DateTimeFormats.format(14, null, start, false, false),
                    " ~ ",
                    DateTimeFormats.format(14, null, range.endDate, false, false)
                )
            } else ""

            val context: Context = h.context
            // periodType values 0 to 7 each select a string resource; any other value shows "--".
            label2 = when (range.periodType) {
                0 -> context.getString(2131888725)
                1 -> context.getString(2131888729)
                2 -> context.getString(2131888730)
                3 -> context.getString(2131888728)
                4 -> context.getString(2131888723)
                5 -> context.getString(2131888726)
                6 -> context.getString(2131888727)
                7 -> context.getString(2131888722)
                else -> "--"
            }
        } else label2 = null

        // With no range, both labels are null, and they are still written whenever the flags
        // changed.
        if (changed != 0L) {
            AppUtils.setText(titleText, label1)
            AppUtils.setText(secondarySlot as TextView, label2)
        }
    }

    /**
     * Each variant's pending check is the same test of mDirtyFlags; O() only chooses by variant.
     */
    private fun hasPendingImage() = synchronized(this) { mDirtyFlags != 0L }
    private fun hasPendingColors() = synchronized(this) { mDirtyFlags != 0L }
    private fun hasPendingState() = synchronized(this) { mDirtyFlags != 0L }
    private fun hasPendingDates() = synchronized(this) { mDirtyFlags != 0L }

    private fun invalidateImage() {
        synchronized(this) { mDirtyFlags = 0x2L }
        W()
    }

    private fun invalidateColors() {
        synchronized(this) { mDirtyFlags = 0x2L }
        W()
    }

    /**
     * Variant 2 uses bit 8 for the full rebind because bits 1, 2 and 4 already stand for the
     * selection, the sort mode and the view model.
     */
    private fun invalidateState() {
        synchronized(this) { mDirtyFlags = 0x8L }
        W()
    }

    private fun invalidateDates() {
        synchronized(this) { mDirtyFlags = 0x2L }
        W()
    }

    /**
     * Variant 0 keeps its ImageData in secondarySlot, while the other single-model variants keep
     * their model in primarySlot.
     */
    private fun onChangeItem(field: Int, value: Any?): Boolean {
        if (69 != field) return false
        secondarySlot = value as ImageData?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        G(69)
        W()
        return true
    }

    private fun onChangeStatus(field: Int, value: Any?): Boolean {
        if (69 != field) return false
        primarySlot = value as LanguageInfo?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        G(69)
        W()
        return true
    }

    /**
     * Variant 2 accepts two ids. 69 sets the row's sort mode with bit 2, and 160 sets the view
     * model through setViewModel.
     */
    private fun onChangeState(field: Int, value: Any?): Boolean {
        when (field) {
            69 -> {
                secondarySlot = value as SortMode?
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                G(69)
                W()
            }
            160 -> setViewModel(value as MapSearchViewModel?)
            else -> return false
        }
        return true
    }

    private fun onChangeDates(field: Int, value: Any?): Boolean {
        if (69 != field) return false
        primarySlot = value as DateRange?
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        G(69)
        W()
        return true
    }

    companion object {
        /**
         * U compares localFieldId with this value, and updateState passes the same 0 to d0.
         */
        private const val FIELD_VIEW_MODEL = 0
    }
}
