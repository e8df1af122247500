package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import hmns.global.ui.pages.main.UxPollingSnackbar;
import hmns.global.ui.utils.SwipeViewPager;

/**
 * The main tab screen's binding base (MainTabBinding) under the name its implementing binding
 * extends: the tabs, the remote button, the polling animation and snackbar, the content and the
 * page pager, and the main view model.
 */
public abstract class AbstractRemotePollingBinding extends MainTabBinding {

    protected AbstractRemotePollingBinding(Object bindingComponent, View root, TabLayout tabLayout,
            ImageView logoImage, LottieAnimationView lottieView, UxPollingSnackbar pollingSnackbar,
            ConstraintLayout contentLayout, SwipeViewPager viewPager) {
        super(bindingComponent, root, tabLayout, logoImage, lottieView, pollingSnackbar, contentLayout, viewPager);
    }
}
