/*
 * Binds seven tappable text views to a shared collection of numbers and to a Boolean that is
 * applied to the whole layout. Setters and U record which inputs changed as bits in dirtyFlags. J
 * later takes and clears those bits under the lock and refreshes only the views those bits cover.
 * Each view's click listener carries the same number that the view's selected state tests for.
 * onClick therefore passes ScheduleUtils.toggleDayOfWeek exactly the number the tapped view shows
 * as selected.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import java.util.AbstractCollection;

import app.binding.AppUtils;
import app.schedule.ScheduleUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class FilterBinding2 extends DetailTextsBinding
    implements ClickHandler
{

    /**
     * The public constructor passes this to T with a count of 9; its single entry pairs one id
     * with index 8, a slot the private constructor never casts.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits: 1 for stateHolder, 2 for flagValue and 4 for a full rebind. After
     * construction every read and write happens under synchronized (this).
     */
    public long dirtyFlags;
    public final ClickListener flagClickListener;
    public final ConstraintLayout rootLayout;
    public final ClickListener sortClickListener;
    public final ClickListener refreshClickListener;
    public final ClickListener rangeClickListener;
    public final ClickListener resetClickListener;
    public final ClickListener backClickListener;
    public final ClickListener toggleClickListener;

    static 
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_IDS = sparseintarray;
        sparseintarray.put(2131362306, 8);
    }

    public FilterBinding2(View view)
    {
        // The private constructor reads the nine-object array by index: 0 is the root layout and 1
        // to 7 are the text views.
        this(view, T(view, 9, null, VIEW_IDS));
    }

    private FilterBinding2(View view, Object aobj[])
    {
        // The superclass takes the seven TextViews in its own parameter order, not array order:
        // index 6 first, then 2, 7, 1, 5, 3 and 4.
        super(null, view, (TextView)aobj[6], (TextView)aobj[2], (TextView)aobj[7], (TextView)aobj[1], (TextView)aobj[5], (TextView)aobj[3], (TextView)aobj[4]);
        // Starts with all bits set; R at the end of this constructor replaces this with the rebind
        // bit 4 alone, before the first J.
        dirtyFlags = -1L;
        labelOne.setTag(null);
        rootLayout = (ConstraintLayout)aobj[0];
        rootLayout.setTag(null);
        labelTwo.setTag(null);
        labelThree.setTag(null);
        valueOne.setTag(null);
        valueTwo.setTag(null);
        valueThree.setTag(null);
        valueFour.setTag(null);
        b0(view);
        // Each listener's id comes back to onClick, and each id 1 to 7 matches the number J tests
        // for the view that listener is attached to.
        flagClickListener = new ClickListener(this, 3);
        sortClickListener = new ClickListener(this, 5);
        refreshClickListener = new ClickListener(this, 1);
        rangeClickListener = new ClickListener(this, 7);
        resetClickListener = new ClickListener(this, 4);
        backClickListener = new ClickListener(this, 6);
        toggleClickListener = new ClickListener(this, 2);
        // Marks a full rebind, so the first J attaches the listeners and evaluates every view.
        R();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change that arrives during the refresh
     * sets a fresh bit for the next pass and is not lost.
     */
    @Override
    public final void J()
    {
        long l;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        AbstractCollection collection = stateHolder;
        Boolean boolean1 = flagValue;
        boolean flag = false;
        boolean hasOne;
        boolean hasTwo;
        boolean hasThree;
        boolean hasFour;
        boolean hasFive;
        boolean hasSix;
        boolean hasSeven;
        // Bit 1 or 4 means a changed or first-bound collection. A null collection leaves every has
        // value false, so all seven views end up unselected.
        if ((5L & l) != 0L && collection != null)
        {
            // contains receives boxed Integer values. For a collection holding 2 and 6, only
            // hasTwo and hasSix become true, so labelTwo and labelOne are selected.
            hasFour = collection.contains(4);
            hasFive = collection.contains(5);
            hasOne = collection.contains(1);
            hasTwo = collection.contains(2);
            hasSix = collection.contains(6);
            hasSeven = collection.contains(7);
            hasThree = collection.contains(3);
        } else
        {
            hasThree = false;
            hasFour = false;
            hasFive = false;
            hasOne = false;
            hasTwo = false;
            hasSix = false;
            hasSeven = false;
        }
        // flag stays false unless bit 2 or the rebind bit is set, and it is only applied under
        // that same mask.
        if ((6L & l) != 0L)
        {
            flag = x_2.Y(boolean1);
        }
        // Listeners are attached only on a full rebind; later passes leave them in place.
        if ((l & 4L) != 0L)
        {
            labelOne.setOnClickListener(backClickListener);
            labelTwo.setOnClickListener(toggleClickListener);
            labelThree.setOnClickListener(rangeClickListener);
            valueOne.setOnClickListener(refreshClickListener);
            valueTwo.setOnClickListener(sortClickListener);
            valueThree.setOnClickListener(flagClickListener);
            valueFour.setOnClickListener(resetClickListener);
        }
        // Each view's selected state uses the number its listener carries: labelOne 6, labelTwo 2,
        // labelThree 7, valueOne 1, valueTwo 5, valueThree 3, valueFour 4.
        if ((l & 5L) != 0L)
        {
            AppUtils.setSelectedState(labelOne, hasSix);
            AppUtils.setSelectedState(labelTwo, hasTwo);
            AppUtils.setSelectedState(labelThree, hasSeven);
            AppUtils.setSelectedState(valueOne, hasOne);
            AppUtils.setSelectedState(valueTwo, hasFive);
            AppUtils.setSelectedState(valueThree, hasThree);
            AppUtils.setSelectedState(valueFour, hasFour);
        }
        // Bit 2 or 4 sends flag to rootLayout through AppUtils.setEnabledRecursive.
        if ((l & 6L) != 0L)
        {
            AppUtils.setEnabledRecursive(rootLayout, flag);
        }
    }

    /**
     * Reports whether any change bit is still pending, reading it under the same lock the setters
     * use.
     */
    @Override
    public final boolean O()
    {
        boolean flag;
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                flag = false;
            } else
            {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Overwrites the pending bits with the rebind bit 4 alone, then calls W.
     */
    @Override
    public final void R()
    {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        W();
    }

    /**
     * Only field index 0 is handled; that is the index passed to f0 with the collection in
     * setStateHolder. Code 0 marks bit 1 and returns true, and any other field index or code
     * returns false.
     */
    @Override
    public final boolean U(int i, int j, Object obj)
    {
        boolean flag = false;
        if (i != 0)
        {
            return false;
        }
        if (j == 0)
        {
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 1L;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Maps listener ids 1 to 7 to the same day number and hands it, with the current stateHolder,
     * to ScheduleUtils.toggleDayOfWeek. For example, tapping labelTwo sends id 2 and passes day 2.
     * Any other id returns without a call.
     */
    @Override
    public final void onClick(int i)
    {
        androidx.databinding.l_2 list;
        int day;
        switch (i)
        {
        case 1:
            list = stateHolder;
            day = 1;
            break;
        case 2:
            list = stateHolder;
            day = 2;
            break;
        case 3:
            list = stateHolder;
            day = 3;
            break;
        case 4:
            list = stateHolder;
            day = 4;
            break;
        case 5:
            list = stateHolder;
            day = 5;
            break;
        case 6:
            list = stateHolder;
            day = 6;
            break;
        case 7:
            list = stateHolder;
            day = 7;
            break;
        default:
            return;
        }
        ScheduleUtils.toggleDayOfWeek(day, list);
    }

    /**
     * Routes a variable id to its setter: 20 to the collection and 38 to the Boolean, while any
     * other id returns false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean c0(int i, Object obj)
    {
        if (20 == i)
        {
            setStateHolder((androidx.databinding.l_2)obj);
        } else
        {
            if (38 != i)
            {
                return false;
            }
            setFlagValue((Boolean)obj);
        }
        return true;
    }

    /**
     * Stores the value before marking bit 2, so the next J reads the new value. G receives 38, the
     * id c0 routes here.
     */
    @Override
    public final void setFlagValue(Boolean boolean1)
    {
        int i = 2;
        flagValue = boolean1;
        synchronized (this) {
            dirtyFlags = i | dirtyFlags;
        }
        G(38);
        W();
    }

    /**
     * Calls f0 with field index 0 before storing the field, then marks bit 1 so that J re-reads
     * the collection. G receives 20, matching c0.
     */
    @Override
    public final void setStateHolder(androidx.databinding.l_2 l_2)
    {
        int i = 1;
        f0(0, l_2, t);
        stateHolder = l_2;
        synchronized (this) {
            dirtyFlags = i | dirtyFlags;
        }
        G(20);
        W();
    }
}
