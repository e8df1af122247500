/*
 * Abstract binding for a toolbar and an ImageButton held as backButton; it stores both views and
 * leaves setNavigationItem, which takes a FenceListViewModel, to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import alertservice.FenceListViewModel;

public abstract class ToolbarBinding9 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageButton backButton;

    public FenceListViewModel navigationItem;
    public final Toolbar toolbar;

    public ToolbarBinding9(Object obj, View view, ImageButton imageButton, Toolbar toolbar) {
        super(0, view, obj);
        this.backButton = imageButton;
        this.toolbar = toolbar;
    }

    public abstract void setNavigationItem(FenceListViewModel fenceListViewModel);
}
