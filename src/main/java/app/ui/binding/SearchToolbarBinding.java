package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import externalservice.ServiceCredentialsViewModel;

/**
 * Abstract binding for a toolbar with search and title inputs and two buttons. The concrete
 * subclass implements setViewModel for a ServiceCredentialsViewModel.
 */
public abstract class SearchToolbarBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ServiceCredentialsViewModel mViewModel;
    public final EditText searchInput;
    public final AppCompatButton primaryButton;
    public final Button secondaryButton;
    public final EditText titleInput;
    public final ConstraintLayout contentLayout;
    public final Toolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * View references are assigned once here and are final, so they cannot be swapped later.
     */
    public SearchToolbarBinding(Object bindingComponent, View root, EditText searchInput, AppCompatButton primaryButton, Button secondaryButton, EditText titleInput, ConstraintLayout contentLayout, Toolbar toolbar) {
        super(2, root, bindingComponent);
        this.searchInput = searchInput;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleInput = titleInput;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(ServiceCredentialsViewModel ViewModel)
    ;

    /** Inflates ux_fragment_external_service_i_cloud (layout 2131558594) into a new binding. */
    public static SearchToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558594, parent, attachToParent);
    }

    public ServiceCredentialsViewModel getViewModel() {
        return mViewModel;
    }

    /** The toolbar, under the name the service pages read. */
    public Toolbar getToolbarFrag() {
        return toolbar;
    }

    /** The page's content layout, whose size the keyboard listener watches. */
    public ConstraintLayout getRootLayout() {
        return contentLayout;
    }
}
