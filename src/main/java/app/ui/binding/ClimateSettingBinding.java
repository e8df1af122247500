package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import listeners.ClickListener;
import listeners.OnClickCallback;
import app.ui.popup.ScheduledSettingViewModel;

/**
 * Binds one ScheduledSettingViewModel to two copies of the same included section. Dirty bits: 1
 * and 2 come from field ids 0 and 1, 4 means the view model was replaced, 8 means a full
 * invalidate.
 */
public final class ClimateSettingBinding
  extends DualSettingsBinding
  implements OnClickCallback
{
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public final ClickListener onClickListener1;
  public final ClickListener onClickListener2;
  public long dirtyFlags = -1L;
  
  static
  {
    // Both include slots use the same layout. Slots 4 and 5 become firstSection and secondSection.
    includes.setArrays(2, new String[] { "ux_item_main_remote_scheduled_climate_setting_ev5", "ux_item_main_remote_scheduled_climate_setting_ev5" }, new int[] { 4, 5 }, new int[] { 2131558779, 2131558779 });
    viewIdMap.put(2131363660, 6);
    viewIdMap.put(2131362033, 7);
  }
  
  public ClimateSettingBinding(View paramView) {
      this(paramView, ViewDataBinding.mapBindings(paramView, 8, includes, viewIdMap));
  }

  private ClimateSettingBinding(View paramView, Object[] arrayOfObject) {
      super(null, paramView, (SettingsBinding2)arrayOfObject[4], (SettingsBinding2)arrayOfObject[5], (Button)arrayOfObject[1], (Button)arrayOfObject[3], (Toolbar)arrayOfObject[6]);
    ConstraintLayout layout = (ConstraintLayout)arrayOfObject[7];
    ViewDataBinding localObject = firstSection;
    if (localObject != null) {
      localObject.mContainingBinding = this;
    }
    localObject = secondSection;
    if (localObject != null) {
      localObject.mContainingBinding = this;
    }
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    ((LinearLayout)arrayOfObject[2]).setTag(null);
    cancelButton.setTag(null);
    saveButton.setTag(null);
    setRootTag(paramView);
    onClickListener1 = new ClickListener(this, 1);
    onClickListener2 = new ClickListener(this, 2);
    invalidateAll();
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
    ScheduledSettingViewModel localScheduledSettingViewModel = profile;
    // 14 is 2|4|8, so bit 1 on its own does not push the profile to the sections again.
    long l2 = 14L & l;
    if ((l & 0x8) != 0L)
    {
      // Ids 0 and 1 are what tell the two identical sections apart. These ids and the click
      // listeners are set only on a full invalidate.
      firstSection.setSelectedId(0);
      secondSection.setSelectedId(1);
      cancelButton.setOnClickListener(onClickListener1);
      saveButton.setOnClickListener(onClickListener2);
    }
    if (l2 != 0L)
    {
      firstSection.setProfile(localScheduledSettingViewModel);
      secondSection.setProfile(localScheduledSettingViewModel);
    }
    // The includes run their own pending work on every pass.
    firstSection.executeBindingsInternal();
    secondSection.executeBindingsInternal();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (firstSection.hasPendingBindings()) {
      return true;
    }
    if (secondSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 8L;
    }
    // Also invalidates both sections so that each of them rebinds fully.
    firstSection.invalidateAll();
    secondSection.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // Field id 0 sets bit 1 through onChangeClimateState and id 1 sets bit 2. Any other id, or a
    // nonzero change id, is ignored.
    if (paramInt1 != 0)
    {
      if (paramInt1 != 1) {
        return false;
      }
      SettingsBinding2 section = (SettingsBinding2)paramObject;
      if (paramInt2 != 0) {
        return false;
      }
      synchronized (this)
      {
        dirtyFlags |= 2L;
        return true;
      }
    }
    SettingsBinding2 section = (SettingsBinding2)paramObject;
    return onChangeClimateState(paramInt2);
  }
  
  @Override
  public final void onClick(int paramInt)
  {
    // Id 1 is cancelButton and uses loadedEvent; id 2 is saveButton and uses savedEvent. Nothing
    // happens without a view model.
    Unit localm = Unit.INSTANCE;
    MutableLiveData localObject;
    if (paramInt != 1)
    {
      if (paramInt != 2) {
        return;
      }
      ScheduledSettingViewModel viewModel = profile;
      if (viewModel == null) {
        return;
      }
      localObject = viewModel.savedEvent;
    }
    else
    {
      ScheduledSettingViewModel viewModel = profile;
      if (viewModel == null) {
        return;
      }
      localObject = viewModel.loadedEvent;
    }
    LiveDataBinder.bind(localm, localObject);
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramOwner)
  {
    super.setLifecycleOwner(paramOwner);
    firstSection.setLifecycleOwner(paramOwner);
    secondSection.setLifecycleOwner(paramOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    if (160 == paramInt)
    {
      setProfile((ScheduledSettingViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setProfile(ScheduledSettingViewModel paramScheduledSettingViewModel)
  {
    profile = paramScheduledSettingViewModel;
    synchronized (this)
    {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(160);
    requestRebind();
  }
  
  public final boolean onChangeClimateState(int paramInt)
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
