/*
 * Binds a slider page to a view model's setting info. The content layout is shown only when that
 * info exists, and the title and slider are enabled only while the info's state flag is false. The
 * slider's progress is taken from the info's mode. Bits in dirtyFlags record what changed: 1 for
 * the observed value, 2 for a new view model and 4 for a full rebind. J snapshots and clears these
 * bits under the lock, and sets the slider's fixed range, texts and size only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.AppUtils;
import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import app.zalvono.events.UxZalvoNoSetupViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;

public final class SliderPageBinding2 extends SliderToolbarBinding2
{

    /**
     * Supplies one id paired with index 4, the slot the constructor casts to the Toolbar.
     */
    public static final SparseIntArray VIEW_IDS;
    public final LinearLayout contentLayout;
    public long dirtyFlags;
    public final TextView titleText;

    static 
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        VIEW_IDS = sparseintarray;
        sparseintarray.put(2131363660, 4);
    }

    public SliderPageBinding2(View view)
    {
        // T is called with a count of 5: index 0 is the coordinator root, 1 the content layout, 2
        // the title, 3 the slider and 4 the toolbar.
        this(view, T(view, 5, null, VIEW_IDS));
    }

    private SliderPageBinding2(View view, Object aobj[])
    {
        super(null, view, (UxClickableSliderView)aobj[3], (Toolbar)aobj[4]);
        // All bits set here are replaced by the rebind bit 4 when R runs at the end of the
        // constructor.
        dirtyFlags = -1L;
        ((CoordinatorLayout)aobj[0]).setTag(null);
        contentLayout = (LinearLayout)aobj[1];
        contentLayout.setTag(null);
        titleText = (TextView)aobj[2];
        titleText.setTag(null);
        slider.setTag(null);
        b0(view);
        R();
    }

    /**
     * Runs the value block when any of bits 1, 2 or 4 is set, and runs the fixed slider setup only
     * on bit 4.
     */
    @Override
    public final void J()
    {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        ZalvoNoViewModel builtincamviewmodel = sliderState;
        long l1 = 4L & l;
        // timeLapsRes is non-zero only on a full rebind, which is also the only case in which it
        // is applied.
        int timeLapsRes = l1 != 0L ? 2131886610 : 0;
        long l2 = l & 7L;
        int mode;
        boolean visible;
        boolean enabled;
        if (l2 != 0L)
        {
            UxZalvoNoSettingInfo uxbuiltincamsettinginfo = null;
            androidx.lifecycle.z_2 liveData;
            if (builtincamviewmodel != null)
            {
                liveData = builtincamviewmodel.getLiveState();
            } else
            {
                liveData = null;
            }
            // d0 receives index 0 with the current holder, or with null when no view model is set;
            // index 0 is the index U answers to.
            d0(0, liveData);
            if (liveData != null)
            {
                uxbuiltincamsettinginfo = (UxZalvoNoSettingInfo)liveData.d();
            }
            boolean state;
            if (uxbuiltincamsettinginfo != null)
            {
                state = uxbuiltincamsettinginfo.getRcdTimState();
                mode = uxbuiltincamsettinginfo.getRcdTimMode();
            } else
            {
                state = false;
                mode = 0;
            }
            // Example: info with state true and mode 2 gives visible true, enabled false and
            // progress 2. No info gives visible false, enabled true and progress 0.
            visible = uxbuiltincamsettinginfo != null;
            enabled = !state;
        } else
        {
            visible = false;
            enabled = false;
            mode = 0;
        }
        if (l2 != 0L)
        {
            AppUtils.setVisibleOrGone(contentLayout, visible);
            titleText.setEnabled(enabled);
            slider.setProgress(mode);
            slider.setEnabled(enabled);
        }
        if (l1 != 0L)
        {
            // On a rebind the slider gets progress 1 to 3 in steps of 1. Its left and right texts
            // are formatted from one string id, using the pairs 1, 20 and 5, 100.
            slider.setValueTextSize(24F);
            UxClickableSliderView uxclickablesliderview = slider;
            uxclickablesliderview.setLeftText(uxclickablesliderview.getResources().getString(2131886610, new Object[] {
                Integer.valueOf(1), Integer.valueOf(20)
            }));
            slider.setProgressInterval(1.0F);
            slider.setProgressMax(3F);
            slider.setProgressMin(1.0F);
            UxClickableSliderView uxclickablesliderview1 = slider;
            uxclickablesliderview1.setRightText(uxclickablesliderview1.getResources().getString(2131886610, new Object[] {
                Integer.valueOf(5), Integer.valueOf(100)
            }));
            slider.setTimeLapsStringRes(timeLapsRes);
            slider.setLeftRightTextConvertEnabled(true);
        }
    }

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
     * Only field index 0 with code 0 marks bit 1 and returns true; every other call returns false.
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
     * Id 160 routes to setSliderState and any other id returns false. A value that is not a
     * UxZalvoNoSetupViewModel throws at the cast.
     */
    @Override
    public final boolean c0(int i, Object obj)
    {
        boolean flag = true;
        if (160 == i)
        {
            setSliderState((UxZalvoNoSetupViewModel)obj);
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Marks bit 2 after storing the view model, so the next J fetches its state holder again. G
     * receives 160, matching c0.
     */
    @Override
    public final void setSliderState(UxZalvoNoSetupViewModel uxbuiltincamsetupviewmodel)
    {
        sliderState = uxbuiltincamsetupviewmodel;
        synchronized (this) {
            dirtyFlags = 2L | dirtyFlags;
        }
        G(160);
        W();
    }

}
