/*
 * Declares a list row of a radio button and a text label for subclasses to bind, with getTitleText
 * as a second name for the label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.x_2;

public abstract class RadioItemBinding3 extends x_2 {
   public static final int NO_ID = 0;
   public final RadioButton radioButton;
   public final TextView label;

   public RadioItemBinding3(Object bindingComponent, View root, RadioButton radioButton, TextView label) {
      // Passes 0 as the local field count, so no observed fields are set up here.
      super(0, root, bindingComponent);
      this.radioButton = radioButton;
      this.label = label;
   }

   /** The label under the name the profile share list uses. */
   public TextView getTitleText() {
      return label;
   }
}
