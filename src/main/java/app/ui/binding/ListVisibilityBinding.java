/*
 * Shows the search-result list of a MapSearchViewModel only when its results LiveData holds a
 * non-empty list, and otherwise makes the list INVISIBLE. setListViewModel and U mark dirty bits,
 * and J takes and clears them and recomputes the visibility when bit 1, 2 or 4 is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.explore.MapSearchViewModel;

public final class ListVisibilityBinding extends x_2 {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bits: 1 is a change in the search results, 2 a new view model and 4 a full rebind; 8 to 64
     * are only added to J's local copy. The constructor sets -1, and then R() replaces that with
     * 4.
     */
    public long dirtyFlags;

    public ListVisibilityBinding(@Nullable View root) {
        this(root, x_2.T(root, 2, null, null));
    }

    private ListVisibilityBinding(View root, Object[] bindings) {
        super(1, root, null);
        recyclerView = (RecyclerView) bindings[1];
        this.dirtyFlags = -1L;
        recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change made during binding stays
        // pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MapSearchViewModel vm = this.viewModel;
        List list = null;
        boolean empty = false;
        if ((dirtyFlags & 7L) != 0L) {
            z_2 searchResults = vm != null?vm.getSearchResults():null;
            // Index 0 is the local field id that U turns into bit 1.
            d0(0, searchResults);

            if (searchResults != null) {
                list = (List) searchResults.d();
            }

            empty = list == null;
            if((dirtyFlags & 7L) != 0L) {
                // A null list adds 64 and a non-null one 32; only 32 allows the isEmpty call
                // below.
                dirtyFlags |= empty?64L:32L;
            }
        }
        boolean isEmpty = ((dirtyFlags & 32L) != 0L && list != null)?list.isEmpty():false;
        boolean showList = false;
        if ((dirtyFlags & 7L) != 0L) {
            // null and [] both give showList false and INVISIBLE, which keeps the list's layout
            // space; [x] gives VISIBLE.
            showList = !(empty ? true : isEmpty);
            dirtyFlags |= showList?16L:8L;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.recyclerView.setVisibility(showList?View.VISIBLE:View.INVISIBLE);
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        W();
    }

    /**
     * Only local field 0 with fieldId 0 marks a change; everything else returns false.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Variable id 160 goes to setListViewModel; any other id is refused with false.
     */
    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        switch(variableId) {
            case 160 : {
                setListViewModel((MapSearchViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public final void setListViewModel(@Nullable MapSearchViewModel listViewModel) {
        this.viewModel = listViewModel;
        synchronized(this) {
            // Bit 2 lies within J's mask 7, so a new view model makes J re-read its search
            // results.
            dirtyFlags |= 0x2L;
        }
        G(160);
        super.W();
    }
    @Nullable
    public MapSearchViewModel viewModel;
}
