package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

import app.binding.AppUtils;
import app.mainstatus.BannerStatus;
import app.mainstatus.FineDustState;
import app.mainstatus.MainStatusViewModel;

import hmns.global.ui.R;
import hmns.global.ui.common.UxSwipeRefreshLayout;
import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.status.UxMainBannerView;

/**
 * The status tab (ux_fragment_main_status). Slots by tag: 1 banner, 2 scroll view, 3 refresh
 * layout, 4 title card, 5 dash cam card, 6 content block, 7 its column, 8 pager indicator, 9
 * cluster pager, 10 title, 11 feature grid, 12 app bar; includes in the column: 13 header card,
 * 14 car view, 15 fine dust chart, 16 vehicle panel, 17 tab title. The layout holds no status
 * items, icon text, summary or notice blocks, so those includes stay null.
 * The view model's banner status shows or hides the banner; its fine dust state goes to the chart.
 */
public final class MainFragmentBindingImpl extends MainFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

    static {
        sIncludes.setArrays(7,
                new String[]{"ux_view_main_status_header", "ux_view_main_status_anim", "ux_view_main_status_fine_dust",
                        "ux_view_status_simple", "ux_view_main_tab_title"},
                new int[]{13, 14, 15, 16, 17},
                new int[]{R.layout.ux_view_main_status_header, R.layout.ux_view_main_status_anim,
                        R.layout.ux_view_main_status_fine_dust, R.layout.ux_view_status_simple, R.layout.ux_view_main_tab_title});
    }

    /** Bits: 0x1 bannerStatus changed, 0x2 fineDustLiveData changed, 0x4 view model set, 0x8 full rebind. */
    public long mDirtyFlags = -1L;

    private final LinearLayout mboundView7;

    public MainFragmentBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 18, sIncludes, null));
    }

    private MainFragmentBindingImpl(View root, Object[] bindings) {
        super(null, root, (UxMainBannerView) bindings[1], (NestedScrollView) bindings[2],
                (UxSwipeRefreshLayout) bindings[3], (MaterialCardView) bindings[4], (ListBinding3) bindings[13],
                (MaterialCardView) bindings[5], (ConstraintLayout) bindings[6], (PageIndicatorView) bindings[8],
                (ViewPager) bindings[9], (TextView) bindings[10], (ToggleImagesBinding) bindings[14], null,
                (ChartBinding3) bindings[15], null, (RecyclerView) bindings[11], (StatusSimpleBinding) bindings[16],
                null, null, null, (BaseTextBinding) bindings[17], (UxMainAppBar) bindings[12]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        for (int i = 1; i <= 12; i++) {
            if (i != 7) {
                ((View) bindings[i]).setTag(null);
            }
        }
        this.headerBinding.m = this;
        this.toggleBinding.m = this;
        this.chartBinding.m = this;
        this.profileBinding.m = this;
        this.textBinding.m = this;
        b0(root);
        R();
    }

    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.headerBinding.R();
        this.toggleBinding.R();
        this.chartBinding.R();
        this.profileBinding.R();
        this.textBinding.R();
        W();
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerBinding.O() || this.toggleBinding.O() || this.chartBinding.O()
                || this.profileBinding.O() || this.textBinding.O();
    }

    @Override
    public void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.headerBinding.a0(lifecycleOwner);
        this.toggleBinding.a0(lifecycleOwner);
        this.chartBinding.a0(lifecycleOwner);
        this.profileBinding.a0(lifecycleOwner);
        this.textBinding.a0(lifecycleOwner);
    }

    @Override
    public boolean c0(int variableId, Object variable) {
        if (variable == null || variable instanceof MainStatusViewModel) {
            setViewModel((MainStatusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainStatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        W();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainStatusViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xdL) != 0L) {
            androidx.lifecycle.z_2 bannerData = viewModel != null ? viewModel.getBannerStatus() : null;
            d0(0, bannerData);
            BannerStatus banner = bannerData != null ? (BannerStatus) bannerData.d() : null;
            AppUtils.setVisibleOrGone(this.bannerView, banner != null);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            androidx.lifecycle.z_2 dustData = viewModel != null ? viewModel.getFineDustLiveData() : null;
            d0(1, dustData);
            this.chartBinding.setChartData(dustData != null ? (FineDustState) dustData.d() : null);
        }
        this.headerBinding.executeBindingsInternal();
        this.toggleBinding.executeBindingsInternal();
        this.chartBinding.executeBindingsInternal();
        this.profileBinding.executeBindingsInternal();
        this.textBinding.executeBindingsInternal();
    }
}
