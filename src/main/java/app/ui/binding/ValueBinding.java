package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.main2.MainViewModel;

public abstract class ValueBinding extends x_2 {
   public MainViewModel viewModel;

   public abstract void setViewModel(MainViewModel viewModel);

   /**
    * Passes the caller's observed-field count through, instead of the fixed 0 used by the sibling
    * bindings.
    */
   public ValueBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }
}
