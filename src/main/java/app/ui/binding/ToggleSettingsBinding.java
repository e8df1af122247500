package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import hmns.global.R;

/**
 * The binding of ux_fragment_charge_finish_notification_setting: the on/off switch of the notice before a
 * charge ends, the 10, 20 and 30 minute boxes and the confirm button under a toolbar.
 */
public class ToggleSettingsBinding extends x_2 {
    public final Toolbar toolbar;
    public final SwitchMaterial enableSwitch;
    public final CheckBox before10CheckBox;
    public final CheckBox before20CheckBox;
    public final CheckBox before30CheckBox;
    public final Button actionButton;

    protected ToggleSettingsBinding(View root) {
        super(0, root, null);
        this.toolbar = root.findViewById(R.id.charge_finish_toolbar);
        this.enableSwitch = root.findViewById(R.id.charge_finish_enable);
        this.before10CheckBox = root.findViewById(R.id.charge_finish_before_10);
        this.before20CheckBox = root.findViewById(R.id.charge_finish_before_20);
        this.before30CheckBox = root.findViewById(R.id.charge_finish_before_30);
        this.actionButton = root.findViewById(R.id.charge_finish_action);
    }

    /** The save button of the screen ([actionButton]). */
    public Button getSaveButton() {
        return actionButton;
    }

    public static ToggleSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ToggleSettingsBinding(inflater.inflate(R.layout.ux_fragment_charge_finish_notification_setting, parent, attachToParent));
    }
}
