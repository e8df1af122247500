/*
 * Binding for a layout with a RecyclerView and a Toolbar that has no bound expressions:
 * executeBindings only clears mDirtyFlags and writes no view. setVariable accepts id 160 without
 * storing anything, and U accepts no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class UxFragmentPersonalServiceBinding extends ListBinding4 {
  public static final SparseIntArray sViewsWithIds;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363660, 1);
    sViewsWithIds.put(2131363151, 2);
  }
  
  // Bit flags marking which bindings must be re-evaluated
  public long mDirtyFlags;
  
  /**
   * The constructor calls no invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings
   * reports false until invalidateAll sets 0x2.
   */
  public UxFragmentPersonalServiceBinding(Object paramObject, View paramView, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    super(paramObject, paramView, paramRecyclerView, paramToolbar);
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean U(int paramInt1, int paramInt2, Object paramObject) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    if (160 == paramInt)
      return true; 
    return false;
  }
}
