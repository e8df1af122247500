/*
 * Binding for a single RadioButton with no variables or observed fields. R sets bit 1 and calls W,
 * and J clears it without touching the view. O reports a pending bit, U never reports a change,
 * and c0 accepts any variable id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

public final class RadioItemBinding6 extends RadioItemBinding5 {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362718, 1);
      viewIdMap.put(2131363375, 2);
      viewIdMap.put(2131363378, 3);
   }

   public RadioItemBinding6(Object bindingComponent, View root, RadioButton radioView) {
      // The RadioButton is kept by RadioItemBinding5; this class keeps no view of its own.
      super(bindingComponent, root, radioView);
   }

   @Override
   public final void J() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean O() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void R() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.W();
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
