/*
 * Binding with no variables over a single ConstraintLayout root: J only clears the dirty flags, R
 * sets them to 1, and c0 returns true for every id without storing the value.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleBinding extends androidx.databinding.x_2 {
  public static final int LAYOUT_ID;

  /**
   * Starts at -1; the constructor's call to R replaces it with 1.
   */
  public long dirtyFlags = -1L;

  static {
    LAYOUT_ID = 0;
  }

  public SimpleBinding(View view) {
    // The array has one entry, the root ConstraintLayout, whose tag the constructor clears.
    this(view, androidx.databinding.x_2.T(view, 1, null, null));
  }

  private SimpleBinding(View view, Object[] bindings) {
    super(0, view, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    b0(view);
    R();
  }

  @Override
  public final void J() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean O() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void R() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    W();
  }

  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean c0(int variableId, Object variable) {
    return true;
  }
}
