/*
 * Concrete binding for a layout of three NumberPickers, a label and a divider, with no variables
 * and nothing observed. Its overrides only keep a single dirty word: R sets it to 1 and calls W, J
 * clears it without touching any view, and O reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

public final class NumberPickerBinding2 extends NumberPickersBinding {
   public static final android.util.SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   @Override
   public final void J() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean O() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void R() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object observable) {
      return false;
   }

   @Override
   public final boolean c0(int variableId, Object obj) {
      // Returns true for every variableId and stores nothing, so no value passed here reaches the
      // views.
      return true;
   }

   public NumberPickerBinding2(Object bindingComponent, View root, TextView label, NumberPicker firstPicker, View amPmDivider, NumberPicker secondPicker, NumberPicker thirdPicker) {
      super(bindingComponent, root, label, firstPicker, amPmDivider, secondPicker, thirdPicker);
   }

   static {
      // Five view ids are mapped to binding indices 1 to 5.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(2131361937, 1);
      sViewsWithIds.put(2131361936, 2);
      sViewsWithIds.put(2131362703, 3);
      sViewsWithIds.put(2131362702, 4);
      sViewsWithIds.put(2131362979, 5);
   }
}
