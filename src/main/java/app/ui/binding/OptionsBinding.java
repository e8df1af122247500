/*
 * Serves a screen of three check boxes, a button, a switch and a toolbar while binding no values.
 * J only clears the dirty flags, U ignores every field change and c0 accepts any variable id
 * without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class OptionsBinding extends BaseOptionsBinding {
   /**
    * Maps seven layout view ids to slots 1 to 7; this constructor receives its views directly and
    * does not read the map.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(2131363660, 1);
      VIEW_IDS.put(2131363314, 2);
      VIEW_IDS.put(2131363372, 3);
      VIEW_IDS.put(2131362020, 4);
      VIEW_IDS.put(2131362022, 5);
      VIEW_IDS.put(2131362025, 6);
      VIEW_IDS.put(2131363291, 7);
   }

   public OptionsBinding(Object bindingComponent, View root, CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox, Button button, SwitchMaterial switchView, Toolbar toolbar) {
      super(bindingComponent, root, firstBox, secondBox, thirdBox, button, switchView, toolbar);
   }

   @Override
   public final void J() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean O() {
      synchronized(this) {
         long flags = this.mDirtyFlags;
         return flags != 0L;
      }
   }

   @Override
   public final void R() {
      synchronized(this) {
         // Bit 1 only makes O report pending work until the next J clears it.
         this.mDirtyFlags = 1L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      // Every id is reported as handled, so c0 never returns false here.
      return true;
   }
}
