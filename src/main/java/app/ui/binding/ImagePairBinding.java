/*
 * Declares the abstract data binding for a row with two images and a title inside a
 * ConstraintLayout. It binds no variables and only stores the four views, and the static inflate
 * method builds it from its layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

public abstract class ImagePairBinding extends x_2
{
    public static final int defaultVisibility;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout container;
    public final TextView titleText;
    
    public ImagePairBinding(final Object o, final View view, final ImageView leftImage, final ImageView rightImage, final ConstraintLayout container, final TextView titleText) {
        super(0, view, o);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleText = titleText;
    }
    
    static {
        defaultVisibility = 0;
    }

    /** Inflates ux_view_search_result (layout 2131558908) into a new binding. */
    public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // This class has no one-argument overload, so callers always pass the parent and the
        // attach flag.
        return androidx.databinding.f_2.a(inflater, 2131558908, parent, attachToParent);
    }
}
