/*
 * Binds a MainViewModel's remoteItem to a logo image and forwards clicks on the content layout to
 * the view model. Setting the view model, a remoteItem change or invalidateAll each set a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those flags under the
 * lock and updates only the views the bits touch. The click listener is attached only on the
 * one-time bit, and it routes back into handleCallback.
 */
package app.ui.binding

import adapter.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.base.LiveEvent
import app.remote.model.RemoteItem
import callback.ClickListener
import callback.ClickListenerCallback
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import hmns.global.ui.pages.main.UxPollingSnackbar
import hmns.global.ui.utils.SwipeViewPager
import main.MainViewModel

class RemotePollingBinding private constructor(
    view: View,
    bindings: Array<Any?>
) : AbstractRemotePollingBinding(
    null,
    view,
    bindings[4] as TabLayout?,
    bindings[2] as ImageView?,
    bindings[6] as LottieAnimationView?,
    bindings[5] as UxPollingSnackbar?,
    bindings[1] as ConstraintLayout?,
    bindings[3] as SwipeViewPager?
), ClickListenerCallback {

    /**
     * The 7 matches indices 0 to 6, which the primary constructor reads from bindings.
     */
    constructor(view: View) : this(view, ViewDataBinding.T(view, 7, null, sViewsWithIds))

    /**
     * Bit 1 marks a remoteItem change, bit 2 a new view model and bit 4 the one-time bindings. The
     * initial all-ones value is replaced by 4 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    val clickCallback: ClickListener

    init {
        logoImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        contentLayout.setTag(null)
        setRootTag(view)
        clickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        val dirty: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var iconResId = 0
        // Mask 7 covers all three bits, so a new view model or a full invalidation also re-reads
        // the icon. For example, dirty = 2 rebinds the icon but skips the click listener, which
        // needs bit 4.
        val remoteItemDirty = 7L and dirty
        if (remoteItemDirty != 0L) {
            var remoteItem: RemoteItem? = null
            val remoteItemData = viewModel?.remoteItem
            // Registers remoteItem as local field 0, the only local field U accepts. With no view
            // model, or with a null value, the icon id stays 0.
            updateLiveDataRegistration(0, remoteItemData)
            if (remoteItemData != null) {
                remoteItem = remoteItemData.value
            }
            if (remoteItem != null) {
                iconResId = remoteItem.iconResId
            }
        }
        if (remoteItemDirty != 0L) {
            BindingAdapters.setImageResource(iconResId, logoImage)
        }
        if ((dirty and 4L) != 0L) {
            BindingAdapters.setOnClick(contentLayout, clickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Only local field 0 with field id 0 is accepted. It sets bit 1 so that the next
     * executeBindings re-reads remoteItem; every other combination returns false.
     */
    override fun U(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        var handled = false
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                handled = true
            }
        }
        return handled
    }

    /**
     * There is a single ClickListener, so sourceId is ignored. A click is ignored while the
     * current value is null.
     */
    override fun handleCallback(sourceId: Int) {
        val viewModel = mViewModel
        if (viewModel != null) {
            val remoteItemData = viewModel.remoteItem
            if (remoteItemData != null) {
                val remoteItem = remoteItemData.value as? RemoteItem ?: return
                viewModel.clickRemoteExpand.j(LiveEvent(remoteItem))
            }
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        // 160 is the only variable id accepted, and it is the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (160 == variableId) {
            setViewModel(value as MainViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps four view ids to indices 3 to 6 of the bindings array: the pager, tab layout,
         * snackbar and animation view passed to the base class.
         */
        init {
            sViewsWithIds.put(2131363797, 3)
            sViewsWithIds.put(2131362039, 4)
            sViewsWithIds.put(2131363186, 5)
            sViewsWithIds.put(2131362602, 6)
        }
    }
}
