/*
 * Abstract binding for a header with title, icon, subtitle, description and action views, and six
 * public fields for the values shown in them. It declares one abstract setter per value and has no
 * inflate helper or NONE constant. Subclasses decide how each value reaches its view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

public abstract class HeaderBinding2 extends x_2 {

    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView actionView;
    public Boolean expanded;
    public String subtitle;
    public String description;
    public Drawable icon;
    public String title;
    public String actionText;

    /**
     * The five views are stored in argument order from titleView to actionView; swapping two
     * TextView arguments compiles but binds the wrong view.
     */
    public HeaderBinding2(Object component, View root, TextView titleView, ImageView iconView,
                             TextView subtitleView, TextView descriptionView, TextView actionView) {
        super(0, root, component);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

    public abstract void setActionText(String actionText);
}
