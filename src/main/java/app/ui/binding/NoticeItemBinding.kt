/*
 * Binds one notice row: the notice's title goes into titleText, and a click anywhere on the root
 * layout hands the notice to the view model's selectedNotice inside a OneShotEvent. Setters record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, then updates only the views those bits cover.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.base.OneShotEvent
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import ux.notice.UxNoticeViewModel
import hmns.global.ui.special.notice.UxNoticeItem

class NoticeItemBinding private constructor(view: View, bindings: Array<Any?>) :
    NoticeBinding(null, view, bindings[1] as TextView?), ClickHandler {

    // Bits: 0x1 notice, 0x2 view model, 0x4 everything
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mRootLayout: ConstraintLayout

    @JvmField
    val mClickListener: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.T(view, 4, null, sViewsWithIds))

    /**
     * mDirtyFlags starts at -1. invalidateAll runs last, after the listener exists, and replaces
     * that value with only bit 0x4.
     */
    init {
        mRootLayout = bindings[0] as ConstraintLayout
        mRootLayout.setTag(null)
        titleText.setTag(null)
        setRootTag(view)
        mClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val notice: UxNoticeItem? = this.notice
        // Mask 5 is notice (0x1) or everything (0x4). Bit 0x2 is left out because the view model
        // is read only in handleClick.
        val noticeChanged = dirtyFlags and 5L
        val title: String? = if (noticeChanged != 0L && notice != null) notice.title else null
        // The click listener is attached only on a full rebind (0x4), so it is set once per
        // invalidateAll and never by the setters.
        if (dirtyFlags and 4L != 0L) {
            AppUtils.setClickListener(mRootLayout, mClickListener)
        }
        if (noticeChanged != 0L) {
            EvreZaSdkUtils.setTextIfChanged(titleText, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Returns false for every field change, so only the setters and invalidateAll mark bits dirty.
     */
    public override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return false
    }

    /**
     * There is one listener, so sourceId is not checked. With a view model set, notice must be
     * non-null or !! throws.
     */
    override fun handleClick(sourceId: Int) {
        val notice: UxNoticeItem? = this.notice
        val viewModel: UxNoticeViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.selectedNotice.setValue(OneShotEvent(notice!!))
        }
    }

    /**
     * Variable id 69 goes to setNotice and 160 goes to setViewModel. Any other id is refused with
     * false and changes nothing.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (69 == variableId) {
            setNotice(value as UxNoticeItem?)
        } else {
            if (160 != variableId) {
                return false
            }
            setViewModel(value as UxNoticeViewModel?)
        }
        return true
    }

    /**
     * Each setter stores the value, ORs its bit under the lock, notifies its id and asks for a
     * rebind. The view work itself happens later in executeBindings.
     */
    override fun setNotice(notice: UxNoticeItem?) {
        this.notice = notice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    override fun setViewModel(viewModel: UxNoticeViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        // View ids mapped to their binding indexes
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363082, 2)
            sViewsWithIds.put(2131361974, 3)
        }
    }
}
