/*
 * Abstract base for a screen bound to a DischargeLimitViewModel. The constructor passes 4, the
 * root and the binding component to x_2. It keeps the two text views, seek bar, two buttons, icon,
 * caption and toolbar as final fields, and setViewModel is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ev.viewmodel.DischargeLimitViewModel;

public abstract class SeekBarPanelBinding2 extends androidx.databinding.x_2 {
   public static final int defaultIndex = 0;
   public final TextView captionText;
   public final ImageView iconView;
   public final Button leftButton;
   public final Button rightButton;
   public final SeekBar seekBar;
   public final TextView subtitleText;
   public final TextView titleText;
   public final Toolbar toolbar;
   /**
    * No code in this class writes it, so it stays null until a subclass assigns it.
    */
   public DischargeLimitViewModel viewModel;

   public SeekBarPanelBinding2(Object bindingComponent, View root, TextView titleText, TextView subtitleText,
         SeekBar seekBar, Button leftButton, Button rightButton, ImageView iconView, TextView captionText,
         Toolbar toolbar) {
      super(4, root, bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.seekBar = seekBar;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.iconView = iconView;
      this.captionText = captionText;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(DischargeLimitViewModel viewModel);
}
