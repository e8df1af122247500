/*
 * Abstract binding for a list row that shows a thumbnail inside a LinearLayout, with a
 * UxTripDayNoLocation as its view model set by the subclass. The static inflate methods build it
 * from a layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.calendar3.UxTripDayNoLocation;

public abstract class ImageListItemBinding extends androidx.databinding.x_2 {

    public static final int INVALID_ID = 0;

    public UxTripDayNoLocation viewModel;

    public final ImageView thumbnail;
    public final LinearLayout container;

    public ImageListItemBinding(Object dataBindingComponent, View root, ImageView thumbnail, LinearLayout container) {
        super(1, root, dataBindingComponent);
        this.thumbnail = thumbnail;
        this.container = container;
    }

    public abstract void setViewModel(UxTripDayNoLocation viewModel);

    /** Inflates the screen's layout (ux layout 2131558808, ux_item_my_trips_event_no_location) into a new binding. */
    public static ImageListItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form calls this one with a null parent and false, so the row is not
     * attached. The result of f_2.a is returned directly as the binding.
     */
    public static ImageListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558808, parent, attachToParent);
    }
}
