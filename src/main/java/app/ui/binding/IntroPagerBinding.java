/*
 * Holds the views of a pager layout, namely an action button, a line page indicator and a
 * ViewPager2, for subclasses that bind a MainHomeViewModel. Two inflate overloads create it from a
 * fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.x_2;
import androidx.viewpager2.widget.ViewPager2;

import app.main2.MainHomeViewModel;
import hmns.global.ui.common.UxLinePageIndicatorView;

public abstract class IntroPagerBinding extends x_2 {
    public static final int ROOT_TAG;
    public MainHomeViewModel viewModel;

    public abstract void setViewModel(MainHomeViewModel mainHomeViewModel);
    public final Button actionButton;

    public final UxLinePageIndicatorView pageIndicator;

    public final ViewPager2 viewPager;

    /**
     * Passes 0 as the superclass's first argument before storing the three views.
     */
    public IntroPagerBinding(Object obj, View view, Button button, UxLinePageIndicatorView uxLinePageIndicatorView, ViewPager2 viewPager2) {
        super(0, view, obj);
        this.actionButton = button;
        this.pageIndicator = uxLinePageIndicatorView;
        this.viewPager = viewPager2;
    }

    static {
        ROOT_TAG = 0;
    }

    /** Inflates ux_view_main_home_change_vehicle (2131558889) into a new binding. */
    public static IntroPagerBinding inflate(android.view.LayoutInflater inflater) {
        // Uses no parent and attachToParent false, so the inflated view is not added to any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static IntroPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558889, parent, attachToParent);
    }

    /** The page indicator under the name the change-vehicle dialog uses. */
    public UxLinePageIndicatorView getIndicator() {
        // Returns the same object as pageIndicator, so both names reach one view.
        return pageIndicator;
    }
}
