/*
 * Turns a DownloadProgressItem into the state of a download progress layout: two progress bars, a
 * detail title, a percent line, a status label and a close button. setViewModel and invalidateAll
 * record dirty bits under the object's lock and request a rebind. executeBindings then snapshots
 * and clears those bits and derives every display value from the current view model in one pass.
 * It writes the views only if bit 1 or 2 was in the snapshot, and status-dependent bits are OR-ed
 * into the local copy mid-pass to choose which text and color branches run. A null view model
 * yields cleared text, zero progress and hidden optional views.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding.ViewBindingAdapters
import app.binding2.TextBindingAdapters
import androidx.core.content.ContextCompat as ColorResolver
import com.airbnb.lottie.LottieAnimationView

/**
 * Binds a DownloadProgressItem onto the download progress views. Dirty bit 1 means the view
 * model changed and bit 2 means rebind everything. Status bits are added during a pass.
 */
class DownloadProgressBinding(
  bindingComponent: Any?,
  root: View,
  charViewDownloadProgress: LottieAnimationView,
  charViewProgressDescription: TextView,
  charViewProgressPercent: ProgressBar,
  closeButton: ImageButton,
  lockInProgressSpinner: ProgressBar,
  lockInProgressTitle: TextView,
  progressDescription: TextView,
  progressPercent: TextView
) : DownloadProgressLayoutBinding(
  bindingComponent,
  root,
  charViewDownloadProgress,
  charViewProgressDescription,
  charViewProgressPercent,
  closeButton,
  lockInProgressSpinner,
  lockInProgressTitle,
  progressDescription,
  progressPercent
) {

  /**
   * Pending-change bits guarded by the object's monitor: bit 1 comes from setViewModel and bit 2
   * from invalidateAll, and executeBindings resets the field to 0 before working from a local
   * copy.
   */
  @JvmField
  var mDirtyFlags: Long = 0L

  override fun hasPendingBindings(): Boolean {
    // Reading under the same lock the writers use means a bit set on another thread just before is
    // seen; any nonzero value, whatever its bits, counts as pending.
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    // Assigning rather than OR-ing drops earlier bits, which loses nothing because bit 2 alone
    // makes executeBindings rewrite every bound view.
    synchronized(this) { mDirtyFlags = 2L }
    requestRebind()
  }

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet = true
    // Only variable id 82 belongs to this layout; any other id returns false and leaves the
    // binding untouched, while a value of another type fails the cast with ClassCastException.
    if (82 == variableId) {
      setViewModel(value as DownloadProgressItem?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun setViewModel(viewModel: DownloadProgressItem?) {
    this._viewModel = viewModel
    // The bit is OR-ed in so a pending invalidateAll bit survives; property 82 is then announced
    // and a rebind scheduled.
    synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
    notifyPropertyChanged(82)
    requestRebind()
  }

  /**
   * This binding registers nothing observable, so field callbacks never mark it dirty; only
   * setViewModel and invalidateAll do.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

  override fun executeBindings() {
    var dirtyFlagsCopy: Long
    // Snapshot and reset happen together under the lock, so a change arriving during the pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlagsCopy = mDirtyFlags
      mDirtyFlags = 0L
    }
    val viewModel = _viewModel
    // Nonzero when bit 1 or bit 2 was set; otherwise every derived value below keeps its null,
    // zero or false default.
    val changedFlags = dirtyFlagsCopy and 3L
    val detailPercent: Int
    val detailVisible: Boolean
    val status: DownloadProgressItem.Result?
    val percentText: String?
    val percentStyle: Int
    val percent: Int
    val closeVisible: Boolean
    val hasStatus: Boolean
    val statusTypeValue: Int
    var detailText: String?
    if (changedFlags != 0L) {
      val showClose: Boolean?
      val statusType: DownloadProgressItem.StatusLabel?
      if (viewModel != null) {
        detailPercent = viewModel.detailPercent
        showClose = viewModel.showCloseButton
        detailVisible = viewModel.detailMessage.length > 0
        statusType = viewModel.statusType
        val context = root.context
        val currentDetailPercent = viewModel.detailPercent
        val detailSuffix: String
        if (currentDetailPercent == 0) {
          detailSuffix = ""
        } else {
          val detailValue: Any
          if (viewModel.isCharging) {
            val format = context.getString(2131888689)
            detailValue = String.format(format, currentDetailPercent.toString())
          } else if (viewModel.isChargeComplete) {
            val format = context.getString(2131888474)
            detailValue = String.format(format, currentDetailPercent.toString())
          } else {
            detailValue = currentDetailPercent
          }
          detailSuffix = " ($detailValue%)"
        }
        percentText = "${viewModel.percent}%$detailSuffix"
        percentStyle = viewModel.percentStyle
        percent = viewModel.percent
        status = viewModel.status
        val messageContext = root.context
        val message = viewModel.detailMessage
        val messageLength = message.length
        // Starts empty, so a message present while neither charging nor charge-stopped binds an
        // empty title even though detailVisible is true for it.
        detailText = ""
        if (messageLength != 0) {
          if (viewModel.isCharging) {
            val header = messageContext.getString(2131888506)
            val format = messageContext.getString(2131888484)
            // The header, a newline-and-colon separator and the message formatted into a shared
            // format string are passed to s_2.i; the charge-stopped branch differs only in its
            // header resource.
            detailText = io.realm.internal.s_2.i(header, "\n: ", String.format(format, message))
          } else if (viewModel.isChargeStopped) {
            val header = messageContext.getString(2131888650)
            val format = messageContext.getString(2131888484)
            detailText = io.realm.internal.s_2.i(header, "\n: ", String.format(format, message))
          }
        }
      } else {
        // With no view model the title and percent text are cleared, both bars get 0 and the close
        // button and detail title are hidden.
        percentText = null
        percentStyle = 0
        percent = 0
        status = null
        detailPercent = 0
        showClose = null
        detailVisible = false
        statusType = null
        detailText = null
      }
      // safeUnbox turns a null showCloseButton into false, hiding the close button.
      closeVisible = ViewDataBinding.safeUnbox(showClose)
      if (status != null) {
        hasStatus = true
      } else {
        hasStatus = false
      }
      if (changedFlags != 0L) {
        // 40 marks the status text and color bits, 20 their counterparts when no status is present
        dirtyFlagsCopy = dirtyFlagsCopy or if (hasStatus) 40L else 20L
      }
      if (statusType != null) {
        // A null statusType reaches setStatusType as 0.
        statusTypeValue = statusType.resId
      } else {
        statusTypeValue = 0
      }
    } else {
      closeVisible = false
      hasStatus = false
      percentText = null
      percentStyle = 0
      statusTypeValue = 0
      percent = 0
      status = null
      detailPercent = 0
      detailText = null
      detailVisible = false
    }
    var statusText: String?
    if ((dirtyFlagsCopy and 0x20L) != 0L && status != null) {
      val context = root.context
      val failed = status.isFailed
      // Failed picks one string; otherwise isCompleted true picks a second, false a third and null
      // an empty string.
      statusText = when (failed) {
        true -> context.getString(2131888469)
        false -> {
          val completed = status.isCompleted
          if (completed == true) {
            context.getString(2131888472)
          } else if (completed != false) {
            ""
          } else {
            context.getString(2131888473)
          }
        }
      }
    } else {
      statusText = null
    }
    val statusColor: Int
    // When bit 8 is present, a failed status or one whose isCompleted is false uses the first
    // color resource and any other status the second, resolved through ContextCompat.getColor with
    // the root context.
    if ((dirtyFlagsCopy and 8L) != 0L) {
      var colorRes: Int
      if (status != null) {
        val failed = status.isFailed
        colorRes = 2131100122
        if (!failed) {
          if (status.isCompleted != false) {
            colorRes = 2131100125
          }
        }
      } else {
        colorRes = 0
      }
      statusColor = ColorResolver.getColor(root.context, colorRes)
    } else {
      statusColor = 0
    }
    val bindFlags = dirtyFlagsCopy and 3L
    val statusTextColor: Int
    if (bindFlags != 0L) {
      // With a status the label takes statusColor; without one it takes a fixed color read via the
      // label view and its text is set to "" so no stale wording remains.
      statusTextColor = if (hasStatus) statusColor else ViewDataBinding.getColorFromResource(charViewProgressDescription, 2131099789)
      if (!hasStatus) {
        statusText = ""
      }
    } else {
      statusTextColor = 0
      statusText = null
    }
    if (bindFlags != 0L) {
      // All view writes sit in one block gated on bits 1 and 2, so a pass triggered only by other
      // bits changes no view.
      TextBindingAdapters.setText(charViewProgressDescription, statusText)
      charViewProgressDescription.setTextColor(statusTextColor)
      ViewBindingAdapters.setVisible(charViewProgressDescription, hasStatus)
      // detailPercent drives the smaller bar and percent the spinner, each written as a raw
      // progress value with no clamping here.
      charViewProgressPercent.progress = detailPercent
      ViewBindingAdapters.setVisible(closeButton, closeVisible)
      lockInProgressSpinner.progress = percent
      TextBindingAdapters.setText(lockInProgressTitle, detailText)
      ViewBindingAdapters.setVisible(lockInProgressTitle, detailVisible)
      TextBindingAdapters.setText(progressDescription, percentText)
      ViewBindingAdapters.setTextStyleType(progressDescription, percentStyle)
      ViewBindingAdapters.setStatusType(progressPercent, statusTypeValue)
    }
  }

  companion object {

    @JvmField
    val sViewsWithIds = SparseIntArray().apply {
      put(2131362154, 8)
      put(2131362149, 9)
      put(2131362153, 10)
    }
  }

}
