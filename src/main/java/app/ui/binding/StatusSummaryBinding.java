/*
 * Spreads a list of SummaryItem objects over seven included status cards in three containers,
 * choosing the layout from the list size. Two or four items fill the first row, four items also
 * fill the second row, and three items fill the third row instead. setItems and card changes only
 * set bits in dirtyFlags. J() takes those bits under the lock, derives further bits from the list
 * size, reads list indexes only under those bits, and then pushes items, visibility and enabled
 * states into the cards. O(), R() and a0() are forwarded to all seven card bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import app.binding.AppUtils;
import app.mainstatus.SummaryItem;

public final class StatusSummaryBinding extends MultiCardBinding {

    /**
     * Fifteen slots in all. Slots 4 to 10 are seven copies of the same sub layout, included in the
     * containers at slots 1, 2 and 3, and slots 11 to 14 are the plain ids below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        includedLayouts.setArrays(1, new String[]{"ux_view_main_status_summary_sub", "ux_view_main_status_summary_sub", "ux_view_main_status_summary_sub"}, new int[]{4, 5, 6}, new int[]{R.layout.ux_view_main_status_summary_sub, R.layout.ux_view_main_status_summary_sub, R.layout.ux_view_main_status_summary_sub});
        includedLayouts.setArrays(2, new String[]{"ux_view_main_status_summary_sub", "ux_view_main_status_summary_sub"}, new int[]{7, 8}, new int[]{R.layout.ux_view_main_status_summary_sub, R.layout.ux_view_main_status_summary_sub});
        includedLayouts.setArrays(3, new String[]{"ux_view_main_status_summary_sub", "ux_view_main_status_summary_sub"}, new int[]{9, 10}, new int[]{R.layout.ux_view_main_status_summary_sub, R.layout.ux_view_main_status_summary_sub});
        viewIdIndex.put(R.id.support_container, 11);
        viewIdIndex.put(R.id.support_line, 12);
        viewIdIndex.put(R.id.first_flow, 13);
        viewIdIndex.put(R.id.second_flow, 14);
    }

    /**
     * Bits 1 to 32 flag changes in cards at local fields 0 to 5 and bit 64 in card 6, bit 128
     * marks a new items list and bit 256 a full rebind. J() adds bits from 512 upward while it
     * runs. The field starts at 0.
     */
    public long dirtyFlags;

    public StatusSummaryBinding(Object bindingComponent, View root, StatusCardBinding4 firstCard, ConstraintLayout firstContainer, StatusCardBinding4 secondCard, StatusCardBinding4 thirdCard, ConstraintLayout secondContainer, StatusCardBinding4 fourthCard, ConstraintLayout thirdContainer, StatusCardBinding4 fifthCard, StatusCardBinding4 sixthCard, StatusCardBinding4 seventhCard) {
        super(bindingComponent, root, firstCard, firstContainer, secondCard, thirdCard, secondContainer, fourthCard, thirdContainer, fifthCard, sixthCard, seventhCard);
    }

    @Override
    public final void J() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        List list = this.items;
        long itemsDirty = dirty & 384L;
        boolean hasFour;
        boolean hasTwo;
        boolean hasThree;
        if(itemsDirty != 0L) {
            // A null list counts as size 0, which matches none of 2, 3 or 4. Every card then gets
            // null, all three containers are hidden and the list is never read.
            int size = 0;
            if(list != null) {
                size = list.size();
            }

            hasFour = size == 4;
            hasTwo = size == 2;
            hasThree = size == 3;
            if(itemsDirty != 0L) {
                // With four items this adds 1024 and 1048576, which later allow items 3 and 2 to
                // be read.
                dirty |= hasFour ? 1049600L : 524800L;
            }

            if((dirty & 384L) != 0L) {
                dirty |= hasTwo ? 262144L : 131072L;
            }

            if((dirty & 384L) != 0L) {
                // With three items this adds 4096, 16384 and 16777216, which allow items 2, 1 and
                // 0 to be read for the third row.
                dirty |= hasThree ? 16797696L : 8398848L;
            }
        } else {
            hasThree = false;
            hasFour = false;
            hasTwo = false;
        }

        SummaryItem fourthItem = null;
        // Item 3 is read only when bit 1024 says the list has exactly four entries, so get() stays
        // in range.
        if((dirty & 1024L) != 0L && list != null) {
            fourthItem = (SummaryItem)list.get(3);
        }

        SummaryItem thirdItem = null;
        // Item 2 is needed by both the four-item layout (bit 1048576) and the three-item layout
        // (bit 4096).
        if((dirty & 1052672L) != 0L && list != null) {
            thirdItem = (SummaryItem)list.get(2);
        }

        long firstRowDirty = dirty & 384L;
        boolean firstRowVisible;
        if(firstRowDirty != 0L) {
            // The first row shows for two or four items. Its bits 4194304 and 65536 then allow
            // items 0 and 1 to be read further down.
            firstRowVisible = hasTwo ? true : hasFour;
            if(firstRowDirty != 0L) {
                dirty |= firstRowVisible ? 4259840L : 2129920L;
            }
        } else {
            firstRowVisible = false;
        }

        SummaryItem firstItem = null;
        // These reads serve the three-item layout; the later reads under the first-row bits cover
        // sizes 2 and 4.
        if((dirty & 16777216L) != 0L && list != null) {
            firstItem = (SummaryItem)list.get(0);
        }

        SummaryItem secondItem = null;
        if((dirty & 16384L) != 0L && list != null) {
            secondItem = (SummaryItem)list.get(1);
        }

        long bindDirty = 384L & dirty;
        SummaryItem thirdRowThirdItem;
        SummaryItem thirdRowSecondItem;
        SummaryItem thirdRowFirstItem;
        // Items are kept only for the layout that matches the size. Example with three items: the
        // third and fourth cards get null, while the fifth to seventh cards get items 0, 1 and 2.
        if(bindDirty != 0L) {
            if(!hasFour) {
                fourthItem = null;
            }

            thirdRowThirdItem = hasThree ? thirdItem : null;
            thirdRowSecondItem = hasThree ? secondItem : null;
            if(!hasFour) {
                thirdItem = null;
            }

            thirdRowFirstItem = hasThree ? firstItem : null;
        } else {
            thirdRowThirdItem = null;
            thirdRowSecondItem = null;
            fourthItem = null;
            thirdItem = null;
            thirdRowFirstItem = null;
        }

        if((dirty & 4194304L) != 0L && list != null) {
            firstItem = (SummaryItem)list.get(0);
        }

        if((dirty & 65536L) != 0L && list != null) {
            secondItem = (SummaryItem)list.get(1);
        }

        SummaryItem firstRowFirstItem;
        SummaryItem firstRowSecondItem;
        if(bindDirty != 0L) {
            firstRowFirstItem = !firstRowVisible ? null : firstItem;
            firstRowSecondItem = !firstRowVisible ? null : secondItem;
        } else {
            firstRowFirstItem = null;
            firstRowSecondItem = null;
        }

        // The first and second cards take items 0 and 1, the third and fourth take items 2 and 3,
        // and the fifth to seventh take items 0 to 2 of a three-item list.
        if(bindDirty != 0L) {
            this.firstCard.setStatusInfo(firstRowFirstItem);
            AppUtils.setVisibleOrGone(this.firstContainer, firstRowVisible);
            this.secondCard.setStatusInfo(firstRowSecondItem);
            this.thirdCard.setStatusInfo(thirdItem);
            AppUtils.setVisibleOrGone(this.secondContainer, hasFour);
            this.fourthCard.setStatusInfo(fourthItem);
            AppUtils.setVisibleOrGone(this.thirdContainer, hasThree);
            this.fifthCard.setStatusInfo(thirdRowFirstItem);
            this.sixthCard.setStatusInfo(thirdRowSecondItem);
            this.seventhCard.setStatusInfo(thirdRowThirdItem);
        }

        // Enabled states are fixed values and are pushed only on a full rebind: cards one to four
        // get false and cards five to seven get true.
        if((dirty & 256L) != 0L) {
            Boolean disabled = Boolean.FALSE;
            this.firstCard.setEnabled(disabled);
            this.secondCard.setEnabled(disabled);
            this.thirdCard.setEnabled(disabled);
            this.fourthCard.setEnabled(disabled);
            Boolean enabled = Boolean.TRUE;
            this.fifthCard.setEnabled(enabled);
            this.sixthCard.setEnabled(enabled);
            this.seventhCard.setEnabled(enabled);
        }

        // Each card's K() is called on every pass, even when this binding had no bit set.
        this.fifthCard.K();
        this.sixthCard.K();
        this.seventhCard.K();
        this.firstCard.K();
        this.secondCard.K();
        this.thirdCard.K();
        this.fourthCard.K();
    }

    /**
     * Returns true if this binding or any of the seven cards has pending work, stopping at the
     * first one found.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.fifthCard.O()) {
            return true;
        } else if(this.sixthCard.O()) {
            return true;
        } else if(this.seventhCard.O()) {
            return true;
        } else if(this.firstCard.O()) {
            return true;
        } else if(this.secondCard.O()) {
            return true;
        } else if(this.thirdCard.O()) {
            return true;
        } else {
            return this.fourthCard.O();
        }
    }

    /**
     * Replaces the pending bits with 256 and asks every card to rebind too, before W().
     */
    @Override
    public final void R() {
        synchronized(this) {
            this.dirtyFlags = 256L;
        }

        this.fifthCard.R();
        this.sixthCard.R();
        this.seventhCard.R();
        this.firstCard.R();
        this.secondCard.R();
        this.thirdCard.R();
        this.fourthCard.R();
        this.W();
    }

    /**
     * Local fields 0 to 6 are the seven cards. For field id 0, each one sets its own bit, 1 <<
     * localFieldId, and returns true; any other field id or local field returns false.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                StatusCardBinding4 card = (StatusCardBinding4)object;
                changed = this.onChildChanged0(fieldId);
                return changed;
            case 1:
                card = (StatusCardBinding4)object;
                changed = this.onChildChanged1(fieldId);
                return changed;
            case 2:
                card = (StatusCardBinding4)object;
                changed = this.onChildChanged2(fieldId);
                return changed;
            case 3:
                card = (StatusCardBinding4)object;
                changed = this.onChildChanged3(fieldId);
                return changed;
            case 4:
                card = (StatusCardBinding4)object;
                changed = this.onChildChanged4(fieldId);
                return changed;
            case 5:
                card = (StatusCardBinding4)object;
                changed = this.onChildChanged5(fieldId);
                return changed;
            case 6:
                StatusCardBinding4 changedCard = (StatusCardBinding4)object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 64L;
                        changed = true;
                    }
                }

                return changed;
            default:
                return false;
        }
    }

    /**
     * Hands the lifecycle owner to the superclass first and then to each card.
     */
    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        this.fifthCard.a0(owner);
        this.sixthCard.a0(owner);
        this.seventhCard.a0(owner);
        this.firstCard.a0(owner);
        this.secondCard.a0(owner);
        this.thirdCard.a0(owner);
        this.fourthCard.a0(owner);
    }

    /**
     * Variable id 82 is the only id accepted and is routed to setItems.
     */
    @Override
    public final boolean c0(int variableId, Object value) {
        boolean handled = true;
        if(82 == variableId) {
            this.setItems((List)value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 128 reruns the size-driven layout in J(). The enabled states depend on bit 256 alone, so
     * they are not pushed again.
     */
    @Override
    public final void setItems(List items) {
        this.items = items;
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }

        this.G(82);
        this.W();
    }

    /**
     * This handler and the five after it differ only in the bit they set. No mask in J() includes
     * bits 1 to 64, so they only keep O() reporting work until J() clears them.
     */
    public final boolean onChildChanged0(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChildChanged1(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChildChanged2(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChildChanged3(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChildChanged4(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }

        return false;
    }

    public final boolean onChildChanged5(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }

        return false;
    }
}
