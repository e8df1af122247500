/*
 * Abstract binding for the image viewer screen. It keeps the app bar, zoomable image view,
 * included landmark panel binding and toolbar in final fields, each set once by the constructor
 * from the arguments its caller passes. The getters hand these same instances back under the names
 * the screen code reads.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.welvara.ccs.zalvono.screen.viewer.view.CustomSubsamplingScaleImageView;

public abstract class BindingBase extends androidx.databinding.x_2 {

    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBar;
    public final CustomSubsamplingScaleImageView imageView;
    public final ConstraintBinding2 landmarkPanel;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }
    public BindingBase(Object bindingComponent, View root
        , AppBarLayout appBar
        , CustomSubsamplingScaleImageView imageView
        , ConstraintBinding2 landmarkPanel
        , Toolbar toolbar
    ) {
        super(1, root, bindingComponent);
        this.appBar = appBar;
        this.imageView = imageView;
        this.landmarkPanel = landmarkPanel;
        this.toolbar = toolbar;
    }

    /** The views under the names the image viewer screen reads them by. */
    public final AppBarLayout getAppBarLayout() {
        return appBar;
    }

    public final CustomSubsamplingScaleImageView getPhotoView() {
        return imageView;
    }

    /**
     * This getter and getControlLayout both return landmarkPanel, so code using either name acts
     * on one and the same included binding instance.
     */
    public final ConstraintBinding2 getControlsBinding() {
        return landmarkPanel;
    }

    public final ConstraintBinding2 getControlLayout() {
        return landmarkPanel;
    }
}
