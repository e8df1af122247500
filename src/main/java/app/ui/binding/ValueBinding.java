/*
 * Declares a binding that holds a MainViewModel for subclasses to set, and inflates its layout
 * through f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.main2.MainViewModel;

public abstract class ValueBinding extends x_2 {
   public MainViewModel viewModel;

   public abstract void setViewModel(MainViewModel viewModel);

   /**
    * Unlike the sibling bases, the local field count comes from the subclass instead of being
    * fixed at 0.
    */
   public ValueBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

    /** Inflates ux_view_home_card_item (layout 2131558879) into a new binding. */
    public static ValueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558879, parent, attachToParent);
    }
}
