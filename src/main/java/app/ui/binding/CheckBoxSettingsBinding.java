/*
 * Abstract holder for a settings screen with three check boxes, a button, a material switch and a
 * toolbar, all handed in once by the constructor and kept in final fields. The HomeViewModel field
 * starts null and is assigned only through a subclass's setViewModel. The static inflate methods
 * build an instance from one fixed layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ev.viewmodel.HomeViewModel;

public abstract class CheckBoxSettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public HomeViewModel viewModel = null;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;
    public final Button button;
    public final SwitchMaterial switchView;
    public final Toolbar toolbar;

    public CheckBoxSettingsBinding(Object obj, View view, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, Button button, SwitchMaterial switchMaterial, Toolbar toolbar) {
        super(4, view, obj);
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox2;
        this.thirdCheckBox = checkBox3;
        this.button = button;
        this.switchView = switchMaterial;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(HomeViewModel homeViewModel);

    /** Inflates the screen's layout (ux layout 2131558579, ux_fragment_charge_finish_notification_setting_ev5) into a new binding. */
    public static CheckBoxSettingsBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and no attach, the caller gets the root detached and must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static CheckBoxSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558579, parent, attachToParent);
    }
}
