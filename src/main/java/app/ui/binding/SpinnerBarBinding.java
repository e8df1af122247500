/*
 * Abstract binding for a screen with a toolbar, a label and two app spinners, plus an included
 * alert-interval binding kept as toolbarContainer. Its bound variable is a DetailViewModel set
 * through the abstract setSpinnerState. Two static inflate factories build it, and the
 * one-argument form passes a null parent and no attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import alertservice.DetailViewModel;

import hmns.global.ui.common.UxAppSpinner;

public abstract class SpinnerBarBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public DetailViewModel spinnerState;
    public final UxItemAlertIntervalBinding toolbarContainer;

    public final UxAppSpinner firstSpinner;
    public final UxAppSpinner secondSpinner;
    public final Toolbar toolbar;
    public final TextView labelText;

    public SpinnerBarBinding(Object obj, View view, UxItemAlertIntervalBinding spinnerBinding, UxAppSpinner uxAppSpinner, UxAppSpinner uxAppSpinner2, TextView textView, Toolbar toolbar) {
        super(obj, view, 8);
        this.toolbarContainer = spinnerBinding;
        this.firstSpinner = uxAppSpinner;
        this.secondSpinner = uxAppSpinner2;
        this.labelText = textView;
        this.toolbar = toolbar;
    }

    public abstract void setSpinnerState(DetailViewModel detailViewModel);

    /** Inflates the screen's layout (ux layout 2131558679) into a new binding. */
    public static SpinnerBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Delegates to f_2.a with the fixed layout id, passing the parent and the attach flag through
     * unchanged.
     */
    public static SpinnerBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558679, parent, attachToParent);
    }
}
