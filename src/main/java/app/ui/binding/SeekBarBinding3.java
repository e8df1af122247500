package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ev.viewmodel.BatteryLimitViewModel;

/**
 * Two value texts, two seek bars, a save button and a toolbar. Subclasses assign viewModel through
 * setViewModel.
 */
public abstract class SeekBarBinding3 extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public final TextView firstValueText;
    public final SeekBar seekBarOne;
    public final Button saveButton;
    public final TextView secondValueText;
    public final SeekBar seekBarTwo;
    public final Toolbar toolbar;
    public BatteryLimitViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public abstract void setViewModel(BatteryLimitViewModel viewModel);

    /**
     * The parameter order interleaves the views (text, seek bar, button, text, seek bar), so
     * subclass calls must match it exactly.
     */
    public SeekBarBinding3(Object bindingComponent, View root, TextView firstValueText, SeekBar seekBarOne, Button saveButton, TextView secondValueText, SeekBar seekBarTwo, Toolbar toolbar) {
        super(2, root, bindingComponent);
        this.firstValueText = firstValueText;
        this.seekBarOne = seekBarOne;
        this.saveButton = saveButton;
        this.secondValueText = secondValueText;
        this.seekBarTwo = seekBarTwo;
        this.toolbar = toolbar;
    }

    // The battery level handlers read the views under these names.

    /** The first value text. */
    public TextView getTitleView() {
        return firstValueText;
    }

    /** The second value text. */
    public TextView getValueView() {
        return secondValueText;
    }

    /** The first seek bar (the fast charge level). */
    public SeekBar getFastChargeSeekBar() {
        return seekBarOne;
    }

    /** The second seek bar (the slow charge level). */
    public SeekBar getSlowChargeSeekBar() {
        return seekBarTwo;
    }

    /** Inflates ux_fragment_target_battery_level_setting (layout 2131558685) into a new binding. */
    public static SeekBarBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeekBarBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558685, parent, attachToParent);
    }
}
