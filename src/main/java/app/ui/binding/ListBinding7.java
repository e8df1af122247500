/*
 * Declares an abstract binding that holds a list screen's three buttons, check box, container,
 * recycler list and toolbar. Setting the SearchNaviSyncViewModel state is left to a subclass, and
 * the inflate helpers delegate to f_2.a with a fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.map.favorite.SearchNaviSyncViewModel;

public abstract class ListBinding7 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final Button actionButton;
    public final Button cancelButton;
    public final Button startButton;
    public final ConstraintLayout container;
    public final RecyclerView itemList;
    public final Toolbar toolbar;
    public SearchNaviSyncViewModel state;
    public final CheckBox selectBox;

    /**
     * The arguments are not in field order: button becomes startButton, button2 cancelButton,
     * recyclerView itemList, checkBox selectBox, constraintLayout container and button3
     * actionButton; state is not assigned here.
     */
    public ListBinding7(Object obj, View view, Button button, Button button2, RecyclerView recyclerView, CheckBox checkBox, ConstraintLayout constraintLayout, Button button3, Toolbar toolbar) {
        super(4, view, obj);
        this.startButton = button;
        this.cancelButton = button2;
        this.itemList = recyclerView;
        this.selectBox = checkBox;
        this.container = constraintLayout;
        this.actionButton = button3;
        this.toolbar = toolbar;
    }

    public abstract void setState(SearchNaviSyncViewModel searchNaviSyncViewModel);

    /** Inflates the screen's layout (ux layout 2131558658) into a new binding. */
    public static ListBinding7 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558658, parent, attachToParent);
    }
}
