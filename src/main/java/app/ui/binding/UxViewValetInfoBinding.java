/*
 * Binds two plain String variables, title and subtitle, to two TextViews in a three-slot layout.
 * Each setter sets its own dirty bit and requests a rebind. executeBindings copies and clears the
 * bits under the lock, then rewrites only the text whose bit, or the full-rebind bit, is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.textview.TextViewBindings;

public final class UxViewValetInfoBinding extends ViewDataBinding {

  public String subtitle;

  public String title;

  /**
   * Bits: 0x1 title, 0x2 subtitle, 0x4 full rebind. The -1 start value is replaced by 0x4 when the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public final TextView subtitleView;

  public final TextView titleView;
  
  public UxViewValetInfoBinding(View view) {
    this(view, ViewDataBinding.T(view, 3, null, null));
  }

  /**
   * No view-id map is passed, so only slots 0 to 2 exist: the root, the subtitle view and the
   * title view.
   */
  private UxViewValetInfoBinding(View view, Object[] mapBindings) {
    super(0, view, null);
    ((ConstraintLayout)mapBindings[0]).setTag(null);
    this.subtitleView = (TextView)mapBindings[1];
    this.subtitleView.setTag(null);
    this.titleView = (TextView)mapBindings[2];
    this.titleView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String title = this.title;
    String subtitle = this.subtitle;
    // Mask 0x5 means the title or a full rebind, and 0x6 means the subtitle or a full rebind.
    // After setTitle alone, only the title view is rewritten.
    long titleDirty = dirty & 0x5L;
    if ((0x6L & dirty) != 0L) {
      TextViewBindings.setText(this.subtitleView, subtitle);
    }
    if (titleDirty != 0L) {
      TextViewBindings.setText(this.titleView, title);
    }
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Id 15 is the title and 136 the subtitle. Each value is cast to String, and other ids return
    // false.
    if (15 == paramInt) {
      setTitle((String)paramObject);
    } else {
      if (136 != paramInt) {
        return false;
      }
      setSubtitle((String)paramObject);
    }
    return true;
  }
  
  public final void setTitle(String paramString) {
    this.title = paramString;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(15);
    requestRebind();
  }
  
  public final void setSubtitle(String paramString) {
    this.subtitle = paramString;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(136);
    requestRebind();
  }
}
