/*
 * Holds four icons plus a Boolean state and a ModelItem for subclasses to bind, with setModel and
 * setEnabled as second names that delegate to setItem and setState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.x_2;

import app.zalvono.events.ModelItem;

public abstract class IconStateBinding extends x_2 {
   public static final int NO_ID = 0;
   public Boolean state;
   public ModelItem item;
   public final ImageView firstIcon;
   public final ImageView secondIcon;
   public final ImageView thirdIcon;
   public final ImageView fourthIcon;

   public IconStateBinding(Object bindingComponent, View root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon) {
      // Passes 0 as the count the ValueBinding constructor calls localFieldCount.
      super(0, root, bindingComponent);
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.fourthIcon = fourthIcon;
   }

   public abstract void setState(Boolean state);

   public abstract void setItem(ModelItem item);

   /** The video player's more menu sets its page model and the grouped-playback flag under these names. */
   public void setModel(ModelItem model) {
      // Only forwards, so a subclass's setItem decides what changes.
      setItem(model);
   }

   public void setEnabled(Boolean enabled) {
      setState(enabled);
   }
}
