/*
 * Sits between the ChipGroup and an optional outer hierarchy listener. Only direct Chip children
 * of this group are changed. Views added to other parents, and non-chip children, go straight to
 * the delegate.
 */
package norrino;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Gives chips added to the group an id and the group's check listener,
 * then forwards the event to the delegate listener.
 */
public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    public ViewGroup.OnHierarchyChangeListener delegateListener;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            // A chip with View.NO_ID (-1) gets a generated id, because the group's check handling
            // works on chip ids. Existing ids are kept.
            if (child.getId() == -1) {
                child.setId(View.generateViewId());
            }
            ((Chip)child).setOnCheckedChangeListenerInternal(chipGroup.l);
        }
        // The delegate runs after the group's own handling. It may be null, and because the field
        // is public it can be replaced between events.
        ViewGroup.OnHierarchyChangeListener delegate = this.delegateListener;
        if (delegate != null) {
            delegate.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Clearing the listener on removal means a detached chip no longer reports check changes
        // to this group.
        if (parent == chipGroup && (child instanceof Chip)) {
            ((Chip)child).setOnCheckedChangeListenerInternal(null);
        }
        ViewGroup.OnHierarchyChangeListener delegate = this.delegateListener;
        if (delegate != null) {
            delegate.onChildViewRemoved(parent, child);
        }
    }

}
