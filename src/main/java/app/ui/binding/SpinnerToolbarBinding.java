/*
 * Abstract binding that pairs a UxAppSpinner with a toolbar for a LoadingViewModel; subclasses
 * implement setViewModel, and both getters return the same spinner under two names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.viewmodel3.LoadingViewModel;

import hmns.global.ui.common.UxAppSpinner;

public abstract class SpinnerToolbarBinding extends x_2 {
    public static final int LAYOUT_ID = 0;
    public LoadingViewModel viewModel;
    public final UxAppSpinner spinner;
    public final Toolbar toolbar;

    public SpinnerToolbarBinding(Object obj, View view, UxAppSpinner uxAppSpinner, Toolbar toolbar2) {
        super(2, view, obj);
        this.spinner = uxAppSpinner;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(LoadingViewModel loadingViewModel);

    /** The language spinner under the names the customer care language page uses. */
    public UxAppSpinner getLanguageSpinner() {
        return spinner;
    }

    /**
     * Returns the same view as getLanguageSpinner, the spinner field itself.
     */
    public UxAppSpinner getLanguageItem() {
        return spinner;
    }
}
