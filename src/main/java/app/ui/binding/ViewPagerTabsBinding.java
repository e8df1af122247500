package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for a toolbar, a TabLayout and a ViewPager2. The constructor takes the pager first,
 * unlike the field order.
 */
public abstract class ViewPagerTabsBinding extends x_2 {
    public static final int NO_ID = 0;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager2 viewPager;

    public ViewPagerTabsBinding(Object obj, View view, ViewPager2 viewPager, Toolbar toolbar, TabLayout tabLayout) {
        super(0, view, obj);
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
    }

    /** Inflates the screen's layout (ux layout 2131558694) into a new binding. */
    public static ViewPagerTabsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPagerTabsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558694, parent, attachToParent);
    }

    /** The page's view model and the shared map view model, kept with the binding for the page (no view of this layout binds them). */
    public app.peldeza.TwoLiveDataViewModel viewModel;
    public Object sharedViewModel;
}
