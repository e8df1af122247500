/*
 * Binding with no variables and no observed fields. The static map is filled once at class load. R
 * sets bit 1 and calls W, and J clears the bits without writing to any view. O reports whether a
 * bit is still pending, U never reports a change, and c0 returns true for any variable id without
 * storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding3 extends UxViewEPrivacyBannerBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Written only under the instance lock in J and R; zero means nothing is pending.
    */
   public long dirtyFlags;

   static {
      viewIdMap.put(2131362005, 1);
      viewIdMap.put(2131362010, 2);
      viewIdMap.put(2131362004, 3);
   }

   public CardItemBinding3(Object bindingComponent, View root, MaterialCardView cardView, TextView textView) {
      super(bindingComponent, root, cardView, textView);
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
