/*
 * Binds a screen layout to an ItemViewModel. It pushes three LiveData values (a title, a Boolean
 * and a status string) into views and routes five view clicks back to the view model.
 * setViewModel, invalidateAll and the U change callback record pending work as bits in dirtyFlags.
 * executeBindings later reads and clears those bits under a lock and updates only the views whose
 * bits are set. Click listeners carry a numeric source id, and onClick dispatches on it to send
 * view-model events, check items, or flip mShowDropped and re-sort the item list.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding2.EvreZaSdkUtils
import app.dispatch.LiveDataBinder
import app.model.ItemMapper
import app.model.ItemViewModel
import util.AppUtils
import app.util.CollectionUtils
import callback.ClickHandler as ClickCallback
import callback.ClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Binding class implementation
 */
class UxFragmentLogFileShareBinding private constructor(
    root: View,
    bindings: Array<Any?>,
) : FabListBinding(
    null,
    root,
    bindings[5] as CheckBox,
    bindings[4] as ConstraintLayout,
    bindings[6] as FloatingActionButton,
    bindings[9] as RecyclerView,
    bindings[8] as Button,
    bindings[1] as Toolbar)
,
 ClickCallback {
  /**
   * Maps the inflated root's child views into an 11-slot array, which the private constructor
   * casts into the superclass views and the init block into this class's own fields.
   */
  public constructor(root: View) : this(
    root = root,
    bindings =  bindChildren(root)
  ){
  }
  
  /**
   * Bit 1 is the title, 2 the Boolean toggle, 4 the status, 8 a replaced view model and 16 a full
   * invalidation; starting at -1 sets every bit, so the first pass binds everything.
   */
  var dirtyFlags: Long = -1L
  
  public override fun executeBindings() {
    var dirtyFlagsLocal = 0L
    // Copying and clearing the flags inside one lock means a change arriving mid-pass sets fresh
    // bits for the next pass instead of being wiped.
    synchronized(this) {
        dirtyFlagsLocal = dirtyFlags
        dirtyFlags = 0
    }
    var adviceTitle: String? = null
    var adviceToggleText: Boolean = false
    var fabStatus: String? = null
    val viewModelLocal = viewModel
    // 31 is the union of all five bits, and each inner mask pairs one LiveData bit with 8 and 16.
    // Flags of 1 match only 25 and refresh only the toolbar title, while flags of 8 match 25, 26
    // and 28 and re-read all three values.
    if ((dirtyFlagsLocal and 31L) != 0L) { 
            if ((dirtyFlagsLocal and 25L) != 0L) {
              val titleLiveData = viewModelLocal?.title
        // Registering in slot 0 makes later changes to this LiveData reach U with localFieldId 0;
        // with no view model, null is registered.
        updateLiveDataRegistration(0, titleLiveData)


        adviceTitle = titleLiveData?.value
      }
        if ((dirtyFlagsLocal and 26L) != 0L) {
              val toggleLiveData = viewModelLocal?.Android
        updateLiveDataRegistration(1, toggleLiveData)


        // safeUnbox yields false for a null Boolean, so a missing view model or empty LiveData
        // leaves the checkbox unchecked.
        adviceToggleText = ViewDataBinding.safeUnbox(toggleLiveData?.value)
      }
        if ((dirtyFlagsLocal and 28L) != 0L) {
              val statusLiveData = viewModelLocal?.status
        updateLiveDataRegistration(2, statusLiveData)


        fabStatus = statusLiveData?.value
      }
    }
    // batch finished
    if ((dirtyFlagsLocal and 26L) != 0L) {
        AppUtils.setCheckedSafely(checkBox, adviceToggleText)
    }
    // Bit 16 comes only from invalidateAll or the initial -1, so listeners are attached per full
    // invalidation, not on each data change.
    if ((dirtyFlagsLocal and 16L) != 0L) {
        constraintLayout.setOnClickListener(viewModelEditAdviceAndroidViewViewOnClickListener)
        fab.setOnClickListener(viewModelToggleAdviceToggleTextAndroidViewViewOnClickListener)
        app.binding.AppUtils.setClickListener(Integration, viewModelShowDroppedAndroidViewViewOnClickListener)
        GUI.setOnClickListener(viewModelStartScanningAndroidViewViewOnClickListener)
        button.setOnClickListener(viewModelOnClickIntegrationAndroidViewViewOnClickListener)
    }
    if ((dirtyFlagsLocal and 28L) != 0L) {
        EvreZaSdkUtils.setTextIfChanged(Bluetooth, fabStatus)
    }
    if ((dirtyFlagsLocal and 25L) != 0L) {
        toolbar.setTitle(adviceTitle)
    }
  }
  
  /**
   * The next executeBindings then reattaches listeners and, because 16 lies in masks 25, 26 and
   * 28, re-reads every LiveData value.
   */
  public override fun invalidateAll() {
    synchronized(this) {
            dirtyFlags = 16
    }
    requestRebind()
  }
  
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        return dirtyFlags != 0L
    }
  }
  
  fun onChangeTitleLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
  }
  
  fun onChangeStatusLiveData(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
  }
  
  /**
   * Called when a registered LiveData changes; localFieldId is the slot passed to
   * updateLiveDataRegistration. A fieldId of 0 marks bit 1, 2 or 4 for slots 0, 1 or 2, and any
   * other combination returns false without touching the flags.
   */
  public override fun U(
    localFieldId: Int,
    fieldId: Int,
    `object`: Any?,
  ): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeTitleLiveData(fieldId)
      }
      1 -> {
        return onChangeStatusLiveData(fieldId)
      }
      2 -> {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
      }
    }
    return false
  }
  
  /**
   * 160 is the only variable id accepted; any other id returns false so the caller knows this
   * binding ignored it.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
        160 -> {
            setViewModel(variable as ItemViewModel?)
        }
        else -> {
            variableSet = false
        }
    }
    return variableSet
  }
  
  /**
   * Bit 8 lies inside masks 25, 26 and 28, so the next pass re-reads all three LiveData objects
   * from the new view model and re-registers each slot against them.
   */
  public override fun setViewModel(ViewModel: ItemViewModel?) {
    this.viewModel = ViewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    notifyPropertyChanged(160)
    super.requestRebind()
  }
  
  /**
   * Ids match the ClickListener instances built in init: 1 show-dropped, 2 edit, 3 toggle, 4 start
   * scanning, 5 integration. Each case does nothing while no view model is set.
   */
  override fun onClick(mSourceId: Int) {
    when(mSourceId) {
      5 -> {
        val viewModelLocal = viewModel
        if (viewModelLocal != null) {
            LiveDataBinder.send(Unit, viewModelLocal.integrationEvent)
        }
      }
      4 -> {
        val viewModelLocal = viewModel
        if (viewModelLocal != null) {
            LiveDataBinder.send(Unit, viewModelLocal.startScanningEvent)
        }
      }
      3 -> {
        val viewModelLocal = viewModel
        if (viewModelLocal != null) {
            LiveDataBinder.send(Unit, viewModelLocal.toggleAdviceEvent)
        }
      }
      2 -> {
        val viewModelLocal = viewModel
        if (viewModelLocal != null) {
            val listItemStateLocalVal = viewModelLocal.itemStates.value
            if (listItemStateLocalVal != null) {
                // mark every unchecked item as checked
                for (itemState in listItemStateLocalVal) {
                    // Comparing with false skips items whose checked value is null as well as
                    // those already checked.
                    if (itemState.checked.value == false) {
                        itemState.checked.j(true)
                    }
                }
            }
        }
      }
      1 -> {
        val viewModelLocal = viewModel
        if (viewModelLocal != null) {
            val StateListLocal = viewModelLocal.itemStates
            val listItemStateLocalVal = StateListLocal.value
            if (listItemStateLocalVal != null) {
                // toggle the flag and re-sort the list with the matching comparator
                viewModelLocal.mShowDropped = !(viewModelLocal.mShowDropped)
                // The new mShowDropped value picks the comparator: true sorts with ItemMapper(9),
                // false with ItemMapper(10). The flip sits inside the null check, so a null list
                // leaves the flag unchanged.
                val comparator = if (viewModelLocal.mShowDropped) { ItemMapper(9) } else { ItemMapper(10) }
                StateListLocal.j(CollectionUtils.sortedWith(listItemStateLocalVal, comparator))
            }
        }
      }
    }
  }
  companion object {
    @JvmStatic
    private fun bindChildren(root: View): Array<Any?> {
        // Asks for 11 slots; the constructor and init read indices 0 through 9.
        val bindings = ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds)
        
        return bindings
    }
    
    /**
     * Gives the layout ids app_bar_layout and card_view fixed slots in the array that mapBindings
     * fills.
     */
    val sViewsWithIds: SparseIntArray = run {
        val sViewsWithIds =SparseIntArray()
        sViewsWithIds.put(R.id.app_bar_layout, 9)
        sViewsWithIds.put(R.id.card_view, 10)
        sViewsWithIds
      }
  }
  val Integration: ImageView
  val Bluetooth: TextView
  val GUI: Button
  val viewModelShowDroppedAndroidViewViewOnClickListener: ClickListener
  val viewModelToggleAdviceToggleTextAndroidViewViewOnClickListener: ClickListener
  val viewModelStartScanningAndroidViewViewOnClickListener: ClickListener
  val viewModelEditAdviceAndroidViewViewOnClickListener: ClickListener
  val viewModelOnClickIntegrationAndroidViewViewOnClickListener: ClickListener
  /**
   * Each bound view's tag is cleared to null before setRootTag associates the root view with this
   * binding.
   */
  init {
    this.checkBox.setTag(null)
    this.constraintLayout.setTag(null)
    this.fab.setTag(null)
    (bindings[0] as CoordinatorLayout).setTag(null)
    Integration = bindings[2] as ImageView
    this.Integration.setTag(null)
    Bluetooth = bindings[3] as TextView
    this.Bluetooth.setTag(null)
    GUI = bindings[7] as Button
    this.GUI.setTag(null)
    this.button.setTag(null)
    this.toolbar.setTag(null)
    setRootTag(root)
    // listeners
    viewModelShowDroppedAndroidViewViewOnClickListener = ClickListener(this, 1)
    viewModelToggleAdviceToggleTextAndroidViewViewOnClickListener = ClickListener(this, 3)
    viewModelStartScanningAndroidViewViewOnClickListener = ClickListener(this, 4)
    viewModelEditAdviceAndroidViewViewOnClickListener = ClickListener(this, 2)
    viewModelOnClickIntegrationAndroidViewViewOnClickListener = ClickListener(this, 5)
    // Runs last because the pass it schedules attaches the listener fields assigned just above.
    invalidateAll()
  }
}
