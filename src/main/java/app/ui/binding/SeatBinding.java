/*
 * Abstract binding for the remote seat screen. It holds the layout zones, the three bulk-action
 * icons, a divider, the toolbar and two included bindings in final fields set once by the
 * constructor. The view model sits in a public, non-final field that nothing here assigns;
 * setViewModel is left to a subclass, and getViewModel reads the field back, giving null until
 * something stores a value. The remaining getters return the fields under the names the seat
 * screen uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.remote.seat.RemoteSeatViewModel;

public abstract class SeatBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_VALUE;
    public RemoteSeatViewModel mViewModel;
    public final ConstraintLayout component;
    public final ImageView centerSeatIcon;
    public final ConstraintLayout leftSeatZone;
    public final ImageView leftSeatIcon;
    public final ImageView rightSeatIcon;
    public final ConstraintLayout rightSeatZone;
    public final View dividerView;
    public final RadioGroupBinding modeToggle;
    public final RemoteSeatBinding remotePad;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }
    public SeatBinding(Object bindingComponent, View root
        , ConstraintLayout component
        , ImageView centerSeatIcon
        , ConstraintLayout leftSeatZone
        , ImageView leftSeatIcon
        , ImageView rightSeatIcon
        , ConstraintLayout rightSeatZone
        , View dividerView
        , RadioGroupBinding modeToggle
        , RemoteSeatBinding remotePad
        , Toolbar toolbar
    ) {
        super(4, root, bindingComponent);
        this.component = component;
        this.centerSeatIcon = centerSeatIcon;
        this.leftSeatZone = leftSeatZone;
        this.leftSeatIcon = leftSeatIcon;
        this.rightSeatIcon = rightSeatIcon;
        this.rightSeatZone = rightSeatZone;
        this.dividerView = dividerView;
        this.modeToggle = modeToggle;
        this.remotePad = remotePad;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so storing the model and refreshing any views on a change happen only in a
     * concrete subclass.
     */
    public abstract void setViewModel(RemoteSeatViewModel ViewModel);

    /** The bound view model, read back under the name the seat screen sets it by. */
    public RemoteSeatViewModel getViewModel() {
        return mViewModel;
    }

    /** The IMS mode toggle (an included radio group) and the seat pad under the seat screen's names. */
    public RadioGroupBinding getRadioGroupBinding() {
        return modeToggle;
    }

    /**
     * Returns the included seat pad binding object itself, so the caller reaches the pad's views
     * through that binding's own fields.
     */
    public RemoteSeatBinding getRemoteSeat() {
        return remotePad;
    }

    /** The bulk buttons: all seats ventilated, all off, all heated (left to right). */
    public ImageView getAllVentOnImageView() {
        return leftSeatIcon;
    }

    public ImageView getAllOffImageView() {
        return centerSeatIcon;
    }

    public ImageView getAllHeatOnImageView() {
        return rightSeatIcon;
    }
}
