/*
 * Binds a maintenance setting row, with spinners, text, a switch and a reset button, to two
 * models: a per-row setting in sortModel and the screen's view model in filterModel. The views are
 * stored once in the constructor; each model changes through its abstract setter, and the
 * getViewModel/setViewModel and getModel/setModel pairs are aliases that read the field directly
 * and write through that setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.maintenance.setting.MaintenanceSettingDisplay;
import app.maintenance.setting.MaintenanceViewModel;

import hmns.global.ui.common.UxAppSpinner;

public abstract class FilterBinding extends x_2 {

    public static final int NO_VALUE = 0;

    public final ConstraintLayout rootLayout;

    public final UxAppSpinner periodSpinner;

    public final TextView labelView;

    public final TextView valueView;

    public final TextView unitView;

    public final SwitchMaterial toggleSwitch;

    public final TextView descView;

    public final AppCompatButton resetButton;

    public final UxAppSpinner unitSpinner;

    public final TextView hintView;

    public MaintenanceSettingDisplay sortModel;

    public MaintenanceViewModel filterModel;

    public FilterBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                         UxAppSpinner periodSpinner, TextView labelView, TextView valueView,
                         TextView unitView, SwitchMaterial toggleSwitch, TextView descView,
                         AppCompatButton resetButton, UxAppSpinner unitSpinner, TextView hintView) {
        // Passes 3 and the root to the superclass; the view arguments are stored as given, null
        // included.
        super(3, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.periodSpinner = periodSpinner;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.toggleSwitch = toggleSwitch;
        this.descView = descView;
        this.resetButton = resetButton;
        this.unitSpinner = unitSpinner;
        this.hintView = hintView;
    }

    public abstract void setSortModel(MaintenanceSettingDisplay value);

    public abstract void setFilterModel(MaintenanceViewModel value);

    /** The screens set the filter model under the name viewModel. */
    public MaintenanceViewModel getViewModel() {
        return filterModel;
    }

    public void setViewModel(MaintenanceViewModel value) {
        // Writes through setFilterModel rather than the field, so the concrete binding's handling
        // of a new model is not skipped.
        setFilterModel(value);
    }

    /** The on/off switch under the name the maintenance list holder uses. */
    public SwitchMaterial getFilterSwitch() {
        return toggleSwitch;
    }

    /** The row's setting under the name the maintenance list holder binds it by (the sort model). */
    public MaintenanceSettingDisplay getModel() {
        return sortModel;
    }

    public void setModel(MaintenanceSettingDisplay model) {
        // Likewise goes through setSortModel; getModel above reads sortModel directly and returns
        // null until that field is assigned.
        setSortModel(model);
    }
}
