/*
 * Drop-down picker on a text view that keeps entries, selected index, selected value and shown
 * text in step through property setters. Setting entries looks up the remembered value in the new
 * list. Setting value looks it up in the current list. A click opens a modal ListPopupWindow
 * anchored below the view, with its rows capped in number. A tap there updates the selection,
 * notifies the listener and closes the popup, whose dismiss listener restores the background and
 * clears popupWindow.
 */
package hmns.global.ui.common

import android.content.Context
import android.support.v4.media.session.h_2
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import app.banner.ItemSelectionListener
import app.banner.SpinnerAdapter
import app.banner.SpinnerEntries
import app.banner.SpinnerEntry
import app.util.DrawableLoader
import hmns.global.ui.R

/**
 * Default row cap; a list longer than the cap gets a fixed popup height.
 */
private const val HEADER_ITEM_THRESHOLD = 5

/**
 * Text view that lets the user pick one of its entries from a ListPopupWindow.
 */
class UxAppSpinner: AppCompatTextView
{
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int)
            : super(context, attrs, defaultStyle)
    {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(h_2.f(context, 8.0f), 0, h_2.f(context, 28.0f), 0)
    }

    // Assigning this directly skips the index and text refresh that setEntries does.
    var entries: SpinnerEntries? = null

    // -1 means nothing is selected.
    var selectedIndex = -1
    var value: Any?
        get() = selectedValue
        set(value) {
            // Stored first, so a later entry list can still find this value.
            selectedValue = value
            val currentEntries = entries
            if (currentEntries == null) {
                selectedIndex = -1
                text = emptyHint
                return
            }
            // An index out of range makes the selection setter clear both the index and the stored
            // value, so an unmatched value is not kept.
            selection = currentEntries.indexOf(value)
        }

    fun setEntries(list: List<SpinnerEntry>?) {
        // A null list is ignored and the current entries stay.
        if (list == null) return
        entryAdapter = SpinnerEntries(list)
    }

    private var emptyHint: String? = null
    fun setEmptyHint(@StringRes messageId: Int) {
        emptyHint = context.getString(messageId)
    }

    fun setEmptyHint(message: CharSequence?) {
        emptyHint = message?.toString()
    }

    private var maxCountOfDisplayItem = HEADER_ITEM_THRESHOLD
    fun setMaxCountOfDisplayItem(count: Int) {
        maxCountOfDisplayItem = count
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled spinner is drawn at half opacity.
        alpha = if (enabled) 1f else 0.5f
    }

    var selectedBackground = false
        private set
    fun setSelectedBackground(selected: Boolean) {
        selectedBackground = selected
    }

    /** Told of each item picked in the popup (set as a property or through setOnItemSelectedListener). */
    var onItemSelectedListener: ItemSelectionListener? = null
        // Renamed on the JVM so it does not clash with the setOnItemSelectedListener function of
        // the same signature.
        @JvmName("assignOnItemSelectedListener") set
    fun setOnItemSelectedListener(onSelectedListener: ItemSelectionListener?) {
        this.onItemSelectedListener = onSelectedListener
    }

    private var entryAdapter: SpinnerEntries?
        get() = entries
        set(value) {
            entries = value
            selectedIndex = value?.indexOf(selectedValue) ?: -1
            // A null or blank display value falls back to the empty hint.
            text = selectedEntry?.takeIf { !it.displayValue.isNullOrBlank() }?.displayValue ?: emptyHint
            // Only when the popup is open: its adapter is rebuilt, the selection is applied again,
            // and it closes when the entries are null.
            popupWindow?.let {
                it.setAdapter(SpinnerAdapter(this, context))
                selection = selectedIndex
                if (entries == null) it.dismiss()
            }
        }

    private var selection: Int
        get() = selectedIndex
        set(position) {
            val currentEntries = entries
            // With 3 entries, position 3 or -5 gives -1 and position 2 is kept.
            selectedIndex = if (currentEntries == null || position < 0 || currentEntries.entries.size <= position) {
                -1
            } else {
                position
            }
            selectedValue = selectedEntry?.value
            text = selectedEntry?.takeIf { !it.displayValue.isNullOrBlank() }?.displayValue ?: emptyHint
        }

    private var selectedValue: Any? = null

    // getOrNull turns -1 or any stale index into null.
    private val selectedEntry: SpinnerEntry? get() = entries?.entries?.getOrNull(selectedIndex)

    var popupWindow: ListPopupWindow? = null

    override fun performClick(): Boolean {
        val size = entries?.entries?.size ?: 0
        // With no entries no popup opens, but super.performClick still runs the click listeners.
        if (size != 0) {
            popupWindow?.dismiss()
            popupWindow = ListPopupWindow(context).apply {
                setAdapter(SpinnerAdapter(this@UxAppSpinner, context))
                setSelection(selectedIndex)
                setBackgroundDrawable(DrawableLoader.loadDrawable(context, R.drawable.ic_dropdown_shape))
                setModal(true)
                setOnItemClickListener(object : AdapterView.OnItemClickListener {
                    override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Set before the listener runs, so it sees the new value and text.
                        selection = position
                        onItemSelectedListener?.onItemSelected(parent, position)
                        dismiss()
                    }
                })
                setOnDismissListener {
                    this@UxAppSpinner.setBackgroundResource(if (!selectedBackground) R.drawable.box_shape_frame else R.drawable.box_shape_blue)
                    popupWindow = null
                }

                anchorView = this@UxAppSpinner
                // The spinner's own measured width, so the popup matches it.
                width = measuredWidth

                val itemHeight = resources.getDimensionPixelSize(R.dimen.dimen48)
                val padding = resources.getDimensionPixelSize(R.dimen.dimen8)

                // Cap 5, 8 entries, item height 48 and padding 8 give 5*48+2*8=256. With 3 entries
                // the popup wraps its content.
                val minHeight = if (1 <= maxCountOfDisplayItem && maxCountOfDisplayItem < size) {
                    maxCountOfDisplayItem * itemHeight + 2 * padding
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                if (minHeight >= 0 || ViewGroup.LayoutParams.WRAP_CONTENT == minHeight || ViewGroup.LayoutParams.MATCH_PARENT == minHeight) {
                    height = minHeight
                } else {
                    throw IllegalArgumentException("Invalid height. Must be a positive value, MATCH_PARENT, or WRAP_CONTENT.")
                }
                setDropDownGravity(Gravity.BOTTOM)
                show()
            }

            // Background while the popup is open; the dismiss listener replaces it.
            setBackgroundResource(R.drawable.box_shape_trans_frame)
        }
        return super.performClick()
    }

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val DEFAULT = 0
    }
}
