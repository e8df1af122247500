/*
 * Abstract binding for a screen with two seek bars tied to a ChargeLimitViewModel. The primary bar
 * has an icon, a label, title and value texts, and minus and plus buttons; the secondary bar has a
 * title, an icon and a value text; a toolbar sits on top. Subclasses implement setViewModel, and
 * the static inflate methods build an instance from one fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.ev.viewmodel.ChargeLimitViewModel;

public abstract class SeekBarBinding extends x_2 {
    public static final int LAYOUT_ID = 0;
    public final Button minusButton;
    public final Button plusButton;
    public final ImageView primaryIcon;
    public final TextView primaryLabel;
    public final SeekBar primarySeekBar;
    public final TextView secondaryTitle;
    public final SeekBar secondarySeekBar;
    public final ImageView secondaryIcon;
    public final TextView secondaryValue;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView valueText;
    public ChargeLimitViewModel viewModel;

    /**
     * Arguments run title, value, primary bar, icon, label, minus, plus, then the secondary title,
     * bar, icon and value, then the toolbar, which is not field order. Five TextView arguments
     * share a type, so swapping two of them still compiles and binds the wrong view.
     */
    public SeekBarBinding(Object obj, View view, TextView textView, TextView textView2, SeekBar seekBar, ImageView imageView, TextView textView3, Button button, Button button2, TextView textView4, SeekBar seekBar2, ImageView imageView2, TextView textView5, Toolbar toolbar) {
        super(5, view, obj);
        this.titleText = textView;
        this.valueText = textView2;
        this.primarySeekBar = seekBar;
        this.primaryIcon = imageView;
        this.primaryLabel = textView3;
        this.minusButton = button;
        this.plusButton = button2;
        this.secondaryTitle = textView4;
        this.secondarySeekBar = seekBar2;
        this.secondaryIcon = imageView2;
        this.secondaryValue = textView5;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ChargeLimitViewModel chargeLimitViewModel);

    /** Inflates the screen's layout (ux layout 2131558686, ux_fragment_target_battery_level_setting_ev5) into a new binding. */
    public static SeekBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form calls this with no parent and attachToParent false.
     */
    public static SeekBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558686, parent, attachToParent);
    }

    /** The second bar's value text under the name the seek bar listener uses. */
    public TextView getSecondaryLabel() {
        return secondaryValue;
    }
}
