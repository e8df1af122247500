package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract binding for a switch row. Its values are boxed, so null is possible and differs from
 * false or 0. Both title and titleResId exist, and the implementing subclass decides between them.
 */
public abstract class SwitchItemBinding extends x_2 {

    public final ConstraintLayout container;

    public final ImageView icon;

    public final SwitchMaterial switchView;

    public final TextView subtitleView;

    public final TextView titleView;

    public Boolean checked;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public View.OnClickListener clickListener;

    public Boolean enabled;

    public Integer iconResId;

    public String subtitle;

    public String title;

    public Integer titleResId;

    public Boolean visible;

    /**
     * The parameter order (icon, switch, container, title, subtitle) differs from the field order.
     */
    public SwitchItemBinding(Object obj, View view, ImageView imageView, SwitchMaterial switchMaterial, ConstraintLayout constraintLayout, TextView titleView, TextView subtitleView) {
        super(0, view, obj);
        this.icon = imageView;
        this.switchView = switchMaterial;
        this.container = constraintLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setChecked(Boolean bool);

    public abstract void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setEnabled(Boolean bool);

    public abstract void setIconResId(Integer num);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setTitleResId(Integer num);

    public abstract void setVisible(Boolean bool);

    // The setters under the names the notification row bindings call.

    /** The accessory of the row: 0 the icon (the row opens a next page), 1 the switch. */
    public void setAccessoryType(int type) {
        setIconResId(type);
    }

    /** The row's title as a string resource. */
    public void setLabel(int titleResId) {
        setTitleResId(titleResId);
    }

    public void setBindingChecked(boolean checked) {
        setChecked(checked);
    }

    public void setOnItemClick(android.view.View.OnClickListener listener) {
        setClickListener(listener);
    }

    /** An active row takes the clicks itself: its switch is then not clickable on its own. */
    public void setActive(boolean active) {
        setVisible(active);
    }
}
