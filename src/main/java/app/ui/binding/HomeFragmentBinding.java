/*
 * Abstract binding for the home screen that holds its app bar, banner view, slider, scroll
 * container, recycler list, three cards and six included sub-bindings: five single-line list rows
 * and one tab title. The constructor only copies each argument into its matching final field. The
 * one bound variable is homeState, a RemoteViewModel, whose setter a subclass must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import hmns.global.ui.pages.common.UxClickableSliderView;
import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.status.UxMainBannerView;

import app.remote.model.RemoteViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final UxViewListSingleLine04Binding bannerBottomView;

    public final UxViewListSingleLine04Binding bannerMiddleView;
    public final UxViewListSingleLine04Binding bannerTopView;

    public final NestedScrollView scrollContainer;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final RecyclerView recyclerList;
    public final UxViewListSingleLine04Binding sectionOne;
    public final UxViewListSingleLine04Binding sectionTwo;
    public final UxClickableSliderView sliderView;

    /**
     * Despite its sequence name, sectionThree holds a tab-title binding, not a list-row binding
     * like sectionOne and sectionTwo.
     */
    public final UxViewMainTabTitleBinding sectionThree;
    public RemoteViewModel homeState;
    public final UxMainAppBar appBarView;
    public final UxMainBannerView mainBanner;
    /**
     * Five UxViewListSingleLine04Binding and three MaterialCardView parameters share types, so a swapped
     * argument still compiles. The order is top, middle and bottom banner, then cardOne,
     * sectionOne, cardTwo, cardThree, sectionTwo.
     */
    public HomeFragmentBinding(Object obj, View view, UxViewListSingleLine04Binding bannerTopBinding, UxViewListSingleLine04Binding bannerMiddleBinding, UxViewListSingleLine04Binding bannerBottomBinding, UxMainBannerView uxMainBannerView, MaterialCardView cardOne, UxViewListSingleLine04Binding sectionOneBinding, MaterialCardView cardTwo, NestedScrollView scrollContainer, RecyclerView recyclerView, MaterialCardView cardThree, UxViewListSingleLine04Binding sectionTwoBinding, UxViewMainTabTitleBinding sectionThreeBinding, UxClickableSliderView clickableSliderView, UxMainAppBar uxMainAppBar) {
        super(19, view, obj);
        this.bannerTopView = bannerTopBinding;

        this.bannerMiddleView = bannerMiddleBinding;
        this.bannerBottomView = bannerBottomBinding;

        // mainBanner is a plain view, not a binding, yet it arrives between the banner bindings
        // and cardOne in the argument list.
        this.mainBanner = uxMainBannerView;
        this.cardOne = cardOne;

        this.sectionOne = sectionOneBinding;

        this.cardTwo = cardTwo;
        this.scrollContainer = scrollContainer;

        this.recyclerList = recyclerView;
        this.cardThree = cardThree;

        this.sectionTwo = sectionTwoBinding;

        this.sectionThree = sectionThreeBinding;

        this.sliderView = clickableSliderView;
        this.appBarView = uxMainAppBar;
    }

    public abstract void setHomeState(RemoteViewModel remoteViewModel);

}
