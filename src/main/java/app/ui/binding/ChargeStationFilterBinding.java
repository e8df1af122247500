/*
 * Declares the typed view references for a charge-station filter screen (a filter view, close
 * button, title, two tab bindings, pager, count text and icon) plus the MapSearchViewModel they
 * show. Subclasses implement setViewModel, and the static inflate methods are how a caller gets an
 * instance from the layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.explore.MapSearchViewModel;

import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;

public abstract class ChargeStationFilterBinding
  extends ViewDataBinding
{
  public static final int NO_FLAGS = 0;
  public final View backgroundView;
  public final ImageView closeButton;
  public final ImageView iconImage;
  public final ViewPager2 pager;
  public final TextView countText;
  public final PairTextBinding tabContent;
  public final SortItemBinding tabs;
  public final TextView titleText;
  public final PeldeZaChargeStationFilterView filterView;
  public final ConstraintLayout rootLayout;
  public MapSearchViewModel viewModel;
  
  /**
   * Arguments arrive in a different order from the field declarations. Each one is stored
   * unchanged into the field of the same name, so callers must follow this parameter order rather
   * than the field order.
   */
  public ChargeStationFilterBinding(Object bindingComponent, View root, PeldeZaChargeStationFilterView filterView, ImageView closeButton, View backgroundView, TextView titleText, SortItemBinding tabs, PairTextBinding tabContent, ViewPager2 pager, TextView countText, ImageView iconImage, ConstraintLayout rootLayout)
  {
    super(7, root, bindingComponent);
    this.filterView = filterView;
    this.closeButton = closeButton;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.tabs = tabs;
    this.tabContent = tabContent;
    this.pager = pager;
    this.countText = countText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }
  
  public abstract void setViewModel(MapSearchViewModel paramMapSearchViewModel);

    /** Inflates the screen's layout (ux layout 2131558662) into a new binding. */
    public static ChargeStationFilterBinding inflate(android.view.LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and attachToParent false; both
        // overloads end in the same call with the same layout id.
        return inflate(inflater, null, false);
    }

    public static ChargeStationFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558662, parent, attachToParent);
    }
}
