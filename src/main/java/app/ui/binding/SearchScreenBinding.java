/*
 * Abstract binding for a search screen: a coordinator layout, constraint root, toolbar, back and
 * search buttons, an EditText and an included IconLabelBinding, with a CarDataItemViewModel set by
 * subclasses. The constructor only stores the views, and the static inflate methods build the
 * binding from one layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.peldeza.CarDataItemViewModel;

public abstract class SearchScreenBinding extends androidx.databinding.x_2 {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public final CoordinatorLayout coordinatorLayout;

    public CarDataItemViewModel viewModel;

    public final Button searchButton;

    public final ImageButton backButton;

    public final IconLabelBinding iconLabel;

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    public final EditText searchInput;

    /**
     * Argument order differs from field order, starting with the back button and the included icon
     * label binding; callers must match it.
     */
    public SearchScreenBinding(Object bindingComponent, View root, ImageButton imageButton, IconLabelBinding iconLabelBinding, CoordinatorLayout coordinatorLayout,
                               Button button, Toolbar toolbar, ConstraintLayout constraintLayout, EditText editText) {
        super(2, root, bindingComponent);
        this.backButton = imageButton;
        this.iconLabel = iconLabelBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.searchButton = button;
        this.toolbar = toolbar;
        this.rootLayout = constraintLayout;
        this.searchInput = editText;
    }

    public abstract void setViewModel(CarDataItemViewModel carDataItemViewModel);

    /** Inflates the screen's layout (ux layout 2131558697) into a new binding. */
    public static SearchScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static SearchScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558697, parent, attachToParent);
    }
}
