/*
 * Abstract binding for a card row. The constructor stores five child views in final fields, and
 * the mutable icon, description, title, subtitle and click-listener fields are left for concrete
 * subclasses to fill through the abstract setters.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardBinding3 extends androidx.databinding.x_2 {

    public final ConstraintLayout container;

    public final TextView badgeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    /**
     * This class never writes these public fields; only code outside it, such as a subclass's
     * setters, can set them.
     */
    public Drawable icon;
    public String description;
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;

    /**
     * Parameter order differs from field order: the first TextView becomes titleView and the last
     * TextView becomes badgeView, so swapping same-typed arguments compiles but binds the wrong
     * views.
     */
    public CardBinding3(Object component, View view, TextView textView,
                        TextView subTitle, ImageView imageView, ConstraintLayout constraintLayout,
                        TextView textView2) {
        super(0, view, component);
        this.titleView = textView;
        this.subtitleView = subTitle;
        this.iconView = imageView;
        this.container = constraintLayout;
        this.badgeView = textView2;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subTitle);

    public abstract void setIcon(Drawable icon);

    public abstract void setDescription(String description);
}
