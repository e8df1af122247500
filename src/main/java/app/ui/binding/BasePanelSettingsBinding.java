/*
 * Holds the views of a panel with left and right buttons, a seek bar and a toolbar, plus a view
 * model slot that a concrete subclass fills through setSeekBarViewModel. The two static inflate
 * methods create it from the layout; the one-argument form passes no parent and does not attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.ev.viewmodel.TripleLiveDataViewModel;

public abstract class BasePanelSettingsBinding extends x_2 {
    public static final int DEFAULT_ID;
    public final Button left;
    public final Button right;
    public final SeekBar seekBar;
    public final Toolbar toolbar;
    public TripleLiveDataViewModel seekBarViewModel;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Passes 0 and the root up before storing the four views. The views arrive by position, and
     * left and right are both Buttons, so swapping them still compiles.
     */
    public BasePanelSettingsBinding(Object bindingComponent, View root, Button left, Button right, SeekBar seekBar, Toolbar toolbar) {
        super(0, root, bindingComponent);
        this.left = left;
        this.right = right;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
    }

    public abstract void setSeekBarViewModel(TripleLiveDataViewModel seekBarViewModel);

    /** Inflates ux_fragment_main_remote_ev_slow_charger_current_amount (layout 2131558632) into a new binding. */
    public static BasePanelSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BasePanelSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558632, parent, attachToParent);
    }
}
