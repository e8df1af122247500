package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.main2.MainViewModel;

/**
 * Base for item bindings that carry a MainViewModel. Subclasses pass their own field count.
 */
public abstract class SimpleItemBinding extends x_2 {
   public static final int UNSET;
   public MainViewModel viewModel;

   static {
      UNSET = 0;
   }

   public SimpleItemBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }
}
