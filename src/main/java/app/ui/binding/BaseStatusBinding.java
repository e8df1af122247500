/*
 * Abstract data-binding base that holds a MainViewModel. Its static factory passes a fixed layout
 * id, with the caller's inflater, parent and attach flag, to androidx.databinding.f_2.a and
 * returns that result as this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main2.MainViewModel;

public abstract class BaseStatusBinding extends ViewDataBinding {
  public MainViewModel mViewModel;
  public BaseStatusBinding(int _localFieldCount, View _root, Object _bindingComponent
      ) {
    super(_localFieldCount, _root, _bindingComponent);
  }

  public static final int VIEW_MODEL_VARIABLE = 0;

    /** Inflates ux_item_main_home_vehicle_info (layout 2131558767) into a new binding. */
    public static BaseStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558767, parent, attachToParent);
    }
}
