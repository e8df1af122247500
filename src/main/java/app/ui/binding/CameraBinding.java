/*
 * Holds the views of a camera screen for data binding: the constructor stores each child view once
 * in a final field, and the view model sits in a mutable field that a concrete subclass fills
 * through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.compass.MapArViewModel;

import hmns.google.android.cameraview.CameraView;

public abstract class CameraBinding extends x_2 {

    public static final int NO_VALUE = 0;

    public final TextView title;

    public final CameraView camera;

    public final TextView status;

    public final ConstraintLayout cameraContainer;

    public final TextView footer;

    public final FrameLayout overlay;

    public final ImageView closeIcon;

    public final ConstraintLayout bottomBar;

    public final Toolbar toolbar;

    /**
     * Null until assigned; nothing in this class writes it, so reading it before setViewModel runs
     * gives null.
     */
    public MapArViewModel viewModel;

    public CameraBinding(Object bindingComponent, View root, TextView title, CameraView camera,
                         TextView status, ConstraintLayout cameraContainer, TextView footer,
                         FrameLayout overlay, ImageView closeIcon, ConstraintLayout bottomBar,
                         Toolbar toolbar) {
        // Passes 2 and the root straight to the superclass; the views are not checked, so a null
        // argument ends up as a null field.
        super(2, root, bindingComponent);
        this.title = title;
        this.camera = camera;
        this.status = status;
        this.cameraContainer = cameraContainer;
        this.footer = footer;
        this.overlay = overlay;
        this.closeIcon = closeIcon;
        this.bottomBar = bottomBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MapArViewModel value);
}
