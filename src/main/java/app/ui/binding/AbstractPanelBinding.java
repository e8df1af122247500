/*
 * Base for the charger station filter panel binding: it keeps four included section bindings, each
 * of a different binding type, the three divider views between them, and a nullable
 * ChargerStationFilterViewModel that the concrete subclass receives through setModel. Instances
 * come from inflate.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chargestation.filter.ChargerStationFilterViewModel;

public abstract class AbstractPanelBinding extends ViewDataBinding {
    public static final int sDefaultVisibility;

    @NonNull

    public final RecyclerSectionBinding firstBlock;

    @NonNull

    public final View firstDivider;

    @NonNull

    public final TextPairBinding fourthBlock;

    @Nullable
    public ChargerStationFilterViewModel model;

    @NonNull

    public final RecyclerScreenBinding secondBlock;

    @NonNull

    public final View secondDivider;

    @NonNull

    public final RecyclerLayoutBinding thirdBlock;

    @NonNull

    public final View thirdDivider;

    static {
        sDefaultVisibility = 0;
    }

    public abstract void setModel(@Nullable ChargerStationFilterViewModel model);

    /**
     * The second argument is the root view, and the sub-bindings come before the dividers; the
     * count 6 given to ViewDataBinding is the number of observable local fields the concrete
     * binding may register.
     */
    public AbstractPanelBinding(Object obj, View view, RecyclerSectionBinding firstBlock, RecyclerScreenBinding secondBlock, RecyclerLayoutBinding thirdBlock, View firstDivider, View secondDivider, View thirdDivider, TextPairBinding fourthBlock) {
        super(obj, view, 6);
        this.firstBlock = firstBlock;
        this.secondBlock = secondBlock;
        this.thirdBlock = thirdBlock;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthBlock = fourthBlock;
    }

    /** Inflates ux_view_charge_station_filter_all_type (layout 2131558856) into a new binding. */
    public static AbstractPanelBinding inflate(android.view.LayoutInflater inflater) {
        // Uses a null parent and no attach, leaving the caller to add the root view.
        return inflate(inflater, null, false);
    }

    public static AbstractPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558856, parent, attachToParent);
    }
}
