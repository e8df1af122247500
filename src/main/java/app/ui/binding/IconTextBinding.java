/*
 * Holds the views of an icon-and-title layout: an image view and a text view handed in by the
 * constructor, plus the mIconDrawable field that subclasses fill through the abstract
 * setIconDrawable.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public abstract class IconTextBinding extends androidx.databinding.x_2 {

    public Drawable mIconDrawable;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final TextView titleView;

    public IconTextBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView iconView
        , TextView titleView
    ) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setIconDrawable(Drawable IconDrawable);
}
