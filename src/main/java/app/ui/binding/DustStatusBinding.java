package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.AppUtils;
import app.layout.LayoutIncludes;
import app.mainstatus.FineDustState;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds fine-dust chart state to a legend include, a chart view, a fine-level include, a legend
 * layout and a divider. Each input owns one dirty bit, and executeBindings touches only the views
 * whose inputs changed.
 */
public final class DustStatusBinding extends ChartBinding3 {
    public static final LayoutIncludes INCLUDES = new LayoutIncludes(8);
    static {
        // Index 2 carries two included layouts, stored at slots 5 and 6 of the bindings array.
        INCLUDES.setIncludes(2, 
            new String[] {"ux_view_status_fine_dust", "ux_view_status_pm_level"},
            new int[] {5, 6},
            new int[] {2131558915,
                2131558919});
    }
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // This view id sits at slot 7 and has no bound expression.
        VIEWS_WITH_IDS.put(2131362594, 7);
    }
    /**
     * Bits: 0x1 and 0x2 for observed fields 0 and 1, 0x4 chart data, 0x8 selected index, 0x10
     * chart mode, 0x20 legend visible, 0x40 full rebind. Bits from 0x80 up are set only inside
     * executeBindings.
     */
    public long mDirtyFlags;

    public DustStatusBinding(Object bindingComponent, View root, ConstraintLayout legendLayout, ConstraintLayout layout,
            IconItemBinding legend, LineChartView chartView, CaptionBinding fine, View divider) {
        super(bindingComponent, root, legendLayout, layout, legend, chartView, fine, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so this one bit redraws every
                // view.
                mDirtyFlags = 64L;
        }
        // The includes keep their own flags, so they are invalidated separately.
        iconItem.invalidateAll();
        axisView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (iconItem.hasPendingBindings()) {
            return true;
        }
        if (axisView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (82 == variableId) {
                setChartData((FineDustState) variable);
            }
            else if (66 == variableId) {
                setSelectedIndex((Integer) variable);
            }
            else if (65 == variableId) {
                setChartMode((Integer) variable);
            }
            else if (67 == variableId) {
                setLegendVisible((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setChartData(FineDustState ChartData) {
        this.chartData = ChartData;
        synchronized(this) {
            // Each setter sets only its own bit, so executeBindings updates just the views that
            // read this input.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void setSelectedIndex(int SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setChartMode(int ChartMode) {
        this.chartMode = ChartMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void setLegendVisible(boolean LegendVisible) {
        this.legendVisible = LegendVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconItem.setLifecycleOwner(lifecycleOwner);
        axisView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        return onChangeLegend(fieldId);
    }

    public final boolean onChangeLegend(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so a setter running during this pass marks bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FineDustState chartData = this.chartData;
        int selectedIndex = this.selectedIndex;
        int chartMode = this.chartMode;
        boolean legendVisible = this.legendVisible;
        int chartShown = 1;
        int chartVisibility = 0;
        boolean fineShown;
        // The fine include shows only for selected index 4.
        if ((dirtyFlags & 0x48L) != 0L && selectedIndex == 4) {
            fineShown = true;
        } else {
            fineShown = false;
        }
        // 0x58 means the selected index, the chart mode or a full rebind changed.
        long modeFlags = dirtyFlags & 0x58L;
        int modeIsOne;
        boolean modeNotOne;
        if (modeFlags != 0L) {
            if (chartMode == 1) {
                modeIsOne = 1;
            } else {
                modeIsOne = 0;
            }
            if (chartMode != 1) {
                modeNotOne = true;
            } else {
                modeNotOne = false;
            }
            // Bits from 0x200 upwards record which branch was taken
            if (modeFlags != 0L) {
                if (modeIsOne != 0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                if (modeNotOne) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            modeNotOne = false;
            modeIsOne = 0;
        }
        long legendFlags = dirtyFlags & 0x70L;
        if (legendFlags != 0L && legendFlags != 0L) {
            if (legendVisible) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        int layoutHidden;
        // Bit 0x400 means mode is not 1 and 0x10000 means mode is 1. The legend layout hides only
        // for mode 1 with index 1.
        if ((dirtyFlags & 0x10400L) != 0L) {
            if ((dirtyFlags & 0x400L) != 0L) {
                if (selectedIndex == 4) {
                    fineShown = true;
                } else {
                    fineShown = false;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0L && selectedIndex == 1) {
                layoutHidden = 1;
            } else {
                layoutHidden = 0;
            }
        } else {
            layoutHidden = 0;
        }
        // The chart shows only for mode 3 with the legend visible.
        if ((dirtyFlags & 0x1000L) == 0L || chartMode != 3) {
            chartShown = 0;
        }
        long layoutFlags = dirtyFlags & 0x58L;
        int legendLayoutVisibility;
        boolean dividerVisible;
        if (layoutFlags != 0L) {
            // The divider needs both mode not 1 and index 4. For example, mode 2 with index 4
            // shows it, but mode 1 never does.
            dividerVisible = modeNotOne ? fineShown : false;
            if (modeIsOne == 0) {
                layoutHidden = 0;
            }
            if (layoutFlags != 0L) {
                dirtyFlags |= layoutHidden != 0 ? 16384L : 8192L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so mode 1 with index 1 gives GONE.
            legendLayoutVisibility = layoutHidden != 0 ? 8 : 0;
        } else {
            legendLayoutVisibility = 0;
            dividerVisible = false;
        }
        long chartFlags = dirtyFlags & 0x70L;
        if (chartFlags != 0L) {
            if (!legendVisible) {
                chartShown = 0;
            }
            if (chartFlags != 0L) {
                dirtyFlags |= chartShown != 0 ? 256L : 128L;
            }
            // For mode 3 with legendVisible false, the chart view becomes GONE.
            if (chartShown == 0) {
                chartVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x58L) != 0L) {
            this.containerLayout.setVisibility(legendLayoutVisibility);
            AppUtils.setVisible(this.divider, dividerVisible);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            AppUtils.setVisible(this.iconItem.mRoot, modeNotOne);
            this.iconItem.setPosition(chartMode);
        }
        if ((0x44L & dirtyFlags) != 0L) {
            this.iconItem.setViewModel(chartData);
            this.axisView.setItem(chartData);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.chartView.setVisibility(chartVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            AppUtils.setVisible(this.axisView.mRoot, fineShown);
        }
        // The includes run their pending work on every pass, even when none of this binding's bits
        // were set.
        this.iconItem.executeBindingsInternal();
        this.axisView.executeBindingsInternal();
    }
}
