/*
 * Holds the views and nested bindings of the main status screen as final fields, plus a view model
 * slot that concrete subclasses fill through setViewModel. The static inflate overloads build a
 * binding from one fixed layout, and the extra getters return some of the same fields under other
 * names, so a getter and its field always refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

import hmns.global.ui.common.UxSwipeRefreshLayout;
import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.status.UxMainBannerView;

import app.mainstatus.MainStatusViewModel;

public abstract class MainFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final UxMainBannerView bannerView;
    public final NestedScrollView scrollView;
    public final UxSwipeRefreshLayout refreshLayout;
    public final MaterialCardView topCard;
    public final ListBinding3 headerBinding;
    public final MaterialCardView secondCard;
    public final ConstraintLayout contentLayout;
    public final PageIndicatorView pageIndicator;
    public final ViewPager viewPager;
    public final TextView titleText;
    public final ToggleImagesBinding toggleBinding;
    public final StatusItemBinding3 firstStatus;
    public final ChartBinding3 chartBinding;
    public final IconTextBinding iconTextBinding;
    public final RecyclerView recyclerView;
    public final StatusSimpleBinding profileBinding;
    public final MultiCardBinding multiCardBinding;
    public final StatusItemBinding3 secondStatus;
    public final NoticeBinding2 noticeBinding;
    public final BaseTextBinding textBinding;
    public final UxMainAppBar appBar;
    /**
     * Left unset by the constructor, so it reads null until something assigns it.
     */
    public MainStatusViewModel mViewModel;

    public static final int NO_ID = 0;

    /**
     * Stores every argument as given with no null checks; topCard and secondCard, and firstStatus
     * and secondStatus, share a type, so swapping either pair at a call site compiles and silently
     * binds the wrong view.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, UxMainBannerView bannerView, NestedScrollView scrollView, UxSwipeRefreshLayout refreshLayout, MaterialCardView topCard, ListBinding3 headerBinding, MaterialCardView secondCard, ConstraintLayout contentLayout, PageIndicatorView pageIndicator, ViewPager viewPager, TextView titleText, ToggleImagesBinding toggleBinding, StatusItemBinding3 firstStatus, ChartBinding3 chartBinding, IconTextBinding iconTextBinding, RecyclerView recyclerView, StatusSimpleBinding profileBinding, MultiCardBinding multiCardBinding, StatusItemBinding3 secondStatus, NoticeBinding2 noticeBinding, BaseTextBinding textBinding, UxMainAppBar appBar) {
        super(35, _root, _bindingComponent);
        this.bannerView = bannerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.topCard = topCard;
        this.headerBinding = headerBinding;
        this.secondCard = secondCard;
        this.contentLayout = contentLayout;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.toggleBinding = toggleBinding;
        this.firstStatus = firstStatus;
        this.chartBinding = chartBinding;
        this.iconTextBinding = iconTextBinding;
        this.recyclerView = recyclerView;
        this.profileBinding = profileBinding;
        this.multiCardBinding = multiCardBinding;
        this.secondStatus = secondStatus;
        this.noticeBinding = noticeBinding;
        this.textBinding = textBinding;
        this.appBar = appBar;
    }

    /**
     * Abstract here; storing the model and any rebind are left to the concrete subclass.
     */
    public abstract void setViewModel(MainStatusViewModel mainStatusViewModel);

    /** Inflates ux_fragment_main_status (2131558641) into a new binding. */
    public static MainFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static MainFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Both overloads end here; parent and attachToParent pass through unchanged with the
        // layout id.
        return androidx.databinding.f_2.a(inflater, 2131558641, parent, attachToParent);
    }

    /** The status screen's feature list and its dash cam card under the names the screen uses. */
    public RecyclerView getFeatureList() {
        // Returns the recyclerView field itself, so an adapter set through either name lands on
        // one list.
        return recyclerView;
    }

    public MaterialCardView getStatusZalvoNoView() {
        // Returns secondCard, the same card exposed as a public field.
        return secondCard;
    }

    /** The included car view (base image and animation image) under the status screen's name. */
    public ToggleImagesBinding getCarView() {
        // Same object as toggleBinding; the field is final, so this alias never drifts from it.
        return toggleBinding;
    }

    /** The included panel block (profileBinding) under the name the status screen gives its map panel. */
    public StatusSimpleBinding getMapBinding() {
        // Aliases profileBinding rather than a separate include.
        return profileBinding;
    }

    /** The included chart block under the name the status screen gives its tab; its icon item holds the tab label. */
    public ChartBinding3 getTabBinding() {
        // Returns chartBinding unchanged; callers reaching its icon item touch the same views as
        // chartBinding's users.
        return chartBinding;
    }
}
