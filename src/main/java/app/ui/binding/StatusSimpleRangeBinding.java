/*
 * Binds a SimpleStatus to two included sub-layout bindings and a divider: the first panel shows
 * the battery range and the second the gasoline range. setData sets bit 0x4 and R() sets 0x8. J()
 * updates titles and visibility on either bit and sets the panel subtitles only on 0x8. Each J()
 * ends by calling K() on both panels, and R(), O() and a0 are passed on to both.
 */
package app.ui.binding;

import android.view.View;

import app.binding.AppUtils;
import app.layout.LayoutIncludes;
import app.mainstatus.DistanceValue;
import app.mainstatus.SimpleStatus;

public final class StatusSimpleRangeBinding extends DualPanelBinding {

    /**
     * Sized 4; the static block registers the same sub-layout twice, at binding indexes 2 and 3.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(4);
    public long mDirtyFlags;

    static {
        sIncludes.setArrays(0, new String[] {"ux_view_status_simple_range_sub", "ux_view_status_simple_range_sub"}, new int[] {2, 3}, new int[] {R.layout.ux_view_status_simple_range_sub, R.layout.ux_view_status_simple_range_sub});
    }

    public StatusSimpleRangeBinding(Object bindingComponent, View root, UxViewStatusSimpleRangeSubBinding leftGroup, UxViewStatusSimpleRangeSubBinding rightGroup, View divider) {
        super(bindingComponent, root, leftGroup, rightGroup, divider);
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SimpleStatus data = this.data;
        String dataGasolineRangeFullText = null;
        boolean showDivider = false;
        String dataBatteryRangeFullText;
        boolean dataBatteryRangeNotNull;
        boolean dataGasolineRangeNotNull;

        // 0xc means new data or the first bind. A null SimpleStatus counts as both ranges missing.
        if ((dirtyFlags & 0xcL) != 0) {
            DistanceValue dataBatteryRange;
            DistanceValue dataGasolineRange;
            if (data != null) {
                dataBatteryRange = data.getStatusBatteryRange();
                dataGasolineRange = data.getStatusGasolineRange();
            } else {
                dataGasolineRange = null;
                dataBatteryRange = null;
            }

            // A range counts as present when its DistanceValue is non-null; its fullText() becomes
            // that panel's title.
            dataBatteryRangeFullText = dataBatteryRange != null ? dataBatteryRange.fullText() : null;
            dataBatteryRangeNotNull = dataBatteryRange != null;
            dataGasolineRangeNotNull = dataGasolineRange != null;
            dirtyFlags |= dataBatteryRangeNotNull
                ? 0x20L
                : 0x10L;

            if (dataGasolineRange != null) {
                dataGasolineRangeFullText = dataGasolineRange.fullText();
            }
        } else {
            dataBatteryRangeFullText = null;
            dataGasolineRangeNotNull = false;
            dataBatteryRangeNotNull = false;
        }
        // the divider is shown only when both ranges are present
        if ((dirtyFlags & 0xcL) != 0 && dataBatteryRangeNotNull) {
            showDivider = dataGasolineRangeNotNull;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            AppUtils.setVisibleOrGone(this.firstPanel.h, dataBatteryRangeNotNull);
            this.firstPanel.setTitle(dataBatteryRangeFullText);
            AppUtils.setVisibleOrGone(this.secondPanel.h, dataGasolineRangeNotNull);
            this.secondPanel.setTitle(dataGasolineRangeFullText);
            AppUtils.setVisibleOrGone(this.divider, showDivider);
        }
        // Only on the first bind; both subtitles are fixed string resources looked up through
        // getResources() on h.
        if ((dirtyFlags & 0x8L) != 0) {
                this.firstPanel.setSubtitle(h.getResources().getString(R.string.launcher_drive_info_range_button_label_ev));
                this.secondPanel.setSubtitle(h.getResources().getString(R.string.launcher_drive_info_range_button_label_gasoline));
        }
        // Runs on every pass, even when no bit was set.
        this.firstPanel.K();
        this.secondPanel.K();
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Resets both panels as well, after setting this binding's own flag to 0x8.
        this.firstPanel.R();
        this.secondPanel.R();
        W();
    }

    @Override
    public final boolean O() {
        // Reports pending work when this binding or either panel has flags set, checking this
        // binding first.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.firstPanel.O()) {
                return true;
        }
        if (this.secondPanel.O()) {
                return true;
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Local field 0 sets bit 0x1 through onChangeLeftGroupTitle and local field 1 sets 0x2,
        // each only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftGroupTitle(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        // Hands the same lifecycle owner to both panels after the superclass call.
        super.a0(lifecycleOwner);
        this.firstPanel.a0(lifecycleOwner);
        this.secondPanel.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
            if (82 == variableId) {
                setData((SimpleStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(SimpleStatus Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        G(82);
        super.W();
    }

    public final boolean onChangeLeftGroupTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
