/*
 * Abstract binding for a check-list screen with a toolbar, a check icon and checkbox, star and
 * hint labels, and two title/subtitle pairs, fed by a ListViewModel through setCheckItem.
 * Instances come from the static inflate methods, which hand the inflater and a fixed layout id to
 * f_2.a and return its result as this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import alertservice.ListViewModel;

public abstract class CheckListBinding extends androidx.databinding.x_2 {
    /**
     * Set to 0 in the static block and not read anywhere in this class.
     */
    public static final int LAYOUT_ID;

    public ListViewModel checkItem;

    public final ImageView checkIcon;
    public final CheckBox checkBox;
    public final TextView star;
    /**
     * subtitle and title are different views from subtitleView and titleView; the constructor
     * fills each from its own argument.
     */
    public final TextView subtitle;
    public final TextView title;
    public final TextView value;
    public final TextView starHint;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        LAYOUT_ID = 0;
    }

    public CheckListBinding(Object component, View view,
                                       ImageView checkIcon,
                                       CheckBox checkBox,
                                       TextView star,
                                       TextView subtitle,
                                       TextView title,
                                       TextView value,
                                       TextView starHint,
                                       Toolbar toolbar,
                                       TextView titleView,
                                       TextView subtitleView) {
        // The views are stored in the order given, and several share the TextView type, so a
        // misordered argument compiles but binds the wrong view.
        super(4, view, component);
        this.checkIcon = checkIcon;
        this.checkBox = checkBox;
        this.star = star;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
        this.starHint = starHint;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setCheckItem(ListViewModel vm);

    /** Inflates the screen's layout (ux layout 2131558688) into a new binding. */
    public static CheckListBinding inflate(android.view.LayoutInflater inflater) {
        // Shorthand that passes a null parent and false for attachToParent.
        return inflate(inflater, null, false);
    }

    public static CheckListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558688, parent, attachToParent);
    }
}
