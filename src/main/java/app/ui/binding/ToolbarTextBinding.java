/*
 * Shows a PrimaryViewModel's loading-state and error-state texts together in the toolbar title
 * view. The view model's two LiveData are registered as ids 0 and 1 and mark dirty bits 1 and 2;
 * setStatus marks bit 4 and invalidateAll marks bit 8. Any of these bits makes executeBindings
 * rebuild the title from both current values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding2.EvreZaSdkUtils;
import app.viewmodel5.PrimaryViewModel;

public final class ToolbarTextBinding
  extends TitleBarBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags;
  
  static
  {
    viewIdMap.put(2131363660, 2);
    viewIdMap.put(2131362853, 3);
  }
  
  /**
   * The constructor sets no dirty bits and does not call invalidateAll, so the title is left as it
   * is until setStatus or invalidateAll schedules a pass.
   */
  public ToolbarTextBinding(Object bindingComponent, View root, TextView titleView, Toolbar toolbar)
  {
    super(bindingComponent, root, titleView, toolbar);
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    PrimaryViewModel viewModel = status;
    String str1 = null;
    // 0xF covers all four bits, so every pass with pending work re-reads both LiveData; a change
    // to only the error text still re-reads the loading text.
    long l2 = l & 0xF;
    if (l2 != 0L)
    {
      LiveData localz_21;
      LiveData localz_22;
      if (viewModel != null)
      {
        localz_21 = viewModel.getLoadingState();
        localz_22 = viewModel.getErrorState();
      }
      else
      {
        localz_21 = null;
        localz_22 = null;
      }
      // A null view model passes null for both ids, which drops any earlier observers.
      updateLiveDataRegistration(0, localz_21);
      updateLiveDataRegistration(1, localz_22);
      String str2 = localz_21 != null ? (String)localz_21.getValue() : null;
      if (localz_22 != null) {
        str1 = (String)localz_22.getValue();
      }
      // Both texts are shown on two lines
      str1 = io.realm.internal.s_2.h(io.realm.internal.s_2.h(str2, "\n"), str1);
    }
    if (l2 != 0L) {
      EvreZaSdkUtils.setTextIfChanged(titleView, str1);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      boolean bool = false;
      if (l != 0L) {
        bool = true;
      }
      return bool;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // Id 1 (error state) marks bit 2 inline, and id 0 (loading state) marks bit 1 through
    // onChangeViewModelFlag. Only property id 0 counts.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1) {
        return false;
      }
      MutableLiveData liveData = (MutableLiveData)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 2L;
        return true;
      }
    }
    MutableLiveData liveData = (MutableLiveData)paramObject;
    return onChangeViewModelFlag(paramInt2);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    if (160 == paramInt)
    {
      setStatus((PrimaryViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setStatus(PrimaryViewModel paramPrimaryViewModel)
  {
    status = paramPrimaryViewModel;
    synchronized (this)
    {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(160);
    requestRebind();
  }
  
  public final boolean onChangeViewModelFlag(int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
}
