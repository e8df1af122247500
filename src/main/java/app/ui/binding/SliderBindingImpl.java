package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;

import app.obsaro.ObsaRoStartHoldTimeItem;
import app.obsaro.ObsaRoViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;

/**
 * Binds the run time screen's slider to its view model's state (an ObsaRoStartHoldTimeItem): the
 * slider takes the item's bounds, step and the values it may stop on, then its current minute.
 */
public final class SliderBindingImpl extends SliderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** Bits: 1 the state, 2 the view model replaced, 4 a full rebind. */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363660, 2);
    }

    public SliderBindingImpl(View root) {
        this(root, x_2.T(root, 3, null, sViewsWithIds));
    }

    private SliderBindingImpl(View root, Object[] views) {
        super(null, root, (UxClickableSliderView) views[1], (Toolbar) views[2]);
        this.mDirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        this.sliderView.setTag(null);
        b0(root);
        R();
    }

    @Override
    public void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObsaRoViewModel viewModel = this.viewModel;
        ObsaRoStartHoldTimeItem item = null;
        if ((dirtyFlags & 7L) != 0L) {
            z_2 state = viewModel != null ? viewModel.getStateLiveData() : null;
            d0(0, state);
            item = state != null ? (ObsaRoStartHoldTimeItem) state.d() : null;
        }
        // No state yet leaves the slider as it is.
        if ((dirtyFlags & 7L) != 0L && item != null) {
            this.sliderView.setProgressMin(item.getMinMinute());
            this.sliderView.setProgressMax(item.getMaxMinute());
            this.sliderView.setProgressInterval(item.getInterval());
            this.sliderView.setAvailableValuesArray(item.getAvailableValuesArray());
            this.sliderView.setProgress((float) item.getCurrentMinute());
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        W();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean c0(int variableId, Object variable) {
        if (variableId == 160) {
            setViewModel((ObsaRoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ObsaRoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        G(160);
        W();
    }
}
