/*
 * Abstract data-binding base holding the twelve views of a clickable slider panel: previous and
 * next buttons, a controls row, title, subtitle and counter texts, a ConstraintLayout, a SeekBar,
 * and min, max, value and unit texts. The static inflate methods build an instance from the layout
 * resource. The getters below give the slider view its own names for these same views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPanelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final LinearLayout controlsLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView counterText;

    public final ConstraintLayout rootLayout;

    public final SeekBar progressBar;

    public final TextView minText;

    public final TextView maxText;

    public final TextView valueText;

    public final TextView unitText;

    static {
        DEFAULT_VALUE = 0;
    }

    public SeekBarPanelBinding(Object bindingComponent, View root,
                               ImageButton previousButton, ImageButton nextButton, LinearLayout controlsLayout,
                               TextView titleText, TextView subtitleText, TextView counterText,
                               ConstraintLayout rootLayout, SeekBar progressBar, TextView minText, TextView maxText,
                               TextView valueText, TextView unitText) {
        // Passes 0 as the field count. Compare RangeSliderBinding, which passes 1 and whose subclass handles
        // localFieldId 0 in U.
        super(bindingComponent, root, 0);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.minText = minText;
        this.maxText = maxText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /** Inflates the screen's layout (ux layout 2131558862, ux_view_clickable_slider_01) into a new binding. */
    public static SeekBarPanelBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and false, so placing the returned root into a view hierarchy is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    public static SeekBarPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Hands the fixed layout id, the parent and the attach flag to f_2.a and returns its
        // result unchanged.
        return androidx.databinding.f_2.a(inflater, 2131558862, parent, attachToParent);
    }

    /** The value and unit texts under the names the slider view uses. */
    public TextView getValueTextView() {
        // These return the same views as the valueText and unitText fields, so writes through
        // either name reach one view.
        return valueText;
    }

    public TextView getUnitTextView() {
        return unitText;
    }

    /** The slider view's names for the on/off and keep rows and the off and bottom texts. */
    public LinearLayout getOnOffLayout() {
        // getOnOffLayout and getKeepLayout return the controlsLayout and rootLayout fields; no
        // getter here creates a view.
        return controlsLayout;
    }

    public ConstraintLayout getKeepLayout() {
        return rootLayout;
    }

    public TextView getOffTextView() {
        return titleText;
    }

    public TextView getLeftBottomTextView() {
        return minText;
    }

    /**
     * Backed by counterText, the sixth constructor argument, while getLeftBottomTextView is backed
     * by minText.
     */
    public TextView getRightBottomTextView() {
        return counterText;
    }
}
