package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.SearchPoiItem;

/**
 * Passes 0 as the observed-field count, so no live data is watched here. Subclasses supply
 * setItem.
 */
public abstract class ItemSummaryBinding extends x_2 {
   public static final int NO_ID = 0;
   public SearchPoiItem item;
   public final TextView summaryText;
   public final ConstraintLayout container;

   public ItemSummaryBinding(View root, TextView summaryText, ConstraintLayout container, Object bindingComponent) {
      super(0, root, bindingComponent);
      this.summaryText = summaryText;
      this.container = container;
   }

   public abstract void setItem(SearchPoiItem item);
}
