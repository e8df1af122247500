/*
 * Data binding for a language-settings screen with a recycler view and a toolbar. It accepts a
 * LanguageViewModel variable but binds no expressions, so executeBindings only clears its dirty
 * bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import language.LanguageViewModel;

public final class UxFragmentLanguageSettingBinding extends ListToolbarBinding   {
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    // Pairs two view ids with slots 1 and 2 of the bindings array.
    VIEW_IDS.put(2131363660, 1);
    VIEW_IDS.put(2131362501, 2);
  }
  public long dirtyFlags;

  
  public UxFragmentLanguageSettingBinding(Object root, View view, RecyclerView recyclerView, Toolbar toolbar) {
    super(root, view, recyclerView, toolbar);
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
      // Returns true for id 160 after a cast that throws ClassCastException on a value of another
      // type; every other id returns false.
      if (160 == variableId) {
          LanguageViewModel viewModel = (LanguageViewModel) variable;
          variableSet = true;
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets 0x2 again.
      this.dirtyFlags = 0;
    }
  }
}
