/*
 * Base for the main home screen binding: it holds fourteen view references set once in the
 * constructor, the nullable MainViewModel model, and accessors that expose some of those views
 * under the names the home page code uses. The concrete subclass implements setModel and does the
 * binding, and callers get an instance through inflate.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.main2.MainViewModel;
import hmns.global.ui.pages.common.CircularSeekBar;
import hmns.global.ui.pages.common.UxAlwaysFocusTextView;
import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.home.UxMainHomeVehicleStatusInfoView;
import hmns.global.ui.pages.main.status.UxMainBannerView;

public abstract class AbstractMainHomeBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;

    @NonNull

    public final UxMainAppBar appBar;

    @NonNull

    public final UxMainBannerView bannerView;

    @NonNull

    public final MaterialCardView cardView;

    @NonNull

    public final View dividerView;

    @NonNull

    public final ImageView iconView;

    @NonNull

    public final RecyclerView listView;

    @Nullable
    public MainViewModel model;

    @NonNull

    public final ImageView logoView;

    @NonNull

    public final ConstraintLayout rootLayout;

    @NonNull

    public final CircularSeekBar seekBar;

    @NonNull

    public final NestedScrollView scrollView;

    @NonNull

    public final UxMainHomeVehicleStatusInfoView statusInfoView;

    @NonNull

    public final View spacerView;

    @NonNull

    public final UxAlwaysFocusTextView ticker;

    @NonNull

    public final TextView titleView;

    static {
        sDefaultVisibility = 0;
    }

    /**
     * Implemented by the concrete subclass; null is allowed, as the annotation marks.
     */
    public abstract void setModel(@Nullable MainViewModel model);

    /**
     * The parameter order differs from the field order above, and each argument is assigned to the
     * field of the same name, so a subclass must pass the views in exactly this order. The count
     * 11 given to ViewDataBinding is the number of observable local fields the concrete binding
     * may register.
     */
    public AbstractMainHomeBinding(Object obj, View rootView, UxMainBannerView bannerView, View spacerView, ImageView logoView, TextView titleView, MaterialCardView cardView, RecyclerView listView, UxAlwaysFocusTextView ticker, NestedScrollView scrollView, CircularSeekBar seekBar, View dividerView, UxMainAppBar appBar, ImageView iconView, ConstraintLayout rootLayout, UxMainHomeVehicleStatusInfoView statusInfoView) {
        super(obj, rootView, 11);
        this.bannerView = bannerView;
        this.spacerView = spacerView;
        this.logoView = logoView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.listView = listView;
        this.ticker = ticker;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.dividerView = dividerView;
        this.appBar = appBar;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.statusInfoView = statusInfoView;
    }

    /** Inflates ux_fragment_main_home (2131558617) into a new binding. */
    public static AbstractMainHomeBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller adds the root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static AbstractMainHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the layout id and the arguments unchanged to f_2.a and returns its result as this
        // type.
        return androidx.databinding.f_2.a(inflater, 2131558617, parent, attachToParent);
    }

    /** The vehicle status block under the name the home page uses when it moves the block. */
    public UxMainHomeVehicleStatusInfoView getVehicleInfoLayout() {
        return statusInfoView;
    }

    /** The thin line drawn under the charge seek bar (shown and hidden together with it). */
    public View getSeekBarBaseLine() {
        return dividerView;
    }

    /** The vehicle image of the home screen's vehicle info block. */
    public ImageView getVehicleInfoImageView() {
        return iconView;
    }

    /** The home guide's picture (the vehicle image view, which the guide fills while it shows). */
    public ImageView getGuideImage() {
        // Returns the same iconView as getVehicleInfoImageView, so the guide and the vehicle info
        // block share one ImageView and whatever one sets on it the other sees.
        return iconView;
    }

    /** The home guide's small icon beside the title. */
    public ImageView getGuideIcon() {
        // The guide icon is logoView, not iconView.
        return logoView;
    }
}
