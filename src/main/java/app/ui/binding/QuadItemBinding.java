/*
 * Declares the view fields of the dashboard screen and two static inflate entry points. The
 * three-argument form hands the inflater, the layout id, the parent and the attach flag to f_2.a
 * and returns the result typed as this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.calendar3.UxDashboardViewModel;

/**
 * Abstract dashboard layout with four included UxViewMyTripsDetailInfoBinding items and a toolbar. Subclasses
 * implement setViewModel for a UxDashboardViewModel.
 */
public abstract class QuadItemBinding extends x_2 {

    public static final int DEFAULT_ID;

    public UxDashboardViewModel viewModel;

    public final UxViewMyTripsDetailInfoBinding firstItem;

    public final UxViewMyTripsDetailInfoBinding secondItem;

    public final UxViewMyTripsDetailInfoBinding thirdItem;

    public final UxViewMyTripsDetailInfoBinding fourthItem;

    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public QuadItemBinding(Object _bindingComponent,
                              View _root,
                              UxViewMyTripsDetailInfoBinding firstItem,
                              UxViewMyTripsDetailInfoBinding secondItem,
                              UxViewMyTripsDetailInfoBinding thirdItem,
                              UxViewMyTripsDetailInfoBinding fourthItem,
                              Toolbar toolbar) {
        // All five view fields are final and fixed at construction. Only viewModel can change
        // later, through a subclass's setViewModel.
        super(6, _root, _bindingComponent);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(UxDashboardViewModel viewModel);


    /** Inflates the screen's layout (ux layout 2131558704) into a new binding. */
    public static QuadItemBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates to the three-argument form with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    public static QuadItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558704, parent, attachToParent);
    }
}
