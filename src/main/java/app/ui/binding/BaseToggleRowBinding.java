package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.ui.pages.GuideItem;

/**
 * Base of a guide row binding: its icon, title, root, the label row and the description, and the
 * guide item the subclass binds.
 */
public abstract class BaseToggleRowBinding extends x_2 {
    public final ImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout labelLayout;
    public final AppCompatTextView descriptionView;
    public GuideItem item;

    protected BaseToggleRowBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, ConstraintLayout rootLayout,
            LinearLayout labelLayout, AppCompatTextView descriptionView) {
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.labelLayout = labelLayout;
        this.descriptionView = descriptionView;
    }

    public abstract void setItem(GuideItem item);
}
