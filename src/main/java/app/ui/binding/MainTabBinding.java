/*
 * Holds the tabbed main screen's views as final fields and a view model slot filled by subclasses
 * through setViewModel; the inflate overloads build it from one fixed layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import hmns.global.ui.pages.main.UxPollingSnackbar;
import hmns.global.ui.utils.SwipeViewPager;

import main.MainViewModel;

public abstract class MainTabBinding extends androidx.databinding.ViewDataBinding {
    public final TabLayout tabLayout;
    public final ImageView logoImage;
    public final LottieAnimationView loadingAnimation;
    public final UxPollingSnackbar pollingSnackbar;
    public final ConstraintLayout contentLayout;
    public final SwipeViewPager pager;
    /**
     * Null after construction; the constructor never touches it.
     */
    public MainViewModel mViewModel;

    public static final int NO_ID = 0;

    /**
     * Assigns each view reference as passed, with no null checks or checks beyond the parameter
     * types.
     */
    public MainTabBinding(Object _bindingComponent, View _root, TabLayout tabLayout, ImageView logoImage, LottieAnimationView loadingAnimation, UxPollingSnackbar pollingSnackbar, ConstraintLayout contentLayout, SwipeViewPager pager) {
        super(1, _root, _bindingComponent);
        this.tabLayout = tabLayout;
        this.logoImage = logoImage;
        this.loadingAnimation = loadingAnimation;
        this.pollingSnackbar = pollingSnackbar;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

    public abstract void setViewModel(MainViewModel mainViewModel);

    /** Inflates ux_fragment_main (2131558616) into a new binding. */
    public static MainTabBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static MainTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout id and both arguments go straight through; nothing is cached between calls.
        return androidx.databinding.f_2.a(inflater, 2131558616, parent, attachToParent);
    }

    /** The floating remote button (it shows the selected remote's icon; a tap expands it). */
    public ImageView getRemoteFloatingButton() {
        // Returns logoImage itself, so changes made through either name affect one view.
        return logoImage;
    }
}
