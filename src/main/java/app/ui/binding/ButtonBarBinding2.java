/*
 * Abstract binding for a screen with a toolbar, an image and a container of three buttons, plus a
 * VehicleProfileImageViewModel field. Subclasses implement setModel. getModel only reads the
 * field, so it returns whatever was stored there, or null if nothing was.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.peldeza.VehicleProfileImageViewModel;

public abstract class ButtonBarBinding2 extends x_2 {

    public static final int NONE;
    public final LinearLayoutCompat buttonContainer;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final ImageView iconView;
    public final Toolbar toolbar;
    public VehicleProfileImageViewModel model;

    static {
        NONE = 0;
    }

    /**
     * Stores the six views in argument order; the three Button arguments share a type, so swapping
     * them compiles but binds the wrong button.
     */
    public ButtonBarBinding2(Object component, View root, LinearLayoutCompat buttonContainer,
                                Button firstButton, Button secondButton, Button thirdButton,
                                ImageView iconView, Toolbar toolbar) {
        super(1, root, component);
        this.buttonContainer = buttonContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconView = iconView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(VehicleProfileImageViewModel model);

    /** The model set by setModel. */
    public VehicleProfileImageViewModel getModel() {
        return model;
    }
}
