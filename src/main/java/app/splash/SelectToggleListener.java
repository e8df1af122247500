/*
 * Click listener that flips the clicked view's selected state, so repeated taps alternate between
 * selected and unselected.
 */
package app.splash;

import android.view.View;

public final class SelectToggleListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      boolean selected;
      if (view.isSelected()) {
         selected = false;
      } else {
         selected = true;
      }

      view.setSelected(selected);
   }
}
