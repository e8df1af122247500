/*
 * Abstract holder for a settings screen made of a nested header binding, a content LinearLayout,
 * two UxAppSpinner views and a toolbar, all set once by the constructor. The StateViewModel field
 * starts null until a subclass's setViewModel assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import alertservice.StateViewModel;
import hmns.global.ui.common.UxAppSpinner;

public abstract class SpinnerSettingsBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final UxItemAlertIntervalBinding headerBinding;
    public StateViewModel viewModel = null;
    public final LinearLayout contentLayout;
    public final UxAppSpinner firstSpinner;
    public final UxAppSpinner secondSpinner;
    public final Toolbar toolbar;

    public SpinnerSettingsBinding2(Object obj, View view, UxItemAlertIntervalBinding spinnerBinding2, LinearLayout linearLayout, UxAppSpinner uxAppSpinner, UxAppSpinner uxAppSpinner2, Toolbar toolbar) {
        super(7, view, obj);
        // The header is a whole binding of its own, so its views are reached through headerBinding
        // rather than through fields of this class.
        this.headerBinding = spinnerBinding2;
        this.contentLayout = linearLayout;
        this.firstSpinner = uxAppSpinner;
        this.secondSpinner = uxAppSpinner2;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(StateViewModel stateViewModel);

    /** Inflates the idle alert screen's layout (ux layout 2131558605, ux_fragment_idle_alert) into a new binding. */
    public static SpinnerSettingsBinding2 inflate(android.view.LayoutInflater inflater) {
        // This is the only inflate form: it uses no parent and no attach, so the root comes back
        // detached.
        return androidx.databinding.f_2.a(inflater, 2131558605, null, false);
    }
}
