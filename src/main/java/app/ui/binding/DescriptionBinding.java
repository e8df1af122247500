/*
 * Concrete binding whose toolbar holds an included icon-and-label header, which it fills with a
 * fixed icon and label. The public constructor maps the root's six slots with T; the private one
 * casts them, links the header back to this binding, clears the tags and calls R. Each of J, O, R
 * and a0 also passes the step on to the header binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppUtils;
import app.calendar.edit.CalendarEditViewModel;

public final class DescriptionBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Slot 1, the toolbar, includes the description layout, whose binding lands in slot 2; the
        // size 6 matches the slot count passed to T.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setArrays(1, new String[]{"ux_view_description_under_image"},
            new int[]{2}, new int[]{R.layout.ux_view_description_under_image});
        // Id-only views take slots 3 to 5; slot 4 is cast to the RecyclerView handed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.markerContainer, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.body, 5);
    }

    public DescriptionBinding(Object _bindingComponent, View _root, IconLabelBinding iconLabel,
        RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, iconLabel, list, toolbar);
    }

    /** The home calendar edit's binding (ux_fragment_main_home_calendar_edit): slot 1 is the toolbar holding the include. */
    public DescriptionBinding(View root) {
        this(root, ViewDataBinding.T(root, 6, sIncludes, sViewsWithIds));
    }

    private DescriptionBinding(View root, Object[] views) {
        this(null, root, (IconLabelBinding) views[2], (RecyclerView) views[4], (Toolbar) views[1]);
        headerBar.m = this;
        ((View) views[0]).setTag(null);
        toolbar.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only R sets bit 4, so the fixed icon and label are written in the first pass after R and
        // not in passes caused by a header change alone.
        if ((dirty & 4) != 0) {
            headerBar.setIconDrawable(AppUtils.getDrawableCompat(h.getContext(), 2131231498));
            headerBar.setLabelText(h.getResources().getString(2131886631));
        }

        // Called on every pass, whatever bits were set.
        headerBar.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own pending, the header binding's answer decides, so a header
        // change alone still counts as pending.
        return headerBar.O();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending header bit 1 is replaced by bit 4.
            dirtyFlags = 4;
        }
        headerBar.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onHeaderBarChange((IconLabelBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderBarChange(IconLabelBinding object, int fieldId) {
        // Only the header's field id 0 marks bit 1 and counts as a change; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        headerBar.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Variable id 160 is reported as handled; any other id returns false.
        if (160 == variableId) {
            CalendarEditViewModel viewModel = (CalendarEditViewModel) value;
            return true;
        }
        return false;
    }
}
