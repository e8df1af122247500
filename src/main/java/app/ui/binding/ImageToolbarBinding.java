/*
 * Abstract binding for a toolbar screen with an icon, an avatar image and a ConstraintLayout
 * container, plus a PeldeZaMainViewModel field filled by the subclass's setModel. The two static
 * inflate methods create it. The one-argument form delegates to the three-argument one, which
 * hands the inflater, layout id, parent and attach flag to f_2.a.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.diff.PeldeZaMainViewModel;

/**
 * Holds the toolbar views and a PeldeZaMainViewModel that the constructor leaves unset.
 */
public abstract class ImageToolbarBinding extends x_2 {

    public static final int NONE;
    public final ImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final ImageView avatarView;
    public final Toolbar toolbar;
    public PeldeZaMainViewModel model;

    static {
        NONE = 0;
    }

    public ImageToolbarBinding(Object component, View root, ImageView iconView,
                                  androidx.constraintlayout.widget.ConstraintLayout container,
                                  ImageView avatarView, Toolbar toolbar) {
        super(1, root, component);
        this.iconView = iconView;
        this.container = container;
        this.avatarView = avatarView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(PeldeZaMainViewModel model);

    /** Inflates the screen's layout (ux layout 2131558648) into a new binding. */
    public static ImageToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // Passing null and false lets a caller with no container use the same path as the
        // three-argument form.
        return inflate(inflater, null, false);
    }

    public static ImageToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558648, parent, attachToParent);
    }
}
