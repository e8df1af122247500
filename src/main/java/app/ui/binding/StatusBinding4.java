/*
 * Fills three texts from three string variables and colors all three from one highlight flag. Each
 * setter stores its value, raises its own dirty bit and reports the variable id that c0 maps to
 * it. R raises bit 16, which every branch of J also checks, so the first pass writes all texts and
 * colors. J rewrites a text only when its bit or bit 16 is set. It hides the second text only when
 * it is empty, and the third when it is null or empty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

public final class StatusBinding4 extends UxViewTimeEv5Binding {
   /**
    * The four bound values, written only through their setters: bit 1 second, 2 highlighted, 4
    * first, 8 third.
    */
   public Boolean highlighted;
   public String firstValue;
   public String secondValue;
   public String thirdValue;
   public final TextView thirdText;
   public final TextView firstText;
   public final TextView secondText;
   public long mDirtyFlags;

   public StatusBinding4(View root) {
      // Four slots and no id map: slot 0 is the root layout and slots 1 to 3 the first, second and
      // third texts.
      this(root, x_2.T(root, 4, null, null));
   }

   private StatusBinding4(View root, Object[] bindings) {
      super(null, root, 0);
      this.thirdText = (TextView) bindings[3];
      this.firstText = (TextView) bindings[1];
      this.secondText = (TextView) bindings[2];
      // Set to all bits here, then replaced with 16 by R at the end of the constructor.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.thirdText.setTag(null);
      this.firstText.setTag(null);
      this.secondText.setTag(null);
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

      String second = this.secondValue;
      Boolean isHighlighted = this.highlighted;
      String first = this.firstValue;
      String third = this.thirdValue;
      // Runs on bit 1 or 16. A null second value counts as not empty and stays visible; only an
      // empty string hides it.
      boolean secondVisible = (dirtyFlags & 0x11L) != 0L ? !(second != null ? second.isEmpty() : false) : false;
      long colorDirty = dirtyFlags & 0x12L;
      int secondColor;
      int thirdColor;
      int firstColor;
      if (colorDirty != 0L) {
         boolean highlight = x_2.Y(isHighlighted);
         if (colorDirty != 0L) {
            // Records which color branch was taken in higher bits of the local copy only.
            dirtyFlags |= highlight ? 5376L : 2688L;
         }

         // All three texts share one pair of color resources; the highlight flag picks the first
         // of the pair.
         secondColor = highlight ? x_2.M(this.secondText, 2131100066) : x_2.M(this.secondText, 2131100064);
         thirdColor = highlight ? x_2.M(this.thirdText, 2131100066) : x_2.M(this.thirdText, 2131100064);
         firstColor = highlight ? x_2.M(this.firstText, 2131100066) : x_2.M(this.firstText, 2131100064);
      } else {
         firstColor = 0;
         secondColor = 0;
         thirdColor = 0;
      }

      long thirdDirty = dirtyFlags & 0x18L;
      boolean thirdPresent;
      if (thirdDirty != 0L) {
         // Unlike the second text, a null third value hides the view. Bit 64 marks a present
         // value, and only then is emptiness checked: null or "" hides the third text, "x" shows
         // it.
         thirdPresent = third != null;
         if (thirdDirty != 0L) {
            if (thirdPresent) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         }
      } else {
         thirdPresent = false;
      }

      boolean thirdNotEmpty = (dirtyFlags & 0x40L) != 0L ? !(third != null ? third.isEmpty() : false) : false;
      long thirdChanged = dirtyFlags & 0x18L;
      boolean thirdVisible = thirdChanged != 0L && thirdPresent ? thirdNotEmpty : false;
      if (thirdChanged != 0L) {
         EvreZaSdkUtils.setTextIfChanged(this.thirdText, third);
         AppUtils.setVisibility(this.thirdText, thirdVisible);
      }

      // Colors are rewritten on bit 2 or 16, even when no text changed.
      if ((dirtyFlags & 0x12L) != 0L) {
         this.thirdText.setTextColor(thirdColor);
         this.firstText.setTextColor(firstColor);
         this.secondText.setTextColor(secondColor);
      }

      // The first text is never hidden; bit 4 or 16 rewrites it.
      if ((0x14L & dirtyFlags) != 0L) {
         EvreZaSdkUtils.setTextIfChanged(this.firstText, first);
      }

      if ((dirtyFlags & 0x11L) != 0L) {
         EvreZaSdkUtils.setTextIfChanged(this.secondText, second);
         AppUtils.setVisibility(this.secondText, secondVisible);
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
         this.mDirtyFlags = 16L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      // An unknown id returns false, and a value of the wrong type throws ClassCastException.
      if (111 == variableId) {
         this.setSecondValue((String) variable);
         return true;
      } else if (11 == variableId) {
         this.setHighlighted((Boolean) variable);
         return true;
      } else if (110 == variableId) {
         this.setFirstValue((String) variable);
         return true;
      } else if (90 == variableId) {
         this.setThirdValue((String) variable);
         return true;
      } else {
         return false;
      }
   }

   public final void setHighlighted(Boolean value) {
      // Only bit 2: the next pass recolors all three texts but rewrites none of them.
      this.highlighted = value;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.G(11);
      this.W();
   }

   public final void setThirdValue(String value) {
      this.thirdValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.G(90);
      this.W();
   }

   public final void setFirstValue(String value) {
      this.firstValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.G(110);
      this.W();
   }

   public final void setSecondValue(String value) {
      this.secondValue = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.G(111);
      this.W();
   }

   /** The block's date: its third text. */
   @Override
   public final void setDateText(String value) {
      setThirdValue(value);
   }

   /** The block's time: its second text. */
   @Override
   public final void setTimeText(String value) {
      setSecondValue(value);
   }
}
