package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.remote.model.ScheduledClimateItem;

/**
 * Abstract binding for the item card layout. Subclasses put the click listener, label and
 * ScheduledClimateItem into the views through the three setters below.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

  public final HeaderBinding header;

  public final TextView titleView;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final View dividerView;

  public final View accentView;

  public final View overlayView;

  public final ConstraintLayout rootLayout;

  public final TextView footerView;

  public View.OnClickListener clickListener;

  public String label;

  public ScheduledClimateItem viewModel;

  public ItemCardBinding(Object _bindingComponent, View _root,
      HeaderBinding header, TextView titleView, ImageView iconView,
      TextView subtitleView, View dividerView, View accentView,
      View overlayView, ConstraintLayout rootLayout, TextView footerView) {
    // The first argument is the number of observable slots reserved for registrations. Here it is
    // 7, so a subclass must register only in slots 0 to 6.
    super(7, _root, _bindingComponent);
    this.header = header;
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.accentView = accentView;
    this.overlayView = overlayView;
    this.rootLayout = rootLayout;
    this.footerView = footerView;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setLabel(String label);

  public abstract void setViewModel(ScheduledClimateItem viewModel);
}
