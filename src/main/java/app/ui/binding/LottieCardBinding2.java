/*
 * Binding with no variables and no observed fields. The five-entry static map is filled once at
 * class load. R sets bit 1 and calls W, and J clears the bits without writing to any view. O
 * reports whether a bit is pending, U never reports a change, and c0 returns true for any variable
 * id without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class LottieCardBinding2 extends AnimatedCardItemBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Changed only under the instance lock: R sets it to 1 and J returns it to 0.
    */
   public long dirtyFlags;

   static {
      viewIdMap.put(2131363495, 1);
      viewIdMap.put(2131362975, 2);
      viewIdMap.put(2131361857, 3);
      viewIdMap.put(2131361864, 4);
      viewIdMap.put(2131361859, 5);
   }

   public LottieCardBinding2(Object bindingComponent, View root, FrameLayout layout, ImageView imageView,
         TextView firstText, TextView secondText, MaterialCardView cardView, LottieAnimationView animationView) {
      // Every view is handed to AnimatedCardItemBinding; this class keeps none itself.
      super(bindingComponent, root, layout, imageView, firstText, secondText, cardView, animationView);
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
