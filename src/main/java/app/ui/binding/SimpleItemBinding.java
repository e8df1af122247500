/*
 * Abstract base binding that holds a MainViewModel field for subclasses. It also offers a static
 * helper that inflates one fixed item layout through f_2.a.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.main2.MainViewModel;

public abstract class SimpleItemBinding extends x_2 {
   public static final int UNSET;
   public MainViewModel viewModel;

   static {
      UNSET = 0;
   }

   public SimpleItemBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

    /** Inflates ux_item_main_home_value_added_service (layout 2131558766) into a new binding. */
    public static SimpleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558766, parent, attachToParent);
    }
}
