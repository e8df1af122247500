/*
 * Maps layout ids to data-binding classes for two debug layouts and lists the other mappers to
 * consult. The table built in the static block drives b and c. b checks the view's tag against the
 * layout's expected tag and builds the matching binding. c throws only for an untagged first view
 * of a known layout, and d turns a name into an id through ViewIdMap.
 */
package hmns.global.mobile;

import mapper.ViewIdMap;

import binding.DebugActivityBinding;
import binding.DebugItemBinding;

import app.zalvono.callbacks.MessageFormatter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to 1 for debug_activity or 2 for debug_item; an unmapped id reads
     * as 0.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.debug_activity, 1);
        layoutIds.put(R.layout.debug_item, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List a() {
        // Sized for at most three mappers; the third is present only when its class loads.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new hmns.global.ui.DataBinderMapperImpl());
        // The databinding package's mapper, by name as the merged mappers load feature mappers,
        // so that this mapper builds without it.
        try {
            arrayList.add(Class.forName("databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // that package is not in this build
        }
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding b(View view, int i) {
        // A layout id from another module reads as 0 here, so this mapper returns null and leaves
        // that layout to the other mappers.
        int layoutType = layoutIds.get(i);
        if (layoutType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag written into the inflated layout, such as layout/debug_item_0, is what confirms
        // which layout variant this view came from.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutType == 1) {
            if ("layout/debug_activity_0".equals(tag)) {
                // Bound views: 0 = root layout, 1 = toolbar, 2 = list
                Object[] views = ViewDataBinding.T(view, 3, null, DebugActivityBinding.viewIds);
                DebugActivityBinding binding = new DebugActivityBinding(null, view, (RecyclerView) views[2], (Toolbar) views[1]);
                binding.dirtyFlags = -1L;
                ((CoordinatorLayout) views[0]).setTag(null);
                binding.b0(view);
                binding.R();
                return binding;
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for debug_activity is invalid. Received: "));
        } else if (layoutType == 2) {
            if ("layout/debug_item_0".equals(tag)) {
                return new DebugItemBinding(view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for debug_item is invalid. Received: "));
        } else {
            return null;
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding c(View[] views, int i) {
        // An empty array gives null; otherwise the result is null unless the layout is mapped and
        // the first view lacks a tag, which throws.
        if (views.length != 0) {
            if (layoutIds.get(i) <= 0 || views[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int d(String str) {
        Integer num;
        // A null name, or one missing from ViewIdMap.keys, yields 0.
        if (str == null || (num = ViewIdMap.keys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
