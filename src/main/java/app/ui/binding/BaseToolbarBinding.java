package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.diff.PeldeZaMainViewModel;

/**
 * Base of the map toolbar binding: the toolbar's icon, the loading icon and its container, the
 * toolbar, and the map view model whose loading state and icon clicks the subclass binds.
 */
public abstract class BaseToolbarBinding extends x_2 {
    public final ImageView toolbarIcon;
    public final ConstraintLayout toolbarLoadingContainer;
    public final ImageView toolbarLoadingIcon;
    public final Toolbar toolbar;
    public PeldeZaMainViewModel model;

    protected BaseToolbarBinding(Object bindingComponent, View root, ImageView toolbarIcon, ConstraintLayout toolbarLoadingContainer,
            ImageView toolbarLoadingIcon, Toolbar toolbar) {
        super(1, root, bindingComponent);
        this.toolbarIcon = toolbarIcon;
        this.toolbarLoadingContainer = toolbarLoadingContainer;
        this.toolbarLoadingIcon = toolbarLoadingIcon;
        this.toolbar = toolbar;
    }

    public abstract void setModel(PeldeZaMainViewModel model);
}
