/*
 * Binds a DetailViewModel2 to a toolbar layout with a search FAB, expand, history, map, settings
 * and perform buttons, a title and a loading group. The secondary constructor collects 13 views
 * under the root with mapBindings and sViewsWithIds; init clears their tags, creates six click
 * listeners numbered 1 to 6 that call back into onBindingClick, and requests a full rebind. Dirty
 * bits are 1 for the isLoading LiveData, 2 for the title LiveData, 4 for a new view model and 8
 * for a full rebind. executeBindings re-registers both LiveData observers at local ids 0 and 1,
 * whose change callbacks arrive in onFieldChange and set bits 1 and 2 again.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewBindingAdapters
import app.binding2.TextBindingAdapters
import app.common.UnitValue
import app.dispatch.LiveDataBinder
import app.taskexecutor.DetailViewModel2
import app.ui.listener.BindingClickCallback
import app.ui.listener.BindingClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import hmns.global.ui.common.UxEditTextWithClear

class FabToolbarBinding private constructor(
  view: View,
  bindings: Array<out Any?>
) : FabToolbarLayoutBinding(
  null,
  view,
  bindings[8] as FloatingActionButton,
  bindings[12] as RecyclerView,
  bindings[5] as Button,
  bindings[11] as UxEditTextWithClear,
  bindings[6] as LinearLayoutCompat,
  bindings[9] as Toolbar
), BindingClickCallback {

  /**
   * Starts with every bit set so the binding reports pending work from construction; init then
   * replaces this with bit 8 through invalidateAll.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  @JvmField
  val btn_expand: ImageView

  @JvmField
  val btn_history: Button

  @JvmField
  val title: TextView

  @JvmField
  val btn_map: Button

  @JvmField
  val btn_settings: Button

  /**
   * Each listener holds this binding and a source id (1 expand, 2 history, 6 search, 3 map, 4
   * perform, 5 settings) that onBindingClick switches on.
   */
  @JvmField
  val expandClickListener: BindingClickListener

  @JvmField
  val historyClickListener: BindingClickListener

  @JvmField
  val searchClickListener: BindingClickListener

  @JvmField
  val mapClickListener: BindingClickListener

  @JvmField
  val performClickListener: BindingClickListener

  @JvmField
  val settingsClickListener: BindingClickListener

  /**
   * mapBindings returns the views indexed by binding index; the private constructor casts entries
   * 5, 6, 8, 9, 11 and 12 for the superclass and the rest in init.
   */
  constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds))

  init {
    val layout = bindings[10] as LinearLayout
    fabSearch.setTag(null)
    (bindings[0] as CoordinatorLayout).setTag(null)
    btn_expand = bindings[1] as ImageView
    btn_expand.setTag(null)
    btn_history = bindings[2] as Button
    btn_history.setTag(null)
    title = bindings[3] as TextView
    title.setTag(null)
    btn_map = bindings[4] as Button
    btn_map.setTag(null)
    btn_settings = bindings[7] as Button
    btn_settings.setTag(null)
    btnPerform.setTag(null)
    groupKeyService.setTag(null)
    setRootTag(view)
    // The listeners must exist before invalidateAll, because the bit 8 pass attaches them to the
    // buttons.
    expandClickListener = BindingClickListener(this, 1)
    historyClickListener = BindingClickListener(this, 2)
    searchClickListener = BindingClickListener(this, 6)
    mapClickListener = BindingClickListener(this, 3)
    performClickListener = BindingClickListener(this, 4)
    settingsClickListener = BindingClickListener(this, 5)
    invalidateAll()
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
    // Bit 8 falls inside both masks 0xd and 0xe as well as the listener block, so one pass
    // re-reads both LiveData values and reattaches every click listener.
    synchronized(this) { mDirtyFlags = 8L }
    requestRebind()
  }

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var variableSet = true
    if (160 == variableId) {
      setViewModel(value as DetailViewModel2?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    val m = this.m_viewModel

    var isLoading = false
    var m_viewModelTitle: String? = null

    // 0xd is bits 1, 4 and 8 and 0xe is bits 2, 4 and 8: a loading change re-reads only isLoading,
    // a title change only the title, and a new model or full rebind both. Example: after
    // setViewModel the flags are 4, so both values are read and written but listeners are not
    // reattached.
    if ((0xfL and dirtyFlags) != 0L) {
      if ((dirtyFlags and 0xdL) != 0L) {
        val m_viewModelIsLoading = if (m != null) m.isLoading else null
        // Registering at local id 0 moves the observer to the new model's LiveData, or drops it
        // when the model is null, so an old model's changes stop reaching this binding.
        updateLiveDataRegistration(0, m_viewModelIsLoading)
        // A null model or null value unboxes to false, hiding the loading group.
        isLoading = ViewDataBinding.safeUnbox(if (m_viewModelIsLoading != null) m_viewModelIsLoading.value else null)
      }

      if ((dirtyFlags and 0xeL) != 0L) {
        val m_viewModelTitleLiveData = if (m != null) m.title else null
        updateLiveDataRegistration(1, m_viewModelTitleLiveData)
        if (m_viewModelTitleLiveData != null) {
          m_viewModelTitle = m_viewModelTitleLiveData.value
        }
      }
    }
    if ((8L and dirtyFlags) != 0L) {
      // The FAB and expand button get their listeners through ViewBindingAdapters.setOnClick, the
      // four plain buttons directly.
      ViewBindingAdapters.setOnClick(fabSearch, searchClickListener)
      ViewBindingAdapters.setOnClick(btn_expand, expandClickListener)
      btn_history.setOnClickListener(historyClickListener)
      btn_map.setOnClickListener(mapClickListener)
      btn_settings.setOnClickListener(settingsClickListener)
      btnPerform.setOnClickListener(performClickListener)
    }

    if ((dirtyFlags and 0xeL) != 0L) {
      TextBindingAdapters.setText(title, m_viewModelTitle)
    }
    if ((dirtyFlags and 0xdL) != 0L) {
      ViewBindingAdapters.setVisible(groupKeyService, isLoading)
    }
  }

  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
    // Local id 0 is the isLoading registration and 1 the title registration; only field id 0 marks
    // the binding dirty, any other field id returns false and schedules nothing.
    0 -> onChangeViewModelIsLoading(fieldId)
    1 -> {
      var changed = false
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags = mDirtyFlags or 2L
          changed = true
        }
      }
      changed
    }
    else -> false
  }

  // Source ids match the ones given to the click listeners in init
  override fun onBindingClick(sourceId: Int) {
    val value = UnitValue.INSTANCE
    val event = when (sourceId) {
      1 -> {
        val viewModel = m_viewModel
        if (viewModel != null) {
          // The expanded LiveData's j receives true when its value is false and false when it is
          // true or null; this branch returns without posting.
          val expanded = viewModel.isExpanded
          expanded.j(expanded.value == false)
        }
        return
      }
      2 -> {
        val viewModel = m_viewModel
        if (viewModel != null) viewModel.checkHistoryClickEvent else return
      }
      3 -> {
        val viewModel = m_viewModel
        if (viewModel != null) viewModel.checkMapClickEvent else return
      }
      4 -> {
        val viewModel = m_viewModel
        if (viewModel != null) viewModel.performServiceClickEvent else return
      }
      5 -> {
        val viewModel = m_viewModel
        if (viewModel != null) viewModel.openSettingsClickEvent else return
      }
      6 -> {
        val viewModel = m_viewModel
        if (viewModel != null) viewModel.showSearchButtonClickEvent else return
      }
      else -> return
    }
    // Each remaining id posts UnitValue.INSTANCE to its event LiveData via LiveDataBinder.post; a
    // null view model or unknown id returns earlier, so nothing is posted.
    LiveDataBinder.post(value, event)
  }

  override fun setViewModel(viewModel: DetailViewModel2?) {
    this.m_viewModel = viewModel
    // OR-ing bit 4 keeps pending LiveData bits; property 160 is then announced and a rebind
    // requested.
    synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }

    notifyPropertyChanged(160)
    super.requestRebind()
  }

  /**
   * Called for local id 0; setting bit 1 makes the next pass re-read and write only isLoading.
   */
  fun onChangeViewModelIsLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
        return true
      }
    }
    return false
  }

  companion object {

    @JvmField
    val sViewsWithIds = SparseIntArray().apply {
      put(2131363660, 9)
      put(2131362058, 10)
      put(2131363321, 11)
      put(2131362889, 12)
    }
  }
}
