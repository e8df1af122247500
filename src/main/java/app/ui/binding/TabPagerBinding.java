/*
 * Holds the eleven view references of a tabbed layout, including two RecyclerViews, a ViewPager2,
 * a TabLayout and an EditText, plus a MainMapViewModel2 field. The inflate methods build an
 * instance from one fixed layout resource. Three getters return existing fields under other names;
 * they add no state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.mainmap.MainMapViewModel2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends x_2 {
    /**
     * Always 0, set once in the static block.
     */
    public static final int DEFAULT_ID;
    /**
     * Left null by the constructor and never read in this class. Subclasses must implement
     * setViewModel.
     */
    public MainMapViewModel2 viewModel;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final ImageView badge;
    public final TextView titleView;
    public final RecyclerView tabList;
    public final EditText searchInput;
    public final TextView counter;
    public final ConstraintLayout contentContainer;
    public final ViewPager2 viewPager;
    public final ConstraintLayout bottomContainer;
    public final TabLayout tabLayout;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * All eleven views are stored as given. The 2 is passed to the superclass constructor
     * unchanged.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, ImageView icon, RecyclerView recyclerView, ImageView badge, TextView titleView, RecyclerView tabList, EditText searchInput, TextView counter, ConstraintLayout contentContainer, ViewPager2 viewPager, ConstraintLayout bottomContainer, TabLayout tabLayout) {
        super(2, _root, _bindingComponent);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.badge = badge;
        this.titleView = titleView;
        this.tabList = tabList;
        this.searchInput = searchInput;
        this.counter = counter;
        this.contentContainer = contentContainer;
        this.viewPager = viewPager;
        this.bottomContainer = bottomContainer;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(MainMapViewModel2 viewModel);

    /** Inflates the screen's layout (ux layout 2131558653) into a new binding. */
    public static TabPagerBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the caller must attach the root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558653, parent, attachToParent);
    }

    // The map search screen's names: the search field, the root (watched for the keyboard) and the list
    // area below the tabs.
    public EditText getMapSearchEditTextView() {
        // Same object as searchInput, so changes made through either reference affect the one
        // view.
        return searchInput;
    }

    public ConstraintLayout getRootLayout() {
        return contentContainer;
    }

    /**
     * contentContainer and bottomContainer are both ConstraintLayouts, so swapping these two
     * getters would still compile. Which view each name returns is decided only here.
     */
    public ConstraintLayout getListContainer() {
        return bottomContainer;
    }
}
