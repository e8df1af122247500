/*
 * Binds a toolbar screen with four list rows to a view model, and each row reports its clicks back
 * to handleClick with its own id. The constructor takes the inflated views from a bound-view
 * array. dirtyFlags drives rebinding: bit 2 asks for the full setup of titles, icons and
 * listeners, and bit 1 marks a new view model. J reads and clears those bits and sets row
 * visibility from the view model's mode, then calls into each child binding. O, R and a0 also pass
 * their work on to the same four children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.t_2;

import S6.r_2;
import app.zalvono.events.UxZalvoNoStateViewModel;
import app.dispatch.LiveDataBinder;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;

/**
 * Binds a list of four single-line items; the second item and the divider are shown
 * only in mode 2, the fourth item only otherwise.
 */
public final class MainSortBinding extends ToolbarBinding7 implements ClickHandler {

    /**
     * Built once in the static block and shared by every instance.
     */
    public static final r_2 includedLayouts;
    /**
     * Holds one view id mapped to slot 7, which is the slot the private constructor casts to
     * Toolbar.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 2 asks for the full setup and bit 1 marks a new view model. The constructor's final call
     * to R replaces the initial -1 with 2.
     */
    public long dirtyFlags;

    public final SwitchItemBinding firstItem;
    public final SwitchItemBinding secondItem;
    public final SwitchItemBinding thirdItem;
    public final SwitchItemBinding fourthItem;

    public final View secondaryDivider;

    public final ClickListener firstItemClick;
    public final ClickListener secondItemClick;
    public final ClickListener thirdItemClick;
    public final ClickListener fourthItemClick;

    public MainSortBinding(View view) {
        // The 8 is the number of bound slots (indices 0 to 7 are read below), and it matches the 8
        // given to includedLayouts.
        this(view, x_2.T(view, 8, includedLayouts, viewIdMap));
    }

    private MainSortBinding(View view, Object[] bound) {
        // Slot 7 holds the toolbar, the slot named in viewIdMap.
        super(null, view, (Toolbar) bound[7]);

        dirtyFlags = -1L;
        ((CoordinatorLayout) bound[0]).setTag(null);
        ((LinearLayout) bound[1]).setTag(null);
        // Slots 3 to 6 hold the four rows, in the order their slot numbers appear in
        // includedLayouts.
        firstItem = (SwitchItemBinding) bound[3];
        if (firstItem != null) firstItem.m = this;
        secondItem = (SwitchItemBinding) bound[4];
        if (secondItem != null) secondItem.m = this;
        thirdItem = (SwitchItemBinding) bound[5];
        if (thirdItem != null) thirdItem.m = this;
        fourthItem = (SwitchItemBinding) bound[6];
        if (fourthItem != null) fourthItem.m = this;
        // Slot 2 is the divider, which later takes the same visibility as the second row.
        secondaryDivider = (View) bound[2];
        secondaryDivider.setTag(null);

        b0(view);

        // Click handlers for the four list items.
        firstItemClick = new ClickListener(this, 1);
        secondItemClick = new ClickListener(this, 2);
        thirdItemClick = new ClickListener(this, 3);
        fourthItemClick = new ClickListener(this, 4);

        // Leaves dirtyFlags at 2, so the first pass does the full setup.
        R();
    }

    @Override
    public final void J() {
        long flags;
        int secondTitle;
        int thirdTitle;
        int fourthTitle;
        int firstTitle;
        UxZalvoNoStateViewModel vm;
        int secondVisibility;
        int fourthVisibility;
        boolean isSecondMode;
        boolean isDefault;

        // The flags are copied and cleared under the lock, so a bit set while this pass runs is
        // kept for the next pass and not lost.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        vm = viewModel;
        // Titles are only needed for the full setup. The zeros in the else branch are never
        // applied, because the setters below use the same bit 2 test.
        if ((flags & 2L) != 0L) {
            secondTitle = 2131886606;
            thirdTitle = 2131886577;
            fourthTitle = 2131886603;
            firstTitle = 2131886605;
        } else {
            secondTitle = 0;
            thirdTitle = 0;
            fourthTitle = 0;
            firstTitle = 0;
        }

        long modeFlags = flags & 3L;
        if (modeFlags != 0L) {
            // A null view model counts as mode 0. Example: mode 2 gives secondVisibility 0 and
            // fourthVisibility 8, while mode 0 or any other value gives the reverse.
            int mode = vm != null ? vm.mode : 0;
            isSecondMode = mode == 2;
            isDefault = mode != 2;

            if (modeFlags != 0L)
                flags |= isSecondMode ? 8L : 4L;
            if ((flags & 3L) != 0L)
                flags |= isDefault ? 32L : 16L;

            // 0 and 8 are View.VISIBLE and View.GONE.
            secondVisibility = isSecondMode ? 0 : 8;
            fourthVisibility = isDefault ? 0 : 8;
        } else {
            secondVisibility = 0;
            fourthVisibility = 0;
        }

        // This runs only on the full setup from R, so a new view model alone never resets titles,
        // icons or listeners.
        if ((flags & 2L) != 0L) {
            this.firstItem.setIconResId(0);
            this.firstItem.setClickListener(this.firstItemClick);
            this.firstItem.setTitleResId(firstTitle);

            this.secondItem.setIconResId(0);
            this.secondItem.setClickListener(this.secondItemClick);
            this.secondItem.setTitleResId(secondTitle);

            this.thirdItem.setIconResId(0);
            this.thirdItem.setClickListener(this.thirdItemClick);
            this.thirdItem.setTitleResId(thirdTitle);

            this.fourthItem.setIconResId(0);
            this.fourthItem.setClickListener(this.fourthItemClick);
            this.fourthItem.setTitleResId(fourthTitle);
        }

        // Either bit triggers this, so both a new view model and the full setup reapply
        // visibility.
        if ((flags & 3L) != 0L) {
            this.secondItem.h.setVisibility(secondVisibility);
            this.fourthItem.h.setVisibility(fourthVisibility);
            this.secondaryDivider.setVisibility(secondVisibility);
        }

        // Each child is called on every pass, whatever flags were set on this binding.
        this.firstItem.K();
        this.secondItem.K();
        this.thirdItem.K();
        this.fourthItem.K();
    }

    @Override
    public final boolean O() {
        // This binding's own pending bits are checked first. After that the children are asked in
        // order, and the first one that returns true ends the check.
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }

        if (this.firstItem.O()) return true;
        if (this.secondItem.O()) return true;
        if (this.thirdItem.O()) return true;
        return this.fourthItem.O();
    }

    @Override
    public final void R() {
        // This assigns rather than ORs. A pending bit 1 is not needed, because bit 2 alone already
        // makes J read the view model and recompute visibility.
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // Each child is reset before this binding schedules its own rebind.
        this.firstItem.R();
        this.secondItem.R();
        this.thirdItem.R();
        this.fourthItem.R();
        W();
    }

    @Override
    public final void a0(t_2 owner) {
        // The lifecycle owner reaches all four rows after the superclass has handled it.
        super.a0(owner);
        this.firstItem.a0(owner);
        this.secondItem.a0(owner);
        this.thirdItem.a0(owner);
        this.fourthItem.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object object) {
        boolean flag;
        // 160 is the only variable id accepted, and setViewModel passes the same id to G. Any
        // other id returns false and changes nothing.
        if (160 == variableId) {
            setViewModel((UxZalvoNoStateViewModel) object);
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    @Override
    public final void setViewModel(UxZalvoNoStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only bit 1 is set, so J recomputes visibility from the new mode while titles and
            // listeners stay as they are.
            dirtyFlags |= 1L;
        }
        G(160);
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        // No observable field is watched here, so this always reports no change.
        return false;
    }

    @Override
    public final void handleClick(int viewId) {
        // Each item emits the same Unit on its own event. A null view model or an unknown id
        // emits nothing.
        Unit unit = Unit.INSTANCE;
        UxZalvoNoStateViewModel vm;
        C_2 event;

        // Ids 1 to 4 are the ids given to the four ClickListeners in the constructor.
        switch(viewId) {
            case 1:
                vm = this.viewModel;
                if (vm == null) return;
                event = vm.firstItemEvent;
                break;
            case 2:
                vm = this.viewModel;
                if (vm == null) return;
                event = vm.secondItemEvent;
                break;
            case 3:
                vm = this.viewModel;
                if (vm == null) return;
                event = vm.thirdItemEvent;
                break;
            case 4:
                vm = this.viewModel;
                if (vm == null) return;
                event = vm.fourthItemEvent;
                break;
            default:
                return;
        }
        LiveDataBinder.emit(unit, event);
    }

    static {
        // Eight slots, the same count passed in the public constructor.
        includedLayouts = new r_2(8);
        // Slots 3 to 6 are the ones the constructor casts to SwitchItemBinding, and the leading 1
        // is the slot it reads as the LinearLayout. All four rows use the same layout.
        includedLayouts.l(
            1, new String[]{"ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08"},
            new int[]{3, 4, 5, 6},
            new int[]{2131558885, 2131558885, 2131558885, 2131558885}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363660, 7);
    }
}
