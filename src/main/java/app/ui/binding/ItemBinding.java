/*
 * Abstract data-binding base for one scheduled-charge row. It holds a nested StatusBinding4
 * header, a container and a title view, plus the ScheduledChargeItem and click listener that
 * subclasses receive through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.remote.model.ScheduledChargeItem;

public abstract class ItemBinding extends ViewDataBinding {
  public ScheduledChargeItem mItem;

  public View.OnClickListener mClickListener;

  public ItemBinding(Object _bindingComponent, View _root
      , StatusBinding4 headerBinding, ConstraintLayout container,
      TextView titleView) {
    // This parent constructor takes the count of observable local fields, 4, as its last argument.
    super(_bindingComponent, _root, 4);
    this.headerBinding = headerBinding;
    this.container = container;
    this.titleView = titleView;
  }
  public abstract void setItem(ScheduledChargeItem item);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public final StatusBinding4 headerBinding;
  public final ConstraintLayout container;
  public final TextView titleView;
}
