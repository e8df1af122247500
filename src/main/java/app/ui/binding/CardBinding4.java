/*
 * Drives a card with two constraint containers and two texts from dirty bits alone. Setting
 * variable 82 through c0 raises bit 1, and R raises bit 4. The constructor takes its views from a
 * 12-slot array, clears their tags and calls R. The first J pass then passes false for the first
 * container's and the state text's visibility and writes null into the immersion text. J copies
 * and clears mDirtyFlags under the lock, so a bit raised by c0 during a pass waits for the next
 * one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.check.BindingChecks;
import app.map.favorite.SearchNaviSyncViewModel;

public final class CardBinding4 extends BaseCardBinding {
   /**
    * Maps layout view ids to array slots 5 to 11, which the constructor fetches but does not keep;
    * slots 0 to 4 are the root, the two containers and the two texts.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's call to R overwrites it with 4.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout primaryLayout;
   public final ConstraintLayout secondaryLayout;

   static {
      VIEW_IDS.put(2131363181, 5);
      VIEW_IDS.put(2131363043, 6);
      VIEW_IDS.put(2131363042, 7);
      VIEW_IDS.put(2131362571, 8);
      VIEW_IDS.put(2131363183, 9);
      VIEW_IDS.put(2131362576, 10);
      VIEW_IDS.put(2131362463, 11);
   }

   public CardBinding4(View root) {
      this(root, x_2.T(root, 12, null, VIEW_IDS));
   }

   private CardBinding4(View root, Object[] bindings) {
      super(null, root, (TextView) bindings[3], (TextView) bindings[4]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.primaryLayout = (ConstraintLayout) bindings[1];
      this.primaryLayout.setTag(null);
      this.secondaryLayout = (ConstraintLayout) bindings[2];
      this.secondaryLayout.setTag(null);
      this.immersionID.setTag(null);
      this.stateID.setTag(null);
      this.b0(root);
      this.R();
   }

   @Override
   public final void J() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean secondaryVisible = true;
      // Bits 1 and 4: either the variable was set or a full pass was requested; with neither, no
      // view is touched below.
      long modelDirty = dirtyFlags & 5L;
      String stateText;
      if (modelDirty != 0L) {
         stateText = util.AppUtils.nonBlankOrEmpty((String) null);
         if (modelDirty != 0L) {
            // Bit 8 lives only in the local copy and is never written back to mDirtyFlags.
            dirtyFlags |= 8L;
         }
      } else {
         stateText = null;
         secondaryVisible = false;
      }

      if ((dirtyFlags & 5L) != 0L) {
         AppUtils.setVisibility(this.primaryLayout, false);
         AppUtils.setVisibility(this.secondaryLayout, secondaryVisible);
         EvreZaSdkUtils.setTextIfChanged(this.immersionID, null);
         EvreZaSdkUtils.setTextIfChanged(this.stateID, stateText);
         AppUtils.setVisibility(this.stateID, false);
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
         this.mDirtyFlags = 4L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      // Id 82 is checked and raises bit 1. Id 160 is cast and answered with true, so a value of
      // another type throws ClassCastException. Any other id returns false.
      if (82 == variableId) {
         BindingChecks.checkVariable(variable);
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.G(82);
         this.W();
      } else {
         if (160 != variableId) {
            return false;
         }

         SearchNaviSyncViewModel viewModel = (SearchNaviSyncViewModel) variable;
      }

      return true;
   }
}
