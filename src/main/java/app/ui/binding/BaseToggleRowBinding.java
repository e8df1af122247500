package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.pages.GuideItem;

/**
 * The app guide row's binding (ImageTextBinding, which the guide list inflates and binds) under the names its
 * implementation reads: the icon, the title, the root, the label row and the description, and the guide item bound.
 */
public abstract class BaseToggleRowBinding extends ImageTextBinding {
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout labelLayout;
    public final AppCompatTextView descriptionView;
    public GuideItem item;

    protected BaseToggleRowBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, ConstraintLayout rootLayout,
            LinearLayout labelLayout, AppCompatTextView descriptionView) {
        super(bindingComponent, root, iconView, titleView, rootLayout, labelLayout, descriptionView);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.labelLayout = labelLayout;
        this.descriptionView = descriptionView;
    }
}
