/*
 * Declares the abstract data binding for a search-detail screen. The screen holds a charge-station
 * filter view, a detail pager, back and close buttons, an overlay, a title, an icon and a nested
 * SortItemBinding. The constructor stores each view handed to it, and a subclass implements
 * setViewModel for the PeldeZaSearchDetailViewModel. The two static inflate methods build the
 * binding from its layout resource, and the one-argument form delegates to the three-argument one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.map.detail.PeldeZaSearchDetailViewModel;
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailCustomViewPager;

public abstract class ChargeStationFilterBinding4 extends x_2
{
    public final ImageView backButton;
    public final ImageView closeButton;
    public final PeldeZaSearchDetailCustomViewPager detailPager;
    public final ImageView iconView;
    public final PeldeZaChargeStationFilterView chargeStationFilter;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final View overlayView;
    /**
     * This is typed as a binding class, not a view, so this screen reaches that part of the layout
     * through another binding.
     */
    public final SortItemBinding tabPager;
    public PeldeZaSearchDetailViewModel viewModel;
    public static final int defaultVisibility;
    
    /**
     * The parameter order differs from the field order, with the filter view first, so callers
     * must follow this signature rather than the field list.
     */
    public ChargeStationFilterBinding4(final Object o, final View view, final PeldeZaChargeStationFilterView chargeStationFilter, final ImageView closeButton, final ImageView backButton, final PeldeZaSearchDetailCustomViewPager detailPager, final View overlayView, final SortItemBinding tabPager, final TextView titleText, final ImageView iconView, final ConstraintLayout rootLayout) {
        super(10, view, o);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.detailPager = detailPager;
        this.overlayView = overlayView;
        this.tabPager = tabPager;
        this.titleText = titleText;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.chargeStationFilter = chargeStationFilter;
    }
    
    public abstract void setViewModel(final PeldeZaSearchDetailViewModel p0);
    
    static {
        defaultVisibility = 0;
    }

    /** Inflates the screen's layout (ux layout 2131558654) into a new binding. */
    public static ChargeStationFilterBinding4 inflate(android.view.LayoutInflater inflater) {
        // Uses no parent and false for attachToParent; callers that need a parent use the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    public static ChargeStationFilterBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558654, parent, attachToParent);
    }
}
