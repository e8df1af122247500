/*
 * Abstract binding holder for a screen with an app bar and toolbar, an included alert-interval
 * item, an action button and a scrolling item list, plus a nullable TimeFenceAlertViewModel page.
 * Subclasses implement setPage, and getPage reads back the public viewModel field, so the two
 * agree only when a subclass stores the page there. The static inflate pair builds an instance
 * from one fixed layout resource by returning the result of f_2.a directly as this type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import alertservice.TimeFenceAlertViewModel;

public abstract class AppBarListBinding extends x_2 {
    /**
     * The included alert-interval item is held as its own binding object, not as a plain view.
     */
    public final UxItemAlertIntervalBinding actionBar;

    public final AppCompatButton actionButton;

    public final RecyclerView itemList;

    public final NestedScrollView scrollContainer;

    public final Toolbar toolbar;

    public final AppBarLayout appBar2;

    public TimeFenceAlertViewModel viewModel;

    public static final int DEFAULT_ID = 0;

    public AppBarListBinding(
            final Object bindingComponent, final View root, final UxItemAlertIntervalBinding actionBar,
            final AppCompatButton actionButton, final RecyclerView itemList,
            final NestedScrollView scrollContainer, final Toolbar toolbar,
            final AppBarLayout appBar2 ) {
        super( 0x3, root, bindingComponent );
        this.actionBar = actionBar;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.scrollContainer = scrollContainer;
        this.toolbar = toolbar;
        this.appBar2 = appBar2;
    }

    public abstract void setPage( @Nullable final TimeFenceAlertViewModel page );

    /** Inflates the screen's layout (ux layout 2131558687) into a new binding. */
    public static AppBarListBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and false for attachToParent, so the caller decides where
        // the returned root goes.
        return inflate(inflater, null, false);
    }

    public static AppBarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558687, parent, attachToParent);
    }

    /** The page set by setPage (read back as the binding's page property). */
    @Nullable
    public TimeFenceAlertViewModel getPage() {
        // Returns whatever viewModel holds, which is null while nothing has been stored.
        return viewModel;
    }
}
