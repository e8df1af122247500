/*
 * Binds two text views to a presenter's sort mode. The view for the active mode is selected and
 * gets the first colour, and a tap on either view calls back into the presenter. In dirtyFlags,
 * bit 1 marks a change in the observed mode, bit 2 a new presenter and bit 4 a full rebind. J
 * snapshots and clears these bits under the lock; listeners are attached only on the rebind, while
 * selection and colour follow every change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.explore.SortMode;
import app.mainmap.DetailPresenter;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class SortOptionBinding extends PairTextBinding
    implements ClickHandler
{

    /**
     * Pairs one id with index 3, a slot the constructor never casts.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ClickListener sortCurrentListener;
    public final ClickListener sortMapListener;

    static 
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_IDS = sparseintarray;
        sparseintarray.put(2131363320, 3);
    }

    public SortOptionBinding(View view)
    {
        // Index 0 is the root layout, 1 the label text and 2 the value text. The superclass takes
        // them as value first, then label.
        this(view, T(view, 4, null, VIEW_IDS));
    }

    private SortOptionBinding(View view, Object aobj[])
    {
        super(null, view, (TextView)aobj[2], (TextView)aobj[1]);
        dirtyFlags = -1L;
        valueText.setTag(null);
        labelText.setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        b0(view);
        // Ids 1 and 2 come back to onClick; J decides which view each listener is attached to.
        sortCurrentListener = new ClickListener(this, 1);
        sortMapListener = new ClickListener(this, 2);
        R();
    }

    @Override
    public final void J()
    {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        DetailPresenter detailpresenter = itemModel;
        boolean byCurrentLocation = false;
        boolean byMapCenter = false;
        int i = 0;
        int j = 0;
        // Any of bits 1, 2 or 4 re-reads the mode. A null presenter or a null value leaves both
        // flags false, so neither view is selected and both get the second colour.
        if ((7L & l) != 0L)
        {
            SortMode sortmode = null;
            androidx.lifecycle.z_2 liveData;
            if (detailpresenter != null)
            {
                liveData = detailpresenter.getSortMode();
            } else
            {
                liveData = null;
            }
            d0(0, liveData);
            if (liveData != null)
            {
                sortmode = (SortMode)liveData.d();
            }
            byCurrentLocation = sortmode == SortMode.SortByCurrentLocation;
            byMapCenter = sortmode == SortMode.SortByMapCenter;
            if ((l & 7L) != 0L)
            {
                long l1;
                if (byCurrentLocation)
                {
                    l1 = 16L;
                } else
                {
                    l1 = 8L;
                }
                l |= l1;
            }
            if ((7L & l) != 0L)
            {
                long l2;
                if (byMapCenter)
                {
                    l2 = 64L;
                } else
                {
                    l2 = 32L;
                }
                l |= l2;
            }
            // Both views use the same two colour ids: the first when that view's mode is active,
            // the second otherwise. With SortByMapCenter, valueText gets the second colour and
            // labelText the first.
            if (byCurrentLocation)
            {
                i = x_2.M(valueText, 2131099917);
            } else
            {
                i = x_2.M(valueText, 2131099789);
            }
            if (byMapCenter)
            {
                j = x_2.M(labelText, 2131099917);
            } else
            {
                j = x_2.M(labelText, 2131099789);
            }
        }
        // Attached only on reset: valueText gets id 2 (current location) and labelText id 1 (map
        // centre), matching the selected-state tests below.
        if ((l & 4L) != 0L)
        {
            valueText.setOnClickListener(sortMapListener);
            labelText.setOnClickListener(sortCurrentListener);
        }
        if ((l & 7L) != 0L)
        {
            AppUtils.setSelectedState(valueText, byCurrentLocation);
            valueText.setTextColor(i);
            AppUtils.setSelectedState(labelText, byMapCenter);
            labelText.setTextColor(j);
        }
    }

    /**
     * Returns from inside the synchronized block, which gives the same result as reading
     * dirtyFlags under the lock.
     */
    @Override
    public final boolean O()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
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
     * Only field index 0, the index given to d0 for the sort mode, with code 0 marks bit 1 and
     * returns true.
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
     * Id 1, from labelText, calls setSortByMapCenter(false), and id 2, from valueText, calls
     * setSortByCurrentLocation(false). With a null presenter either tap does nothing, and other
     * ids are ignored.
     */
    @Override
    public final void onClick(int i)
    {
        if (i == 1)
        {
            if (itemModel != null)
            {
                itemModel.setSortByMapCenter(false);
            }
        } else
        if (i == 2 && itemModel != null)
        {
            itemModel.setSortByCurrentLocation(false);
        }
    }

    /**
     * Id 160 routes to setItemModel, and the value must be a DetailPresenter. SliderPageBinding2
     * uses the same id for its own view model.
     */
    @Override
    public final boolean c0(int i, Object obj)
    {
        boolean flag = true;
        if (160 == i)
        {
            setItemModel((DetailPresenter)obj);
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Marks bit 2 after storing the presenter, so J fetches its sort mode again. G receives 160,
     * matching c0.
     */
    @Override
    public final void setItemModel(DetailPresenter detailpresenter)
    {
        itemModel = detailpresenter;
        synchronized (this) {
            dirtyFlags = 2L | dirtyFlags;
        }
        G(160);
        W();
    }

}
