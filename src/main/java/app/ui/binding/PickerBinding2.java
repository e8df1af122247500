/*
 * Abstract binding with no view fields that carries a header (AlertListEvent) and a footer
 * (MainMoreViewModel), both null until a subclass's setHeader or setFooter assigns them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.main.AlertListEvent;
import app.main.MainMoreViewModel;

public abstract class PickerBinding2 extends x_2 {
   public AlertListEvent viewModelHeader;
   public MainMoreViewModel viewModelFooter;

   public PickerBinding2(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

   public abstract void setHeader(AlertListEvent header);

   public abstract void setFooter(MainMoreViewModel footer);
}
