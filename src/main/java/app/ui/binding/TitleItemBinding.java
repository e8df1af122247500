/*
 * Binds two Strings to a title row: title goes into valueText and subtitle into captionView. Each
 * view is written only when its own bit in mDirtyFlags or the full-invalidation bit is set. The
 * setters mark bits and request a rebind, and executeBindings snapshots and clears the bits before
 * writing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import textadapters.TextAdapters;

public final class TitleItemBinding extends TitleBinding {
  public static final SparseIntArray sViewsWithIds;
  
  static {
    // Slots 3 and 4; with the count 5, the array also holds slots 0 to 2, which the second
    // constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363199, 3);
    sViewsWithIds.put(2131363201, 4);
  }
  
  // Bit flags marking which bindings must be re-evaluated
  public long mDirtyFlags = -1L;
  
  public final TextView valueText;
  
  public TitleItemBinding(View paramView) {
    this(paramView, ViewDataBinding.T(paramView, 5, null, sViewsWithIds));
  }
  
  private TitleItemBinding(View paramView, Object[] paramArrayOfObject) {
    super(null, paramView, (ImageView)paramArrayOfObject[3], (TextView)paramArrayOfObject[1]);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    // valueText is declared here from slot 2, while the ImageView in slot 3 and the TextView in
    // slot 1 go to TitleBinding.
    this.valueText = (TextView)paramArrayOfObject[2];
    this.valueText.setTag(null);
    this.captionView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    String str1 = this.title;
    String str2 = this.subtitle;
    // Bit 0x1 is title, 0x2 subtitle and 0x4 full invalidation. Mask 0x5 covers valueText and 0x6
    // covers captionView, so setSubtitle alone leaves valueText untouched.
    long l2 = l1 & 0x6L;
    if ((l1 & 0x5L) != 0L)
      TextAdapters.setTextIfChanged(this.valueText, str1); 
    if (l2 != 0L)
      TextAdapters.setTextIfChanged(this.captionView, str2); 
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
      // 0x4 lies in both masks, so after invalidation both texts are written.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean U(int paramInt1, int paramInt2, Object paramObject) {
    // No observable values are registered, so a reported change never marks anything.
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Id 146 sets title and 147 sets subtitle; any other id returns false.
    if (146 == paramInt) {
      setTitle((String)paramObject);
      return true;
    } 
    if (147 == paramInt) {
      setSubtitle((String)paramObject);
      return true;
    } 
    return false;
  }
  
  @Override
  public final void setTitle(@Nullable String paramString) {
    this.title = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(146);
    requestRebind();
  }
  
  @Override
  public final void setSubtitle(@Nullable String paramString) {
    this.subtitle = paramString;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(147);
    requestRebind();
  }
}
