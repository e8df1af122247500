/*
 * Binding for an emergency-contact list screen with a RecyclerView and a toolbar that binds no
 * data. executeBindings only clears the dirty mask, and no field changes are observed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.emergencycontact2.EmergencyContactViewModel;

public final class UxFragmentEmergencyContactBinding
  extends ListToolbarBinding2
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags;
  
  static
  {
    viewIdMap.put(2131361944, 1);
    viewIdMap.put(2131363660, 2);
    viewIdMap.put(2131363654, 3);
    viewIdMap.put(2131363097, 4);
  }
  
  public UxFragmentEmergencyContactBinding(Object bindingComponent, View root, RecyclerView listView, Toolbar toolbar)
  {
    super(bindingComponent, root, listView, toolbar);
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the mask is the whole pass, which leaves hasPendingBindings false afterwards.
      dirtyFlags = 0L;
      return;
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
      // Any nonzero value makes hasPendingBindings true until the next pass; bit 2 is the only bit
      // this class sets.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    boolean handled;
    // Id 160 is accepted even when the value is null; a non-null object of another type fails the
    // cast with ClassCastException.
    if (160 == paramInt)
    {
      // The variable is accepted but not bound to any view
      EmergencyContactViewModel viewModel = (EmergencyContactViewModel)paramObject;
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
}
