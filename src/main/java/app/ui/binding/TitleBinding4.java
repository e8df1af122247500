/*
 * Abstract data binding base for a layout with a single TextView, titleView, fixed at
 * construction. It has no variables or binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final TextView titleView;
  
  public TitleBinding4(Object paramObject, View paramView, TextView paramTextView) {
    super(0, paramView, paramObject);
    this.titleView = paramTextView;
  }
}
