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

    /**
     * iconView and avatarView are both ImageViews, so only their position in the arguments keeps
     * them apart.
     */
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
}
