/*
 * Shows one breakdown item as an icon and a label. setState stores a UxBreakDownItemV2 and sets
 * dirty bit 1, and J then picks one of two drawables by the item's failure status and writes its
 * system name. The constructor takes the three views, clears their tags and calls R, which sets
 * bit 2 so the first J binds everything. setItemState and getItemState are other names for the
 * state field.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.calendar3.UxBreakDownItemV2;

public final class LabeledIconBinding extends androidx.databinding.x_2 {
  public static final int LAYOUT_ID;

  public UxBreakDownItemV2 state;
  public final ImageView iconView;
  public final TextView labelView;
  public long dirtyFlags;

  static {
    LAYOUT_ID = 0;
  }

  public LabeledIconBinding(View view) {
    // The array holds three entries: the root ConstraintLayout at 0, the label at 1 and the icon
    // at 2.
    this(view, androidx.databinding.x_2.T(view, 3, null, null));
  }

  private LabeledIconBinding(View view, Object[] bindings) {
    super(0, view, null);
    this.iconView = (ImageView) bindings[2];
    this.labelView = (TextView) bindings[1];
    // R at the end of the constructor overwrites this with 2.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    b0(view);
    R();
  }

  @Override
  public final void J() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    UxBreakDownItemV2 breakDownItem = this.state;
    String systemName = null;
    Drawable drawable = null;
    long stateFlags = flags & 0x3L;
    if (stateFlags != 0L) {
      boolean failure;
      // A null item counts as no failure and leaves systemName null, so the label is set to null
      // and the non-failure drawable is shown.
      if (breakDownItem != null) {
        failure = breakDownItem.getFailureStatus();
        systemName = breakDownItem.getSystemName();
      } else {
        failure = false;
      }
      if (stateFlags != 0L)
        flags |= failure ? 8L : 4L;
      // Example: an item with failure true gets the first resource id; an item with failure false,
      // or a null item, gets the second.
      drawable = AppUtils.getDrawableCompat(this.iconView.getContext(), failure ? 2131231221 : 2131231492);
    } else {
      systemName = null;
    }
    if ((flags & 0x3L) != 0L) {
      this.iconView.setImageDrawable(drawable);
      EvreZaSdkUtils.setTextIfChanged(this.labelView, systemName);
    }
  }

  @Override
  public final boolean O() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void R() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    W();
  }

  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean c0(int variableId, Object variable) {
    boolean bool = true;
    if (69 == variableId) {
      setState((UxBreakDownItemV2) variable);
    } else {
        bool = false;
    }
    return bool;
  }

  public final void setState(UxBreakDownItemV2 breakDownItem) {
    this.state = breakDownItem;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    G(69);
    W();
  }

    /** The row's breakdown item, under the name the status list holder sets. */
    public UxBreakDownItemV2 getItemState() {
        return state;
    }

    public void setItemState(UxBreakDownItemV2 itemState) {
        setState(itemState);
    }
}
