package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainmap.SearchPoiChargerInfo;

/**
 * A charger-info row with an icon, a container and four texts. The observed-field count is 0, so
 * only setModel, implemented by subclasses, changes what is shown.
 */
public abstract class DetailRowBinding extends x_2 {
   public static final int NO_ID = 0;
   public SearchPoiChargerInfo model;
   public final ImageView icon;
   public final ConstraintLayout container;
   public final TextView firstText;
   public final TextView secondText;
   public final TextView thirdText;
   public final TextView fourthText;

   public DetailRowBinding(Object bindingComponent, View root, ImageView icon, ConstraintLayout container, TextView firstText, TextView secondText,
         TextView thirdText, TextView fourthText) {
      super(0, root, bindingComponent);
      this.icon = icon;
      this.container = container;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   public abstract void setModel(SearchPoiChargerInfo model);

   // The charger row's texts under the names its binding writes: charge level, state and charger type.
   public TextView getLevelText() {
      return firstText;
   }

   public TextView getStateText() {
      return secondText;
   }

   public TextView getTypeText() {
      return thirdText;
   }

   // The same row as a station's charger list shows it (layout_charger_item): its number, speed
   // icon, type, speed and status.
   public TextView getTitleText() {
      return firstText;
   }

   public ImageView getChargerImage() {
      return icon;
   }

   public TextView getListTypeText() {
      return secondText;
   }

   public TextView getListSpeedText() {
      return thirdText;
   }

   public TextView getListStatusText() {
      return fourthText;
   }
}
