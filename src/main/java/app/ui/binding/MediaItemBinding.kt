/*
 * Keeps one storage-list row in step with an SvmFileItem, the SvmStorageViewModel and a
 * MediaSessionState. Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings takes the bits, derives extra bits for video or image and for selection mode,
 * and updates only the affected views. The item's selection and the view model's selectionMode
 * LiveData are observed through registration slots 0 and 1, so their changes come back through
 * onFieldChange. A row click either toggles the check box in selection mode or opens the entry
 * through the session's fragment, and check box changes are written back to the item's selection.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.binding.AppUtils
import app.callback.ChangeListener
import app.callback.CheckedListener
import app.ui.callback.ClickHandler
import app.ui.callback.ClickListener
import app.svm.ui.MediaSessionState
import app.svm.ui.MediaType2
import app.svm.ui.SvmFileItem
import app.svm.ui.SvmStorageViewModel
import app.util.DynamicUtil
import hmns.global.ui.special.svm.UxSVMStorageFragment

class MediaItemBinding private constructor(view: View, bindings: Array<Any?>) :
    ViewDataBinding(null, view, 2),
    ClickHandler, CheckedListener {
    @JvmField
    var viewModel: SvmStorageViewModel? = null

    @JvmField
    var sessionState: MediaSessionState? = null

    @JvmField
    var item: SvmFileItem? = null

    /** The storage list holder's names for the view model and the row listener (the session state). */
    var uxViewModel: SvmStorageViewModel?
        get() = viewModel
        set(value) = setViewModel(value)

    var itemListener: MediaSessionState?
        get() = sessionState
        set(value) = setSessionState(value)

    val titleText: AppCompatTextView = bindings[5] as AppCompatTextView
    val selectionBox: AppCompatCheckBox = bindings[1] as AppCompatCheckBox
    val thumbnailView: AppCompatImageView = bindings[3] as AppCompatImageView
    val durationText: AppCompatTextView = bindings[6] as AppCompatTextView
    val typeIcon: AppCompatImageView = bindings[4] as AppCompatImageView

    /**
     * Bits: 1 = item.selection changed, 2 = selectionMode changed, 4 = item, 8 = sessionState, 16
     * = viewModel, 32 = full refresh. Bits 64/128 and 256 to 2048 appear only in the local copy
     * inside executeBindings. Starts at -1 until init's invalidateAll sets 32.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val rootClickListener: ClickListener
    val checkedListener: ChangeListener

    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 7, null, null)
    )

    init {
        titleText.setTag(null)
        selectionBox.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        rootLayout = bindings[2] as ConstraintLayout
        rootLayout.setTag(null)
        thumbnailView.setTag(null)
        durationText.setTag(null)
        typeIcon.setTag(null)
        setRootTag(view)
        rootClickListener = ClickListener(this, 2)
        checkedListener = ChangeListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        dirtyFlags = synchronized(this) {
            val dirty: Long = this@MediaItemBinding.dirtyFlags
            this@MediaItemBinding.dirtyFlags = 0
            dirty
        }
        val itemValue: SvmFileItem? = item
        val viewModelValue: SvmStorageViewModel? = viewModel

        var itemSelected = false
        var itemName: String? = null
        var itemSize: String? = null
        var itemTypeVideo = false
        var imageDrawable: Drawable? = null
        var itemFormattedTime: String? = null

        // 53 = 1|4|16|32, so this block runs when the item, its selection, the view model or a
        // full refresh is pending; bit 2 alone skips it.
        if (dirtyFlags and 53L != 0L) {
            if (dirtyFlags and 37L != 0L) {
                val itemSelection = if (itemValue != null) itemValue.selection else null
                // Registering slot 0 moves the observer to the current item's selection LiveData,
                // or drops it when the item is null, so a later selection change raises bit 1. A
                // null value unboxes to false.
                updateLiveDataRegistration(0, itemSelection)
                itemSelected =
                    ViewDataBinding.safeUnbox(if (itemSelection != null) itemSelection.value else null)
            }
            if (dirtyFlags and 36L != 0L) {
                if (itemValue != null) {
                    itemName = itemValue.name
                    itemSize = itemValue.size
                }
                // The title text comes from DynamicUtil.formatTimestamp applied to the file name,
                // and the size string feeds durationText.
                itemFormattedTime = DynamicUtil.formatTimestamp(itemName)
            }
            if (dirtyFlags and 52L != 0L) {
                // A null item or a null type counts as not video.
                itemTypeVideo = (if (itemValue != null) itemValue.type else null) == MediaType2.VIDEO
                if (dirtyFlags and 52L != 0L) {
                    if (itemTypeVideo) {
                        // Bit 128 picks the video thumbnail path and bit 64 the image path in the
                        // mask 192 block below.
                        dirtyFlags = dirtyFlags or 128
                    } else {
                        dirtyFlags = dirtyFlags or 64
                    }
                }
                if (dirtyFlags and 36L != 0L) {
                    if (itemTypeVideo) {
                        dirtyFlags = dirtyFlags or 512L
                    } else {
                        dirtyFlags = dirtyFlags or 256L
                    }
                }
                // The drawable resource for thumbnailView is chosen by type, and only when the
                // item or a full refresh is pending.
                if (dirtyFlags and 36L != 0L) {
                    imageDrawable = AppUtils.getDrawableCompat(
                        thumbnailView.getContext(),
                        if (itemTypeVideo) 2131231642 else 2131231597
                    )
                }
            }
        }

        // Starts at 0 (View.VISIBLE). When mask 50 misses, the visibility is not applied at all,
        // so this default is never written.
        var selectionVisibility = 0
        if (dirtyFlags and 50L != 0L) {
            val selectionMode = if (viewModelValue != null) viewModelValue.selectionMode else null
            // Slot 1 follows the current view model's selectionMode. A null LiveData or null value
            // unboxes to false, which gives 8 (View.GONE).
            updateLiveDataRegistration(1, selectionMode)
            val vmSelectionMode: Boolean =
                ViewDataBinding.safeUnbox(if (selectionMode != null) selectionMode.value else null)
            if (dirtyFlags and 50L != 0L) {
                if (vmSelectionMode) {
                    dirtyFlags = dirtyFlags or 2048L
                } else {
                    dirtyFlags = dirtyFlags or 1024L
                }
            }
            // The check box is only visible in selection mode.
            selectionVisibility = if (!vmSelectionMode) 8 else 0
        }

        var videoThumbnailPath: String? = null
        var imageThumbnailPath: String? = null
        // Reached only when the mask 52 block above ran and set bit 64 or 128.
        if (dirtyFlags and 192L != 0L) {
            if (itemValue != null) {
                // itemName is read again because the mask 36 block may have been skipped, for
                // example when only the view model changed (bit 16).
                itemName = itemValue.name
            }
            // With no view model neither path is built, so imagePath ends up null.
            if (dirtyFlags and 128L != 0L && viewModelValue != null) {
                videoThumbnailPath =
                    io.realm.internal.s_2.i(viewModelValue.videoThumbnailDir, itemName, ".png")
            }
            if (dirtyFlags and 64L != 0L && viewModelValue != null) {
                imageThumbnailPath =
                    io.realm.internal.s_2.i(viewModelValue.imageThumbnailDir, itemName, ".png")
            }
        }
        var imagePath: String? = null
        if (dirtyFlags and 52L != 0L) {
            // Example: a video item plus a view model gives bits 4 and 128, so typeIcon loads the
            // path returned for videoThumbnailDir, the file name and ".png".
            imagePath = if (itemTypeVideo) videoThumbnailPath else imageThumbnailPath
        }

        if (dirtyFlags and 36L != 0L) {
            app.binding2.EvreZaSdkUtils.setTextIfChanged(titleText, itemFormattedTime)
            thumbnailView.setImageDrawable(imageDrawable)
            app.binding2.EvreZaSdkUtils.setTextIfChanged(durationText, itemSize)
        }
        if (dirtyFlags and 37L != 0L) {
            DynamicUtil.safeSetChecked(selectionBox, itemSelected)
        }
        if (dirtyFlags and 50L != 0L) {
            selectionBox.setVisibility(selectionVisibility)
        }
        // Bit 32 is set only by invalidateAll, so both listeners are attached once, on the first
        // pass after init.
        if (dirtyFlags and 32L != 0L) {
            selectionBox.setOnCheckedChangeListener(checkedListener)
            rootLayout.setOnClickListener(rootClickListener)
        }
        if (dirtyFlags and 52L != 0L) {
            AppUtils.loadImage(typeIcon, imagePath, false, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        // Assigns instead of ORing, because bit 32 alone reaches every mask in executeBindings.
        synchronized(this) { dirtyFlags = 32 }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the registration slot: 0 = item.selection, 1 = viewModel.selectionMode.
        // fieldId 0 marks a change of the LiveData value itself.
        when (localFieldId) {
            1 -> return onChangeViewModelSelectionMode(`object` as LiveData<*>?, fieldId)
            0 -> {
                `object` as LiveData<*>?
                return onChangeItemSelection(fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSelectionMode(obj: LiveData<*>?, fieldId: Int): Boolean {
        return if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            true
        } else {
            false
        }
    }

    fun onChangeItemSelection(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                return true
            }
        }
        return false
    }

    /**
     * The listener id is ignored, since only rootLayout uses this handler.
     */
    override fun handleClick(i: Int) {
        val stateValue: MediaSessionState? = sessionState
        val itemValue: SvmFileItem? = item
        val viewModelValue: SvmStorageViewModel? = viewModel

        if (viewModelValue != null) {
            val selectionMode = viewModelValue.selectionMode
            if (selectionMode != null) {
                // Selection mode is read at click time, not taken from the last bound state.
                if (selectionMode.value!!) {
                    // In selection mode a click toggles the check box.
                    val box: CompoundButton? = selectionBox
                    if (box != null && itemValue != null) {
                        val selectionState = itemValue.selection
                        if (selectionState != null) {
                            val selected: Boolean = selectionState.value!!
                            // setChecked with the flipped value fires the change listener
                            // installed on the box in executeBindings.
                            box.setChecked(!selected)
                        }
                    }
                } else if (stateValue != null) {
                    // Clicks that come before sessionState.startTime on the elapsedRealtime clock
                    // are ignored.
                    if (SystemClock.elapsedRealtime() >= stateValue.startTime) {
                        val itemType: MediaType2? = itemValue!!.type
                        val fragment: UxSVMStorageFragment = stateValue.fragment
                        val fileName: String = itemValue.name
                        // IMAGE entries go to onFolderOpened; every other type, including video or
                        // a null type, goes to onFileSelected.
                        if (itemType == MediaType2.IMAGE) {
                            fragment.onFolderOpened(fileName)
                        } else {
                            fragment.onFileSelected(fileName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing while sessionState is null. Otherwise it stores checked in the item's
     * selection, whose observer raises bit 1 and rebinds the box. It then asks the fragment's view
     * model to run updateHasSelection.
     */
    override fun onChecked(sourceId: Int, button: CompoundButton?, checked: Boolean) {
        val stateValue: MediaSessionState? = sessionState
        val itemValue: SvmFileItem? = item
        if (stateValue != null) {
            itemValue!!.selection.value = checked
            stateValue.fragment.getViewModel().updateHasSelection()
        }
    }

    override fun setVariable(variableName: Int, variableValue: Any?): Boolean {
        var variableSet = true
        // 69 = item, 72 = sessionState, 160 = viewModel; any other id returns false.
        if (69 == variableName) {
            setItem(variableValue as SvmFileItem?)
        } else if (72 == variableName) {
            setSessionState(variableValue as MediaSessionState?)
        } else if (160 == variableName) {
            setViewModel(variableValue as SvmStorageViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The field is assigned before the bit is set, so the pass that clears bit 4 reads the new
     * item.
     */
    fun setItem(Item: SvmFileItem?) {
        this.item = Item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(69)
        requestRebind()
    }

    /**
     * sessionState is used only by the click and check handlers; no mask in executeBindings
     * contains bit 8.
     */
    fun setSessionState(SessionState: MediaSessionState?) {
        this.sessionState = SessionState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        notifyPropertyChanged(72)
        requestRebind()
    }

    fun setViewModel(viewModel: SvmStorageViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        notifyPropertyChanged(160)
        requestRebind()
    }

    companion object {
        const val NO_FLAGS: Int = 0

        /** Inflates the row layout (ux layout 2131558839, ux_item_svm_storage) into a new binding. */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: Boolean): MediaItemBinding =
            androidx.databinding.f_2.a(inflater, 2131558839, parent, attachToParent)
    }
}
