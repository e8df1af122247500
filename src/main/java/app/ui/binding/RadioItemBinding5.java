/*
 * Abstract binding holding one RadioButton, stored as passed, with no variables, setters or logic
 * of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.x_2;

public abstract class RadioItemBinding5 extends x_2 {
   public final RadioButton radioButton;

   public RadioItemBinding5(Object bindingComponent, View root, RadioButton radioButton) {
      super(0, root, bindingComponent);
      this.radioButton = radioButton;
   }
}
