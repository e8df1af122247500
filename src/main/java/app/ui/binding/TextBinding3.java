/*
 * Binds one string variable, id 19, to a single TextView that is also the root view. setText
 * stores the value and raises bit 1, R raises bit 2, and J passes the current text, even null, to
 * setTextIfChanged when either bit is set. The constructor does not call R and mDirtyFlags starts
 * at 0, so inflate calls b0 and R itself; a binding built directly writes nothing until setText or
 * R.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.binding2.EvreZaSdkUtils;

public final class TextBinding3 extends x_2 {
   public static final int NO_ID = 0;
   public String text;
   public long mDirtyFlags;
   public final TextView textView;

   public TextBinding3(Object bindingComponent, View root, TextView textView) {
      super(0, root, bindingComponent);
      this.textView = textView;
   }

   @Override
   public final void J() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String value = this.text;
      if ((dirtyFlags & 3L) != 0L) {
         EvreZaSdkUtils.setTextIfChanged(this.textView, value);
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
         this.mDirtyFlags = 2L;
      }

      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      return false;
   }

   public final void setText(String value) {
      this.text = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.G(19);
      this.W();
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      // Only id 19 is accepted; a non-String value throws ClassCastException.
      if (19 == variableId) {
         this.setText((String) variable);
         return true;
      } else {
         return false;
      }
   }

    /** Inflates a plain text row (layout ux_item_list_text) into a new binding. */
    public static TextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and then added by hand, so the returned view is the row
        // itself rather than the parent; a null parent means it is never added.
        View view = inflater.inflate(R.layout.ux_item_list_text, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The layout's root must be a TextView, or this cast throws ClassCastException.
        TextBinding3 binding = new TextBinding3(null, view, (TextView) view);
        binding.b0(view);
        binding.R();
        return binding;
    }
}
