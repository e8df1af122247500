/*
 * Binds one row of a selectable list of CamEvent items. executeBindings turns the item into the
 * title, description, record-type, front and rear icons, an upload animation and a status icon; it
 * mirrors the item's selection into the checkbox and shows either the checkbox or the action icon,
 * depending on the view model's hasContent. Setters and U record changes as bits in mDirtyFlags.
 * executeBindings clears those bits under the lock and ORs in extra local bits, so later steps
 * know which title branch was taken. A row click toggles the checkbox when hasContent is true and
 * otherwise calls onMovePlayer on the state model's fragment.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.zalvono.events.ZalvoNoFragmentHolder
import app.zalvono.events.CamEvent
import app.zalvono.events.FileListIconData
import app.zalvono.events.ItemStatus
import app.zalvono.events.RecordMode
import app.zalvono.events.RecordSource
import app.zalvono.events.UxZalvoNoViewModel
import app.ui.callback.CheckedChangeCallback
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.ui.callback.CompoundButtonListener
import util.AppUtils as FileAppUtils
import com.airbnb.lottie.LottieAnimationView

/**
 * The superclass receives most bound views by index. init takes index 0 (the root LinearLayout), 4
 * (the animation) and 11 (the mask) for itself.
 */
class RecordItemBinding private constructor(view: View, bindings: Array<Any?>) : CheckItemBinding(
    null,
    view,
    bindings[9] as ImageView?,
    bindings[5] as AppCompatTextView?,
    bindings[1] as AppCompatCheckBox?,
    bindings[6] as AppCompatTextView?,
    bindings[2] as ConstraintLayout?,
    bindings[7] as ImageView?,
    bindings[8] as ImageView?,
    bindings[10] as AppCompatImageView?,
    bindings[13] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?
), CompoundButtonListener, ClickHandler {

    // Bits: 0x1 view model content state, 0x2 item selection, 0x4 item, 0x8 state model,
    // 0x10 checked, 0x20 view model, 0x40 everything
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Shown unless checked is true, and toggled only under mask 0x50.
     */
    @JvmField
    val mMaskView: View

    /**
     * Visible only while the item's backupStatus is ItemStatus.Uploading.
     */
    @JvmField
    val mLottieView: LottieAnimationView

    /**
     * Attached to checkBox with source id 1. onCheckedChanged does not look at the id.
     */
    @JvmField
    val mCheckedListener: CheckedChangeCallback

    /**
     * Source id 2, attached to itemLayout. handleClick treats id 2 as a row click.
     */
    @JvmField
    val mClickListener1: ClickListener

    /**
     * Source id 3, attached to actionIcon. handleClick passes the item to onClickInactiveLockItem
     * for this id.
     */
    @JvmField
    val mClickListener2: ClickListener

    constructor(view: View) : this(view, ViewDataBinding.T(view, 15, null, sViewsWithIds))

    /**
     * Each view taken from bindings has its tag cleared. invalidateAll comes last, so every
     * listener field is assigned before a rebind can read it.
     */
    init {
        recordTypeIcon.setTag(null)
        titleText.setTag(null)
        checkBox.setTag(null)
        descriptionText.setTag(null)
        itemLayout.setTag(null)
        rearIcon.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        mMaskView = bindings[11] as View
        mMaskView.setTag(null)
        mLottieView = bindings[4] as LottieAnimationView
        mLottieView.setTag(null)
        frontIcon.setTag(null)
        actionIcon.setTag(null)
        statusIcon.setTag(null)
        setRootTag(view)
        mCheckedListener = CheckedChangeCallback(this, 1)
        mClickListener1 = ClickListener(this, 2)
        mClickListener2 = ClickListener(this, 3)
        invalidateAll()
    }

    public override fun executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass and the change is not lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val itemModel: CamEvent? = itemModel
        val checked: Boolean? = checked
        val viewModel: UxZalvoNoViewModel? = this.viewModel
        var description: String? = null
        var hasDescription = false
        var recordTypeRes = 0
        var rearIconRes = 0
        var rearIconVisibility = 0
        var frontIconRes = 0
        var frontIconVisibility = 0
        var statusDrawable: Drawable? = null
        var isFirstRank = false
        var isUploading = false
        var notUploading = false
        var isSelected = false
        // Mask 0x46 is everything, item or item selection, and any of these refreshes the checkbox
        // state. The inner 0x44 check (everything or item) limits the item field work to item
        // changes and full rebinds.
        if (dirtyFlags and 0x46L != 0L) {
            if (dirtyFlags and 0x44L != 0L) {
                var iconData: FileListIconData? = null
                var rank = 0
                var backupStatus: ItemStatus? = null
                if (itemModel != null) {
                    description = itemModel.description
                    iconData = itemModel.iconData
                    rank = itemModel.rank
                    backupStatus = itemModel.backupStatus
                }
                // A null description counts as length 0, so hasDescription is false and the
                // description view is hidden.
                val descriptionLength = description?.length ?: 0
                if (iconData != null) {
                    rearIconRes = if (iconData.isRearAvailable) 2131231270 else 0
                    val recordType = iconData.recordType
                    // AUTO_RECORD and MANUAL_RECORD each get their own icon resource. Any other
                    // type, or a null iconData, leaves recordTypeRes at 0.
                    recordTypeRes = if (recordType == RecordMode.AUTO_RECORD) {
                        2131231265
                    } else if (recordType == RecordMode.MANUAL_RECORD) {
                        2131231272
                    } else {
                        0
                    }
                    frontIconRes = if (iconData.isFrontAvailable) 2131231267 else 0
                }
                // Rank 1 decides both where the title comes from and whether the status icon may
                // show. A null item leaves rank at 0, which is not first rank.
                isFirstRank = rank == 1
                // A null backupStatus counts as not uploading, so notUploading is true and
                // isUploading is false.
                notUploading = backupStatus != ItemStatus.Uploading
                isUploading = backupStatus == ItemStatus.Uploading
                val isSuccess = backupStatus == ItemStatus.Success
                // Bit 0x1000 (rank 1) or 0x800 (any other rank) steers the title steps below:
                // 0x1000 reads displayTime and 0x800 reads title.
                dirtyFlags = dirtyFlags or (if (isFirstRank) 0x1000L else 0x800L)
                dirtyFlags = dirtyFlags or (if (notUploading) 0x40000L else 0x20000L)
                dirtyFlags = dirtyFlags or (if (isSuccess) 0x4000L else 0x2000L)
                hasDescription = descriptionLength > 0
                val noRearIcon = rearIconRes == 0
                val noFrontIcon = frontIconRes == 0
                // Success picks one status drawable. Every other status, including null, picks the
                // other one.
                statusDrawable = AppUtils.getDrawableCompat(statusIcon.context, if (isSuccess) 2131231642 else 2131231279)
                dirtyFlags = dirtyFlags or (if (noRearIcon) 0x400L else 0x200L)
                dirtyFlags = dirtyFlags or (if (noFrontIcon) 0x10000L else 0x8000L)
                // An icon whose resource is 0 is GONE, and a non-zero one is VISIBLE. For example,
                // iconData with isRearAvailable false hides rearIcon.
                rearIconVisibility = if (noRearIcon) View.GONE else View.VISIBLE
                frontIconVisibility = if (noFrontIcon) View.GONE else View.VISIBLE
            }
            val selectedState = itemModel?.isSelected
            d0(1, selectedState)
            // A null item or a null selection state gives false through safeUnbox.
            isSelected = ViewDataBinding.safeUnbox(selectedState?.d() as Boolean?)
        }
        var showMask = false
        if (dirtyFlags and 0x50L != 0L) {
            // A null checked unboxes to false, so the mask shows; only checked equal to true hides
            // it.
            showMask = !ViewDataBinding.safeUnbox(checked)
        }
        var checkBoxVisibility = 0
        var actionIconVisibility = 0
        // Mask 0x61 is everything, view model or view model content state. When hasContent is
        // true, the checkbox shows and the action icon is hidden; false or null does the reverse.
        if (dirtyFlags and 0x61L != 0L) {
            val hasContent = viewModel?.hasContent
            d0(0, hasContent)
            val hasContentValue = ViewDataBinding.safeUnbox(hasContent?.d() as Boolean?)
            dirtyFlags = dirtyFlags or (if (hasContentValue) 0x500000L else 0x280000L)
            checkBoxVisibility = if (hasContentValue) View.VISIBLE else View.GONE
            actionIconVisibility = if (hasContentValue) View.GONE else View.VISIBLE
        }
        var displayTime: String? = null
        var title: String? = null
        var titleEmpty = false
        // Bits 0x1800 come only from the rank step above, so this block runs only on item changes
        // or a full rebind.
        if (dirtyFlags and 0x1800L != 0L) {
            if (dirtyFlags and 0x1000L != 0L && itemModel != null) {
                displayTime = itemModel.displayTime
            }
            if (dirtyFlags and 0x800L != 0L) {
                title = itemModel?.title
                titleEmpty = (title?.length ?: 0) == 0
                // An empty or null title sets 0x100, which makes the next step read displayTime as
                // the fallback.
                dirtyFlags = dirtyFlags or (if (titleEmpty) 0x100L else 0x80L)
            }
        }
        var showStatusIcon = false
        if (dirtyFlags and 0x44L != 0L) {
            // Example: rank 1 with a backupStatus of null or Success shows the status icon. Rank 1
            // while Uploading, or any other rank, hides it.
            showStatusIcon = notUploading && isFirstRank
        }
        if (dirtyFlags and 0x100L != 0L && itemModel != null) {
            displayTime = itemModel.displayTime
        }
        // An empty title falls back to the display time
        if (dirtyFlags and 0x800L != 0L) {
            if (titleEmpty) {
                title = displayTime
            }
        } else {
            // Without 0x800 the title is cleared. For rank 1, titleValue then takes displayTime
            // instead.
            title = null
        }
        // Worked cases: rank 1 shows displayTime, and rank 2 with title Trip shows Trip. Rank 2
        // with an empty title shows displayTime through 0x100. A null item gives rank 0 and no
        // displayTime, so the title is null.
        val titleValue: String? = if (dirtyFlags and 0x44L != 0L) {
            if (isFirstRank) displayTime else title
        } else {
            null
        }
        if (dirtyFlags and 0x44L != 0L) {
            // All item-derived views are written together only under 0x44, so a change to checked
            // or to the view model alone leaves them untouched.
            AppUtils.setImageResourceSafe(recordTypeRes, recordTypeIcon)
            EvreZaSdkUtils.setTextIfChanged(titleText, titleValue)
            EvreZaSdkUtils.setTextIfChanged(descriptionText, description)
            AppUtils.setViewVisibleOrGone(descriptionText, hasDescription)
            AppUtils.setImageResourceSafe(rearIconRes, rearIcon)
            rearIcon.visibility = rearIconVisibility
            AppUtils.setViewVisibleOrGone(mLottieView, isUploading)
            AppUtils.setImageResourceSafe(frontIconRes, frontIcon)
            frontIcon.visibility = frontIconVisibility
            statusIcon.setImageDrawable(statusDrawable)
            AppUtils.setViewVisibleOrGone(statusIcon, showStatusIcon)
        }
        if (dirtyFlags and 0x46L != 0L) {
            // Runs under 0x46, so a change to the item's selection state (0x2) updates the
            // checkbox without redoing the item views.
            FileAppUtils.setCheckedSafely(checkBox, isSelected)
        }
        if (dirtyFlags and 0x61L != 0L) {
            checkBox.visibility = checkBoxVisibility
            actionIcon.visibility = actionIconVisibility
        }
        // Listeners are attached only on a full rebind, so invalidateAll attaches them again and
        // the setters never do.
        if (dirtyFlags and 0x40L != 0L) {
            checkBox.setOnCheckedChangeListener(mCheckedListener)
            itemLayout.setOnClickListener(mClickListener1)
            AppUtils.setClickListener(actionIcon, mClickListener2)
        }
        if (dirtyFlags and 0x50L != 0L) {
            AppUtils.setViewVisibleOrGone(mMaskView, showMask)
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
            // Replaces every bit with 0x40. Each mask in executeBindings includes 0x40, so every
            // step runs.
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * localFieldId 0 goes to onChangeViewModelHasContent (bit 0x1). localFieldId 1 with fieldId 0
     * sets bit 0x2. Any other combination returns false and marks nothing. These are the same
     * indexes that executeBindings passes to d0 with hasContent and with the item's selection
     * state.
     */
    public override fun U(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        return onChangeViewModelHasContent(fieldId)
    }

    /**
     * Source 2 is the row and source 3 is the action icon; any other id does nothing. Source 3
     * needs stateModel, and onMovePlayer needs both viewModel and stateModel. itemModel must be
     * non-null wherever !! is used, or the click throws.
     */
    override fun handleClick(sourceId: Int) {
        if (sourceId != 2) {
            if (sourceId == 3) {
                val stateModel: ZalvoNoFragmentHolder? = stateModel
                val itemModel: CamEvent? = itemModel
                if (stateModel != null) {
                    stateModel.fragment.onClickInactiveLockItem(itemModel!!)
                }
            }
        } else {
            val stateModel: ZalvoNoFragmentHolder? = stateModel
            val itemModel: CamEvent? = itemModel
            val viewModel: UxZalvoNoViewModel? = this.viewModel
            if (viewModel != null) {
                val hasContent = viewModel.hasContent
                if (hasContent != null) {
                    if (hasContent.d() as Boolean) {
                        // With content shown, a click toggles the item's selection
                        val button: CompoundButton? = checkBox
                        if (button != null && itemModel != null) {
                            val selectedState = itemModel.isSelected
                            if (selectedState != null) {
                                // Setting isChecked to the opposite of the stored selection fires
                                // the checkbox's change listener, mCheckedListener, when the value
                                // actually changes.
                                button.isChecked = !(selectedState.d() as Boolean)
                            }
                        }
                    } else if (stateModel != null) {
                        stateModel.fragment.onMovePlayer(itemModel!!)
                    }
                }
            }
        }
    }

    /**
     * Ids 69, 72, 60 and 160 go to the item, state model, checked and view model setters. Any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (69 == variableId) {
            setItemModel(value as CamEvent?)
        } else if (72 == variableId) {
            setStateModel(value as ZalvoNoFragmentHolder?)
        } else if (60 == variableId) {
            setChecked(value as Boolean?)
        } else {
            if (160 != variableId) {
                return false
            }
            setViewModel(value as UxZalvoNoViewModel?)
        }
        return true
    }

    /**
     * Bit 0x10 only affects the mask step (0x50).
     */
    override fun setChecked(checked: Boolean?) {
        this.checked = checked
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(60)
        requestRebind()
    }

    /**
     * Bit 0x4 reruns the item, selection and status icon steps through masks 0x46 and 0x44.
     */
    override fun setItemModel(itemModel: CamEvent?) {
        this.itemModel = itemModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * sourceId and buttonView are ignored. Without a stateModel nothing happens. With one,
     * itemModel must be non-null; the new value goes to the item's isSelected before the LOCAL
     * selected count is updated.
     */
    override fun onCheckedChanged(sourceId: Int, buttonView: CompoundButton?, isChecked: Boolean) {
        val stateModel: ZalvoNoFragmentHolder? = stateModel
        val itemModel: CamEvent? = itemModel
        if (stateModel != null) {
            itemModel!!.isSelected.j(isChecked)
            stateModel.fragment.viewModel.updateSelectedCount(RecordSource.LOCAL)
        }
    }

    /**
     * Bit 0x8 is in no mask in executeBindings. The state model is read only by the click and
     * checked handlers.
     */
    override fun setStateModel(stateModel: ZalvoNoFragmentHolder?) {
        this.stateModel = stateModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(72)
        requestRebind()
    }

    /**
     * Bit 0x20 reruns the hasContent step (0x61).
     */
    override fun setViewModel(viewModel: UxZalvoNoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Other field ids return false.
     */
    fun onChangeViewModelHasContent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    companion object {
        // View ids mapped to their binding indexes
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131363166, 12)
            sViewsWithIds.put(2131363627, 13)
            sViewsWithIds.put(2131362711, 14)
        }
    }
}
