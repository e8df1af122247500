/*
 * Abstract binding that holds a control panel's views: six image buttons, one plain button, the
 * SVMCarStatusView, SVMSurroundView and SVMTopView, a toolbar and a title text. Every view is a
 * final non-null field assigned once in the constructor from its arguments. The nullable
 * SvmImageViewModel is left to a subclass to store and bind, because setViewModel is abstract.
 * getPanoramaView gives callers a second name for the surround view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.svm.ui.SvmImageViewModel;

import hmns.global.svm.SVMCarStatusView;
import hmns.global.svm.SVMSurroundView;
import hmns.global.svm.SVMTopView;

public abstract class ControlPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton firstImageButton;
    @NonNull
    public final ImageButton secondImageButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageButton thirdImageButton;
    @NonNull
    public final ImageButton fourthImageButton;
    @NonNull
    public final ImageButton fifthImageButton;
    @NonNull
    public final SVMCarStatusView carStatusView;
    @NonNull
    public final SVMSurroundView surroundView;
    @NonNull
    public final SVMTopView topView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageButton sixthImageButton;
    @NonNull
    public final AppCompatTextView titleTextView;
    /**
     * Public and not final, so it is null until something assigns it.
     */
    @Nullable
    public SvmImageViewModel viewModel;
    public static final int BINDING_ROOT_ID;

    /**
     * The argument order mixes the types, with the plain Button third and sixthImageButton after
     * toolbar, so callers passing views by position must follow exactly this order.
     */
    public ControlPanelBinding(@Nullable Object object, @NonNull View view, @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton, @NonNull Button actionButton, @NonNull ImageButton thirdImageButton, @NonNull ImageButton fourthImageButton, @NonNull ImageButton fifthImageButton, @NonNull SVMCarStatusView carStatusView, @NonNull SVMSurroundView surroundView, @NonNull SVMTopView topView, @NonNull Toolbar toolbar, @NonNull ImageButton sixthImageButton, @NonNull AppCompatTextView titleTextView) {
        super(2, view, object);
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.actionButton = actionButton;
        this.thirdImageButton = thirdImageButton;
        this.fourthImageButton = fourthImageButton;
        this.fifthImageButton = fifthImageButton;
        this.carStatusView = carStatusView;
        this.surroundView = surroundView;
        this.topView = topView;
        this.toolbar = toolbar;
        this.sixthImageButton = sixthImageButton;
        this.titleTextView = titleTextView;
    }

    public abstract void setViewModel(@Nullable SvmImageViewModel viewModel);

    static {
        BINDING_ROOT_ID = 0;
    }

    /** The surround view under the name the image screen's data callback fills. */
    public SVMSurroundView getPanoramaView() {
        // Returns the same instance held in surroundView, so changes made through either name
        // affect one view.
        return surroundView;
    }
}
