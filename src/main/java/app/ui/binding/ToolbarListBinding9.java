/*
 * Holds the list, action button and toolbar of a layout bound to an AlertServiceViewModel, and
 * leaves the binding logic and the setViewModel implementation to subclasses. The constructor
 * stores the three views and passes 1 as the superclass's first argument and the caller's obj as
 * its third.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import alertservice.AlertServiceViewModel;

public abstract class ToolbarListBinding9 extends androidx.databinding.ViewDataBinding {

    public final RecyclerView list;
    public final Button actionButton;
    public final Toolbar toolbar;
    public AlertServiceViewModel viewModel;
    public static final int DEFAULT_ID = 0;
    public ToolbarListBinding9(View root, Button actionButton, Toolbar toolbar, RecyclerView list, Object obj) {
        super(1, root, obj);

        this.list = list;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AlertServiceViewModel viewmodel);
}
