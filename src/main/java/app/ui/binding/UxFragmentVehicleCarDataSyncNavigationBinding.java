/*
 * Binding for a screen with a ViewPager2, a Toolbar and a TabLayout that binds no data. J only
 * clears the dirty flags, U ignores every change, and c0 accepts two variable ids by casting their
 * values without storing them. The one-argument constructor finds the views from the root through
 * VIEW_IDS and requests an initial bind; the five-argument constructor only forwards its views to
 * the superclass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.mainmap.MainMapViewModel2;
import app.peldeza.TwoLiveDataViewModel;

public final class UxFragmentVehicleCarDataSyncNavigationBinding extends ViewPagerTabsBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361944, 1);
        VIEW_IDS.put(2131363660, 2);
        VIEW_IDS.put(2131363673, 3);
        VIEW_IDS.put(2131362398, 4);
        VIEW_IDS.put(2131363036, 5);
    }

    public long dirtyFlags = 0;

    /** The binding of ux_fragment_vehicle_car_data_sync_navigation (the backup's navigation data screen). */
    public UxFragmentVehicleCarDataSyncNavigationBinding(View view) {
        // The private constructor reads indices 2, 3 and 5 of the returned array.
        this(view, androidx.databinding.x_2.T(view, 6, null, VIEW_IDS));
    }

    private UxFragmentVehicleCarDataSyncNavigationBinding(View view, Object[] views) {
        // Slot 3 goes in as the pager, slot 2 as the toolbar and slot 5 as the tabs.
        super(null, view, (ViewPager2) views[3], (Toolbar) views[2], (TabLayout) views[5]);
        // Clears the tag on the root view that was passed in.
        view.setTag(null);
        b0(view);
        R();
    }

    /**
     * Unlike the View constructor, this one clears no tags and calls neither b0 nor R, so
     * dirtyFlags stays 0 and O returns false until R runs.
     */
    public UxFragmentVehicleCarDataSyncNavigationBinding(Object bindingComponent, View view,
                        ViewPager2 viewPager2, Toolbar toolbar, TabLayout tabs) {
        super(bindingComponent, view, viewPager2, toolbar, tabs);
    }

    // Nothing is bound here; only the pending flags are cleared
    @Override
    public final void J() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // 4 is assigned over any earlier bits; in this class the value matters only as
            // non-zero for O.
            dirtyFlags = 0x4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean variableSet = true;
        // The variables are only type-checked; nothing uses them
        if (160 == variableId) {
            TwoLiveDataViewModel twoLiveDataViewModel = (TwoLiveDataViewModel) value;
        } else if (74 == variableId) {
            MainMapViewModel2 mainDataViewModel = (MainMapViewModel2) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
