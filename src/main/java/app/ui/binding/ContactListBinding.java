/*
 * Holds the views of a scheduled-departure screen and the model that feeds them. The views are two
 * contact item views, an action button, title and subtitle text and a toolbar. Two static entry
 * points inflate the layout. Concrete subclasses supply setViewModel, so they decide how the views
 * react to a new model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.popup.ScheduledDepartureViewModel;

public abstract class ContactListBinding extends ViewDataBinding {

  /**
   * Always 0. It is set in the static block rather than inline, so it is not a compile-time
   * constant, and other classes read it at run time instead of copying the literal.
   */
  public static final int defaultValue;

  static {
    defaultValue = 0;
  }

  public final ContactItemView primaryItem;

  public final ContactItemView secondaryItem;

  public final Button actionButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final Toolbar toolbar;

  /**
   * Public and non-final, but setViewModel is the way in, since only the subclass knows what to
   * refresh when it changes.
   */
  public ScheduledDepartureViewModel viewModel;

  public ContactListBinding(Object _bindingComponent, View _root,
      ContactItemView primaryItem, ContactItemView secondaryItem,
      Button actionButton, TextView titleView, TextView subtitleView,
      Toolbar toolbar) {
    super(9, _root, _bindingComponent);
    this.primaryItem = primaryItem;
    this.secondaryItem = secondaryItem;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ScheduledDepartureViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558637, ux_fragment_main_remote_scheduled_departure_time_setting_ev4) into a new binding. */
    public static ContactListBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with false gives a detached root, which the caller must add to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    public static ContactListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The one-argument overload funnels here with the same layout id; the parent and attach
        // flag pass through unchanged.
        return androidx.databinding.f_2.a(inflater, 2131558637, parent, attachToParent);
    }
}
