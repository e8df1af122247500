/*
 * Abstract binding for a settings row that holds a root layout and two included bindings, a switch
 * and an arrow, plus nullable fields for icon, enabled state, hint, title, subtitle, value text
 * and value colour. Six setters are abstract; setActive, setTitle, setSubTitle and setIcon only
 * forward to setEnabled, setTitleText, setSubtitleText and setIconDrawable.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public final CardTextBinding arrowView;

    public Drawable iconDrawable;

    public final ConstraintLayout root;

    public final IconBinding switchView;

    public Boolean enabled;

    public String hintText;

    public Integer iconResId;

    public String subtitleText;

    public String titleText;

    public String valueText;

    public SettingsItemBinding(Object obj, View view, ConstraintLayout constraintLayout, IconBinding switchBinding, CardTextBinding arrowBinding) {
        super(2, view, obj);
        this.root = constraintLayout;
        this.switchView = switchBinding;
        this.arrowView = arrowBinding;
    }

    public abstract void setIconResId(Integer num);

    public abstract void setEnabled(Boolean bool);

    public abstract void setIconDrawable(Drawable drawable);

    public abstract void setTitleText(String str);

    public abstract void setSubtitleText(String str);

    public abstract void setValueText(String str);

    /** Colour resource id of the value text, as the status item layout sets it. */
    public Integer valueColor;

    /**
     * Unlike the abstract setters, this only stores the boxed id and requests no rebind.
     */
    public void setValueColor(int colorRes) {
        this.valueColor = colorRes;
    }

    public void setActive(Boolean active) {
        setEnabled(active);
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setSubTitle(String subTitle) {
        setSubtitleText(subTitle);
    }

    public void setIcon(Drawable icon) {
        setIconDrawable(icon);
    }
}
