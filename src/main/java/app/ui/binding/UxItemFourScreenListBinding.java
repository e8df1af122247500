/*
 * Binds one FourScreenItem to a list row: three text views plus the visibility of the container
 * and bottom divider. setViewModel sets bit 1 and R sets bit 2; J takes and clears the bits and,
 * when either is set, copies all five item fields to the views. The item's fields are read as
 * plain values and are not observed, so a later change to them shows only after setViewModel or R
 * runs again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.dashboard.adapter.FourScreenItem;

public final class UxItemFourScreenListBinding extends InfoCardBinding2 {
   /**
    * Filled in the static block with three view ids at indices 6 to 8.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   @Override
   public final void J() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean containerVisible = false;
      String subtitle = null;
      String title = null;
      boolean dividerVisible = false;
      FourScreenItem vm = this.viewModel;
      String value = null;
      // A null item leaves the strings null and both booleans false, so all three texts are given
      // null and the container and divider are given false.
      if ((3 & dirtyFlags) != 0 && vm != null) {
         containerVisible = vm.visible;
         subtitle = vm.subtitle;
         title = vm.title;
         dividerVisible = vm.showDivider;
         value = vm.value;
      }

      if ((3 & dirtyFlags) != 0) {
         EvreZaSdkUtils.setTextIfChanged(this.subtitleView, subtitle);
         EvreZaSdkUtils.setTextIfChanged(this.titleView, title);
         EvreZaSdkUtils.setTextIfChanged(this.valueView, value);
         AppUtils.setVisibleOrGone(this.container, containerVisible);
         AppUtils.setVisibleOrGone(this.bottomDivider, dividerVisible);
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
         // Assigns 2 rather than OR-ing it in, so a full rebind replaces whatever bits were
         // pending.
         this.mDirtyFlags = 2L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object observable) {
      // Nothing is observed, so no field change ever marks the row dirty.
      return false;
   }

   @Override
   public final boolean c0(int variableId, Object value) {
      boolean handled = true;
      // Only variable id 82 sets the item; any other id returns false.
      if (82 == variableId) {
         this.setViewModel((FourScreenItem)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(FourScreenItem viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.G(82);
      this.W();
   }

   public UxItemFourScreenListBinding(View root, View firstView, View secondView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, ConstraintLayout layout, Object bindingComponent) {
      super(root, firstView, secondView, firstTextView, secondTextView, thirdTextView, layout, bindingComponent);
   }

   static {
      sViewsWithIds.put(2131363347, 6);
      sViewsWithIds.put(2131362815, 7);
      sViewsWithIds.put(2131361974, 8);
   }
}
