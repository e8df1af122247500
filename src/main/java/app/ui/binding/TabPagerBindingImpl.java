package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.mainmap.MainMapViewModel2;

import com.google.android.material.tabs.TabLayout;

import hmns.global.mobile.R;

/**
 * The map search screen (ux_fragment_map_search): its views found by id; the view model is held for the screen,
 * the layout binds no expression of it.
 */
public final class TabPagerBindingImpl extends TabPagerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.map_search_icon, 1);
        VIEW_IDS.put(R.id.map_search_categories, 2);
        VIEW_IDS.put(R.id.map_search_badge, 3);
        VIEW_IDS.put(R.id.map_search_title, 4);
        VIEW_IDS.put(R.id.map_search_suggestions, 5);
        VIEW_IDS.put(R.id.map_search_input, 6);
        VIEW_IDS.put(R.id.map_search_counter, 7);
        VIEW_IDS.put(R.id.map_search_bar, 8);
        VIEW_IDS.put(R.id.map_search_pager, 9);
        VIEW_IDS.put(R.id.map_search_lists, 10);
        VIEW_IDS.put(R.id.map_search_tabs, 11);
    }

    public TabPagerBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 12, null, VIEW_IDS));
    }

    private TabPagerBindingImpl(View root, Object[] views) {
        super(null, root, (ImageView) views[1], (RecyclerView) views[2], (ImageView) views[3], (TextView) views[4],
                (RecyclerView) views[5], (EditText) views[6], (TextView) views[7], (ConstraintLayout) views[8],
                (ViewPager2) views[9], (ConstraintLayout) views[10], (TabLayout) views[11]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(MainMapViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
