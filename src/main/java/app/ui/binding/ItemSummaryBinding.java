/*
 * Declares a search-result row with one summary text and its container, leaving setItem to
 * subclasses; both inflate methods hand one layout resource id to f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.SearchPoiItem;

public abstract class ItemSummaryBinding extends x_2 {
   public static final int NO_ID = 0;
   public SearchPoiItem item;
   public final TextView summaryText;
   public final ConstraintLayout container;

   /**
    * Takes root first and the binding component last, unlike sibling bases whose constructors
    * start with the component.
    */
   public ItemSummaryBinding(View root, TextView summaryText, ConstraintLayout container, Object bindingComponent) {
      super(0, root, bindingComponent);
      this.summaryText = summaryText;
      this.container = container;
   }

   public abstract void setItem(SearchPoiItem item);

    /** Inflates the screen's layout (ux layout 2131558795, ux_item_map_search_poi) into a new binding. */
    public static ItemSummaryBinding inflate(android.view.LayoutInflater inflater) {
        // Creates the row without a parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static ItemSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558795, parent, attachToParent);
    }
}
