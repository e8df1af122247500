/*
 * Binds a UxFAQItem to a FAQ list row and reports row clicks to a FAQViewModel. setFaqItem sets
 * bit 1, setViewModel sets bit 2 and R sets bit 4. J writes the question text on bit 1 or 4 and
 * attaches the click listener only on bit 4. onClick reads the item and view model when the click
 * happens, so a new view model needs no view update.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2
import app.base.OneShotEvent
import app.binding2.EvreZaSdkUtils
import app.faq.FAQViewModel
import app.ui.listener.ClickHandler
import app.ui.listener.ClickListener
import hmns.global.ui.pages.main.more.faq.UxFAQItem

class UxItemFaqBinding private constructor(
    view: View,
    co: Array<Any?>
) : FaqItemBinding(null, view, co[1] as TextView), ClickHandler {
    /**
     * Declared before the init block at the end of the class, so it is set to -1 first, and the
     * init block's R call then leaves 4.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: ConstraintLayout
    val mCallback5: ClickListener

    /**
     * Three slots: 0 is the root ConstraintLayout, 1 the question TextView given to the
     * superclass, and 2 the ImageView mapped by VIEWS_WITH_IDS.
     */
    constructor(view: View) : this(
        view,
        x_2.T(view, 3, null, VIEWS_WITH_IDS)
    )

    override fun J() {
        val currentFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = faqItem
        // Mask 5 is bits 1 and 4, so bit 2 alone leaves the text as it is.
        val itemFlags = 5L and currentFlags
        val message: String? = if (itemFlags != 0L && item != null) item.title else null

        if (itemFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(questionText, message)
        }
        if ((currentFlags and 4L) != 0L) {
            mboundView0.setOnClickListener(mCallback5)
        }
    }

    override fun O(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun R() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        W()
    }

    override fun U(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        // No observed fields: every change arrives through setFaqItem, setViewModel or R.
        return false
    }

    override fun c0(
        variableId: Int,
        variableValue: Any?
    ): Boolean {
        if (69 == variableId) {
            setFaqItem(variableValue as UxFAQItem?)
        } else if (160 != variableId) {
            return false
        } else {
            setViewModel(variableValue as FAQViewModel?)
        }
        return true
    }

    override fun setFaqItem(
        item: UxFAQItem?
    ) {
        faqItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        G(69)
        W()
    }

    override fun setViewModel(
        myTripsViewHandler: FAQViewModel?
    ) {
        viewModel = myTripsViewHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        G(160)
        W()
    }

    override fun onClick(
        sourceId: Int
    ) {
        // sourceId is not read, since the only listener is created with id 1.
        val faqItem2 = faqItem
        val faqViewModel = viewModel
        if (faqViewModel != null) {
            // With a view model present, a null faqItem makes !! throw NullPointerException.
            faqViewModel.itemClickEvent.setValue(OneShotEvent(faqItem2!!))
        }
    }

    companion object {
        val VIEWS_WITH_IDS = SparseIntArray()
        val faqIcon = 2131361974

        init {
            VIEWS_WITH_IDS.put(faqIcon, 2)
        }
    }

    init {

        val errorText = co[2] as ImageView

        questionText.setTag(null)
        mboundView0 = co[0] as ConstraintLayout
        mboundView0.setTag(null)

        b0(view)
        // Created before R sets bit 4, the only bit on which J attaches it to the root view.
        mCallback5 = ClickListener(this, 1)
        R()
    }


}
