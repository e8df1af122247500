/*
 * Abstract binding for a detail row of text views and two dividers inside a ConstraintLayout, with
 * two bindable models: a UxSearchNaviSyncFavoriteSectionItem and a MainMapViewModel2. The
 * constructor sets neither model, so both start null, and only the abstract setters assign them.
 * The getters hand out the row's views under other names and return the same objects, not copies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.MainMapViewModel2;
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

public abstract class DetailBinding10 extends x_2 {
   public final TextView titleView;
   public final View divider;
   public final TextView subtitleView;
   public final TextView valueView;
   public final ConstraintLayout container;
   public MainMapViewModel2 itemViewModel;
   public final TextView labelView;
   public final TextView statusView;
   public final View bottomDivider;
   public UxSearchNaviSyncFavoriteSectionItem viewModel;

   public DetailBinding10(Object bindingComponent, View root, TextView titleView, View divider, TextView subtitleView, TextView valueView, ConstraintLayout container, TextView labelView, TextView statusView, View bottomDivider) {
      super(0, root, bindingComponent);
      this.titleView = titleView;
      this.divider = divider;
      this.subtitleView = subtitleView;
      this.valueView = valueView;
      this.container = container;
      this.labelView = labelView;
      this.statusView = statusView;
      this.bottomDivider = bottomDivider;
   }

   public abstract void setViewModel(UxSearchNaviSyncFavoriteSectionItem viewModel);

   public abstract void setItemViewModel(MainMapViewModel2 itemViewModel);

   // The row's views under the names the favourite lists use: the name line, the favourite's
   // second line, the category (station) text and the row's action.
   public final TextView getNameTextView() {
      return titleView;
   }

   public final TextView getFavoriteNameTextView() {
      return subtitleView;
   }

   public final TextView getCategoryTextView() {
      return labelView;
   }

   /**
    * Returns the same labelView as getCategoryTextView, so text set through one name replaces text
    * set through the other.
    */
   public final TextView getStationTextView() {
      return labelView;
   }

   public final TextView getActionView() {
      return statusView;
   }
}
