/*
 * Abstract binding for a LinearLayoutCompat row holding three ImageViews, with static inflate
 * helpers that pass one fixed layout id to a library inflation call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class IconRowBinding extends androidx.databinding.x_2 {

    public final static int LAYOUT_ID = 0;

    public final LinearLayoutCompat firstRow;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    /**
     * The constructor only stores the four views: it sets no tags and passes 0 as the first
     * superclass argument.
     */
    public IconRowBinding(Object component, View view,
                          LinearLayoutCompat linearLayoutCompat, ImageView firstIconView,
                          ImageView secondIconView, ImageView thirdIconView) {
        super(0, view, component);
        firstRow = linearLayoutCompat;
        firstIcon = firstIconView;
        secondIcon = secondIconView;
        thirdIcon = thirdIconView;
    }

    /** Inflates the screen's layout (ux layout 2131558886) into a new binding. */
    public static IconRowBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false; all other behaviour comes from the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * The layout id is a constant, so every call inflates the same layout whatever parent is
     * given.
     */
    public static IconRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558886, parent, attachToParent);
    }
}
