/*
 * Abstract binding for a list item with an icon, title, subtitle, trailing arrow and action
 * button; it keeps the views it is given and declares a field and an abstract setter for each
 * bindable value.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class IconListItemBinding extends androidx.databinding.x_2 {
    public final AppCompatButton actionButton;
    public final AppCompatImageView arrowView;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Nothing here assigns these fields; any storing of values is left to the setter
     * implementations.
     */
    public Drawable icon;
    public String title;
    public Integer titleColor;
    public String subtitle;
    public Boolean checked;
    public Integer subtitleColor;
    public String summary;
    public View.OnClickListener clickListener;

    /**
     * Only stores the six views; 0, the root and the binding component go to the x_2 constructor.
     */
    public IconListItemBinding(Object _bindingComponent, View _root,
                  ImageView iconView, TextView titleView, AppCompatImageView arrowView, AppCompatButton actionButton,
                  ConstraintLayout rootLayout, TextView subtitleView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.arrowView = arrowView;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    public abstract void setIcon(Drawable icon);
    public abstract void setTitle(String title);
    public abstract void setTitleColor(Integer titleColor);
    public abstract void setSubtitle(String subtitle);
    public abstract void setChecked(Boolean checked);
    public abstract void setSubtitleColor(Integer subtitleColor);
    public abstract void setSummary(String summary);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
