/*
 * Concrete binding that holds one UxTimePickerView and binds nothing to it. R sets bit 1 and calls
 * W, and J only clears the bits. O reports whether any bit is pending, U never reports a change,
 * and c0 accepts every variable id.
 */
package app.ui.binding;

import android.view.View;

import hmns.global.ui.pages.common.UxTimePickerView;

public final class TimePickerBinding2 extends androidx.databinding.x_2 {
   public static final int defaultIndex = 0;
   /**
    * Starts at 0 and is written only under the instance lock.
    */
   public long dirtyFlags;
   public final UxTimePickerView pickerView;

   public TimePickerBinding2(Object bindingComponent, View root, UxTimePickerView pickerView) {
      super(0, root, bindingComponent);
      this.pickerView = pickerView;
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
