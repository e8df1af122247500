/*
 * Holds the views of one scheduled-climate card and three bound values: a click listener, a label
 * string and the item. The views are an icon, label, repeat and temperature text, three plain
 * views, a root layout and a nested binding for an included time layout. The setters are abstract,
 * so the concrete binding decides which views each value updates.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.remote.model.ScheduledClimateItem;

public abstract class ItemCardBinding extends ViewDataBinding {

  /**
   * A binding in its own right, so the included layout's views are reached through it, not through
   * fields of this class.
   */
  public final UxViewTimeEv5Binding lifecycleBinding;

  public final TextView repeatTextView;

  public final ImageView iconView;

  public final TextView labelTextView;

  /**
   * These three are typed as plain View, so only View-level properties such as visibility can be
   * set on them without a cast.
   */
  public final View firstLineView;

  public final View secondLineView;

  public final View thirdLineView;

  public final ConstraintLayout rootLayout;

  public final TextView temperatureTextView;

  /**
   * These public non-final fields mirror the abstract setters below. Assign through the setters so
   * the concrete class sees the change.
   */
  public View.OnClickListener clickListener;

  public String label;

  public ScheduledClimateItem item;

  public ItemCardBinding(Object _bindingComponent, View _root,
      UxViewTimeEv5Binding lifecycleBinding, TextView repeatTextView, ImageView iconView,
      TextView labelTextView, View firstLineView, View secondLineView,
      View thirdLineView, ConstraintLayout rootLayout, TextView temperatureTextView) {
    // The third argument is the number of observable slots reserved for registrations. Here it is
    // 7, so a subclass must register only in slots 0 to 6.
    super(_bindingComponent, _root, 7);
    this.lifecycleBinding = lifecycleBinding;
    this.repeatTextView = repeatTextView;
    this.iconView = iconView;
    this.labelTextView = labelTextView;
    this.firstLineView = firstLineView;
    this.secondLineView = secondLineView;
    this.thirdLineView = thirdLineView;
    this.rootLayout = rootLayout;
    this.temperatureTextView = temperatureTextView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setLabel(String label);

  public abstract void setItem(ScheduledClimateItem item);
}
