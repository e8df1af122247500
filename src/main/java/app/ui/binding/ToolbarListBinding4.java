/*
 * Abstract binding base with a nested IconLabelBinding, a RecyclerView, a Button and a Toolbar,
 * plus a HomeEditViewModel slot that subclasses set through setPlanViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.homeedit.HomeEditViewModel;

public abstract class ToolbarListBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    /**
     * A nested binding object rather than a plain view, so its own views are reached through it.
     */
    public final IconLabelBinding iconLabel;
    public final RecyclerView recyclerView;
    public final Button button;
    public final Toolbar toolbar;
    public HomeEditViewModel planViewModel;

    static {
        NONE = 0;
    }

    public ToolbarListBinding4(Object obj, View view, IconLabelBinding iconLabel, RecyclerView recyclerView, Button button, Toolbar toolbar) {
        super(obj, view, 1);
        this.iconLabel = iconLabel;
        this.recyclerView = recyclerView;
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setPlanViewModel(HomeEditViewModel homeEditViewModel);
}
