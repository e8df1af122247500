package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import hmns.global.ui.pages.main.UxPollingSnackbar;
import hmns.global.ui.utils.SwipeViewPager;
import main.MainViewModel;

/**
 * The remote control polling panel: its tabs, logo, animation, snackbar, content layout and pager, and
 * the main view model bound to them; the subclass shows the model's remote item.
 */
public abstract class AbstractRemotePollingBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ImageView logoImage;
    public final LottieAnimationView lottieView;
    public final UxPollingSnackbar pollingSnackbar;
    public final ConstraintLayout contentLayout;
    public final SwipeViewPager viewPager;

    /** The bound view model (null until set). */
    public MainViewModel mViewModel;

    protected AbstractRemotePollingBinding(Object bindingComponent, View root, TabLayout tabLayout,
            ImageView logoImage, LottieAnimationView lottieView, UxPollingSnackbar pollingSnackbar,
            ConstraintLayout contentLayout, SwipeViewPager viewPager) {
        super(1, root, bindingComponent);
        this.tabLayout = tabLayout;
        this.logoImage = logoImage;
        this.lottieView = lottieView;
        this.pollingSnackbar = pollingSnackbar;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(MainViewModel viewModel);
}
