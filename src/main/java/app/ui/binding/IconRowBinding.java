package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class IconRowBinding extends androidx.databinding.x_2 {

    public final static int LAYOUT_ID = 0;

    /**
     * All four views are set once in the constructor, in the order the arguments are passed.
     */
    public final LinearLayoutCompat firstRow;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    public IconRowBinding(Object component, View view,
                          LinearLayoutCompat linearLayoutCompat, ImageView firstIconView,
                          ImageView secondIconView, ImageView thirdIconView) {
        super(0, view, component);
        firstRow = linearLayoutCompat;
        firstIcon = firstIconView;
        secondIcon = secondIconView;
        thirdIcon = thirdIconView;
    }
}
