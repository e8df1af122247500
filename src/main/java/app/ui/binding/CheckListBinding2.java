/*
 * Abstract binding for a list screen with a header check box, a toolbar, a title, an action button
 * and a RecyclerView. The constructor stores the views, and the view model field is filled only
 * through a subclass's setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvono.events.UxZalvoNoViewModel;

/**
 * Abstract binding for a checkable list screen with a toolbar and an action button. It uses the
 * same UxZalvoNoViewModel type as CheckItemBinding rows.
 */
public abstract class CheckListBinding2 extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final AppCompatCheckBox checkBox;
    public final RecyclerView listView;
    public final Toolbar toolbar;
    public final Button actionButton;
    public final TextView titleText;
    public UxZalvoNoViewModel viewModel;
    
    /**
     * Parameter order (check box, list, button, title, toolbar) differs from field order, so
     * callers must follow the parameters.
     */
    public CheckListBinding2(final Object o, final View view, final AppCompatCheckBox checkBox, final RecyclerView listView, final Button actionButton, final TextView titleText, final Toolbar toolbar) {
        super(3, view, o);
        this.checkBox = checkBox;
        this.listView = listView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final UxZalvoNoViewModel p0);
}
