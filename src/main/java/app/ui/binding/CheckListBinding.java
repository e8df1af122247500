package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import alertservice.ListViewModel;

/**
 * Abstract binding for a list item screen with a check box, icon, toolbar and several text rows.
 * Subclasses implement setCheckItem to take the ListViewModel.
 */
public abstract class CheckListBinding extends androidx.databinding.x_2 {
    public static final int LAYOUT_ID;

    public ListViewModel checkItem;

    public final ImageView iconView;
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView statusView;
    public final TextView hintView;
    public final Toolbar toolbar;
    public final TextView footerView;
    public final TextView actionView;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * The ten views follow field order. Seven of them are TextViews, so the type check cannot
     * catch two that are swapped.
     */
    public CheckListBinding(Object component, View view,
                                       ImageView iconView,
                                       CheckBox checkBox,
                                       TextView titleView,
                                       TextView subtitleView,
                                       TextView valueView,
                                       TextView statusView,
                                       TextView hintView,
                                       Toolbar toolbar,
                                       TextView footerView,
                                       TextView actionView) {
        super(4, view, component);
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.statusView = statusView;
        this.hintView = hintView;
        this.toolbar = toolbar;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    public abstract void setCheckItem(ListViewModel vm);

    /** Inflates the screen's layout (ux layout 2131558688) into a new binding. */
    public static CheckListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558688, parent, attachToParent);
    }
}
