/*
 * Abstract base for a settings binding over a GalmeRenSettingViewModel. It stores three text
 * views, three ConstraintLayout panels, an action button and a toolbar as final fields, and it
 * leaves setViewModel to a subclass. The static inflate pair creates an instance through f_2.a
 * with a fixed layout id, and the one-argument form passes a null parent and false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.notification.settings.GalmeRenSettingViewModel;

public abstract class PanelToolbarBinding extends androidx.databinding.x_2 {
   public static final int defaultIndex = 0;
   public final Button actionButton;
   public final ConstraintLayout firstPanel;
   public final TextView subtitleText;
   public final ConstraintLayout secondPanel;
   public final ConstraintLayout thirdPanel;
   public final TextView titleText;
   public final Toolbar toolbar;
   public final TextView valueText;
   /**
    * Not assigned anywhere in this class.
    */
   public GalmeRenSettingViewModel viewModel;

   public PanelToolbarBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
         TextView valueText, ConstraintLayout firstPanel, ConstraintLayout secondPanel, ConstraintLayout thirdPanel,
         Button actionButton, Toolbar toolbar) {
      super(3, root, bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.valueText = valueText;
      this.firstPanel = firstPanel;
      this.secondPanel = secondPanel;
      this.thirdPanel = thirdPanel;
      this.actionButton = actionButton;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(GalmeRenSettingViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558606, ux_fragment_idle_notification_setting) into a new binding. */
    public static PanelToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent and attachToParent unchanged, together with the fixed layout id, to f_2.a
     * and returns its result as this type.
     */
    public static PanelToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558606, parent, attachToParent);
    }
}
