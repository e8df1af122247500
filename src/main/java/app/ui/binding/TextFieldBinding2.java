/*
 * Binds one String variable, id 24, to a label TextView. setText stores it and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings hands the current text to
 * EvreZaSdkUtils.setTextIfChanged when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding2.EvreZaSdkUtils;

public final class TextFieldBinding2 extends TextFieldBinding   {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Pairs one view id with slot 2 of the bindings array.
    VIEW_IDS.put(2131362394, 2);
  }
  public long dirtyFlags;

  
  public TextFieldBinding2(Object root, View view, TextView label, View space) {
    super(root, view, label, space);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
      // Ids other than 24 return false; a value that is not a String throws ClassCastException.
      if (24 == variableId) {
          setText((String) variable);
          variableSet = true;
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No LiveData or observable field is registered here, so there is never a field change to
    // report.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.mText;

    // Mask 0x3 covers both bits, so a full refresh re-sends the current text even when setText was
    // never called, passing null in that case.
    if ((dirtyFlags & 0x3L) != 0) {
        EvreZaSdkUtils.setTextIfChanged(this.label, text);
    }
  }
}
