/*
 * Holds final references to three check boxes, a button, a switch and a toolbar, each handed in by
 * the subclass constructor and set once there. Unlike the other abstract bindings in this package
 * it declares no view model field or setViewModel, so any data and binding logic must come from a
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class BaseOptionsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final SwitchMaterial enableSwitch;
    @NonNull
    public final Toolbar toolbar;
    public static final int BINDING_ROOT_ID;

    public BaseOptionsBinding(@Nullable Object object, @NonNull View view, @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox, @NonNull CheckBox thirdCheckBox, @NonNull Button actionButton, @NonNull SwitchMaterial enableSwitch, @NonNull Toolbar toolbar) {
        super(0, view, object);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.actionButton = actionButton;
        this.enableSwitch = enableSwitch;
        this.toolbar = toolbar;
    }

    static {
        // Assigned 0 here and, being final, never changes afterwards.
        BINDING_ROOT_ID = 0;
    }
}
