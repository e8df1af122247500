/*
 * Abstract holder for a list card with title, subtitle and value texts, two divider views and a
 * ConstraintLayout container, all fixed at construction. The FourScreenItem field starts null and
 * is set only through a subclass's setViewModel. The inflate methods build instances from one
 * layout resource, and the short form uses no parent and no attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.adapter.FourScreenItem;

public abstract class InfoCardBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public FourScreenItem viewModel = null;
    public final View divider;
    public final View bottomDivider;
    public final ConstraintLayout container;
    public final TextView valueView;
    public final TextView titleView;
    public final TextView subtitleView;

    public InfoCardBinding2(View view, View view2, View view3, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Object obj) {
        super(0, view, obj);
        // Arguments do not follow field order: the three text views fill title, subtitle and value
        // in that sequence, view2 becomes the divider and view3 the bottom divider, so callers
        // must pass them in exactly this order.
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.divider = view2;
        this.container = constraintLayout;
        this.bottomDivider = view3;
    }

    public abstract void setViewModel(FourScreenItem onesThemeElementItem);

    /** Inflates ux_item_four_screen_list (2131558741) into a new binding. */
    public static InfoCardBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558741, parent, attachToParent);
    }
}
