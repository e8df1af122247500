/*
 * Abstract binding for a player controls screen: play and stop buttons, previous, next, shuffle
 * and repeat icons, elapsed and duration text, a SeekBar and a toolbar, each stored as passed. The
 * constructor does not set the WidgetSettingViewModel; only a subclass's setViewModel assigns it.
 * The two static inflate methods build it from a LayoutInflater, and the short one delegates to
 * the long one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.widget.viewmodel.WidgetSettingViewModel;

public abstract class PlayerControlsBinding extends x_2 {
   public final Button playButton;
   public final TextView titleView;
   public final AppCompatImageView prevIcon;
   public final AppCompatImageView nextIcon;
   public final TextView elapsedView;
   public final TextView durationView;
   public final AppCompatImageView shuffleIcon;
   public final AppCompatImageView repeatIcon;
   public final RelativeLayout controlsLayout;
   /**
    * Not final and not assigned in the constructor, so it reads null until setViewModel is called.
    */
   public WidgetSettingViewModel viewModel;
   public final SeekBar progressBar;
   public final Button stopButton;
   public final Toolbar toolbar;

   public PlayerControlsBinding(Object bindingComponent, View root, Button playButton, TextView titleView, AppCompatImageView prevIcon, AppCompatImageView nextIcon, TextView elapsedView, TextView durationView, AppCompatImageView shuffleIcon, AppCompatImageView repeatIcon, RelativeLayout controlsLayout, SeekBar progressBar, Button stopButton, Toolbar toolbar) {
      super(4, root, bindingComponent);
      this.playButton = playButton;
      this.titleView = titleView;
      this.prevIcon = prevIcon;
      this.nextIcon = nextIcon;
      this.elapsedView = elapsedView;
      this.durationView = durationView;
      this.shuffleIcon = shuffleIcon;
      this.repeatIcon = repeatIcon;
      this.controlsLayout = controlsLayout;
      this.progressBar = progressBar;
      this.stopButton = stopButton;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(WidgetSettingViewModel viewModel);

    /** Inflates the screen's layout (ux layout 2131558708) into a new binding. */
    public static PlayerControlsBinding inflate(android.view.LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static PlayerControlsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns the result of f_2.a directly as this binding type; the layout id is fixed, so
        // every call inflates the same layout.
        return androidx.databinding.f_2.a(inflater, 2131558708, parent, attachToParent);
    }
}
