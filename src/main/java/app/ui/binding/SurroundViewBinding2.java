/*
 * Drives a surround-view camera screen from an SvmImageViewModel. Two of the model's observable
 * values decide which of the surround and top views is shown and which camera button is selected,
 * and the current CameraPosition also supplies the title text. Seven ClickListener objects share
 * this binding as their target and are told apart by source id in onCallback, which forwards each
 * click to one view model method. setViewModel, U and onChangeStatus only set dirty bits and
 * request a rebind; executeBindings takes and clears the bits under the lock and reapplies only
 * the blocks whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.ui.callback.ClickListener;
import app.callback.DataBindingComponent;
import app.svm.ui.CameraPosition;
import app.svm.ui.SvmImageViewModel;
import hmns.global.svm.SVMCarStatusView;
import hmns.global.svm.SVMSurroundView;
import hmns.global.svm.SVMTopView;

public final class SurroundViewBinding2 extends ControlPanelBinding implements DataBindingComponent {
    public final ClickListener firstListener;
    public final ClickListener fourthListener;
    public final ClickListener fifthListener;
    public final ClickListener sixthListener;
    public final ClickListener seventhListener;
    public final ClickListener secondListener;
    public final ClickListener thirdListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

    static {
        VIEW_ID_INDICES.put(2131363660, 11);
        VIEW_ID_INDICES.put(2131363553, 12);
    }

    public SurroundViewBinding2(View view) {
        // The array is requested with 13 slots. Slots 11 and 12 are the two entries registered in
        // VIEW_ID_INDICES, and the private constructor reads every slot by index.
        this(view, ViewDataBinding.T(view, 13, null, VIEW_ID_INDICES));
    }

    // The views are mapped first so the superclass can receive them.
    private SurroundViewBinding2(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[9], (ImageButton) bindings[4], (Button) bindings[1], (ImageButton) bindings[10], (ImageButton) bindings[8], (ImageButton) bindings[7], (SVMCarStatusView) bindings[12], (SVMSurroundView) bindings[2], (SVMTopView) bindings[3], (Toolbar) bindings[11], (ImageButton) bindings[6], (AppCompatTextView) bindings[5]);
        this.firstImageButton.setTag(null);
        this.secondImageButton.setTag(null);
        this.actionButton.setTag(null);
        this.thirdImageButton.setTag(null);
        this.fourthImageButton.setTag(null);
        this.fifthImageButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.surroundView.setTag(null);
        this.topView.setTag(null);
        this.sixthImageButton.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(view);
        // Field names follow creation order, not ids. onCallback maps 1 to refresh, 2 to pause, 3
        // to showTop, 4 to showFrontWide, 5 to showFrontRight, 6 to goBack and 7 to showFrontLeft,
        // so first is front-left and fourth is refresh.
        this.firstListener = new ClickListener(this, 7);
        this.secondListener = new ClickListener(this, 5);
        this.thirdListener = new ClickListener(this, 3);
        this.fourthListener = new ClickListener(this, 1);
        this.fifthListener = new ClickListener(this, 6);
        this.sixthListener = new ClickListener(this, 4);
        this.seventhListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks 13 and 14 and also opens the listener block. The first
            // pass after this call therefore reads both values, installs every listener, sets
            // selection and title, and applies visibility.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SvmImageViewModel svmImageViewModel) {
        this.viewModel = svmImageViewModel;
        synchronized (this) {
            // Bit 4 is in masks 13 and 14 but not 8, so a new model re-reads both values without
            // reinstalling listeners. The listeners fetch the model at click time anyway.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        // Case 0 sets bit 0, which the visibility block reads, and case 1 sets bit 1, which the
        // camera-position block reads. A fieldId other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeStatus(fieldId);
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (160 == variableId) {
            setViewModel((SvmImageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean backSelected = false;
        CameraPosition cameraPosition = null;
        boolean frontRightSelected = false;
        boolean topSelected = false;
        boolean frontWideSelected = false;
        boolean frontLeftSelected = false;
        // These defaults survive when a block is skipped or the model is null. A null top value
        // unboxes to false, which leaves the surround view at 0 (VISIBLE) and the top view at 4
        // (INVISIBLE).
        int surroundVisibility = 0;
        int titleRes = 0;
        int topVisibility = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SvmImageViewModel svmImageViewModel = this.viewModel;
        // Bit 0: top visibility, bit 1: camera position, bit 2: view model, bit 3: listeners.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                androidx.lifecycle.z_2 topVisibleLive = svmImageViewModel != null ? svmImageViewModel.getTopVisible() : null;
                d0(0, topVisibleLive);
                boolean isTopVisible = ViewDataBinding.safeUnbox(topVisibleLive != null ? (Boolean) topVisibleLive.d() : null);
                if ((flags & 13) != 0) {
                    flags |= isTopVisible ? 160L : 80L;
                }
                // The two values are always opposite, so exactly one view is shown. For example,
                // true gives surround 4 and top 0, and false gives surround 0 and top 4.
                surroundVisibility = isTopVisible ? 4 : 0;
                topVisibility = isTopVisible ? 0 : 4;
            }
            if ((flags & 14) != 0) {
                androidx.lifecycle.z_2 positionLive = svmImageViewModel != null ? svmImageViewModel.getViewPosition() : null;
                d0(1, positionLive);
                cameraPosition = positionLive != null ? (CameraPosition) positionLive.d() : null;
                // Enum identity comparison makes at most one of these five flags true. A null
                // position leaves all five false and titleRes at 0.
                frontRightSelected = cameraPosition == CameraPosition.FRONT_RIGHT;
                topSelected = cameraPosition == CameraPosition.TOP;
                frontLeftSelected = cameraPosition == CameraPosition.FRONT_LEFT;
                frontWideSelected = cameraPosition == CameraPosition.FRONT_WIDE;
                backSelected = cameraPosition == CameraPosition.BACK;
                if (cameraPosition != null) {
                    titleRes = cameraPosition.titleResId;
                }
            }
        }
        // Only invalidateAll sets bit 8, so the listeners are attached once rather than on every
        // model change.
        if ((flags & 8) != 0) {
            this.firstImageButton.setOnClickListener(this.fifthListener);
            AppUtils.setClickListener(this.secondImageButton, this.seventhListener);
            AppUtils.setClickListener(this.actionButton, this.fourthListener);
            this.thirdImageButton.setOnClickListener(this.firstListener);
            this.fourthImageButton.setOnClickListener(this.secondListener);
            this.fifthImageButton.setOnClickListener(this.sixthListener);
            this.sixthImageButton.setOnClickListener(this.thirdListener);
        }
        if ((flags & 14) != 0) {
            // Each selection matches the listener on the same button. First is BACK with goBack
            // (6), third FRONT_LEFT with showFrontLeft (7), fourth FRONT_RIGHT with showFrontRight
            // (5), fifth FRONT_WIDE with showFrontWide (4), and sixth TOP with showTop (3).
            AppUtils.setSelectedState(this.firstImageButton, backSelected);
            AppUtils.setSelectedState(this.thirdImageButton, frontLeftSelected);
            AppUtils.setSelectedState(this.fourthImageButton, frontRightSelected);
            AppUtils.setSelectedState(this.fifthImageButton, frontWideSelected);
            AppUtils.setSelectedState(this.sixthImageButton, topSelected);
            AppUtils.setTextResource(this.titleTextView, titleRes);
        }
        // This runs under the same mask as the read of the top-visible value, so the two views
        // change only when that value, the model or the full invalidation changed.
        if ((flags & 13) != 0) {
            this.surroundView.setVisibility(surroundVisibility);
            this.topView.setVisibility(topVisibility);
        }
    }

    @Override
    public void onCallback(int sourceId) {
        // Every case reads the model when the click happens and does nothing if it is null. An
        // unknown source id is ignored.
        switch (sourceId) {
            case 1:
                SvmImageViewModel svmImageViewModel = this.viewModel;
                if (svmImageViewModel != null) {
                    svmImageViewModel.refresh();
                    return;
                }
                return;
            case 2:
                SvmImageViewModel pauseModel = this.viewModel;
                if (pauseModel != null) {
                    pauseModel.pause();
                    return;
                }
                return;
            case 3:
                SvmImageViewModel topModel = this.viewModel;
                if (topModel != null) {
                    topModel.showTop();
                    return;
                }
                return;
            case 4:
                SvmImageViewModel frontWideModel = this.viewModel;
                if (frontWideModel != null) {
                    frontWideModel.showFrontWide();
                    return;
                }
                return;
            case 5:
                SvmImageViewModel frontRightModel = this.viewModel;
                if (frontRightModel != null) {
                    frontRightModel.showFrontRight();
                    return;
                }
                return;
            case 6:
                SvmImageViewModel backModel = this.viewModel;
                if (backModel != null) {
                    backModel.goBack();
                    return;
                }
                return;
            case 7:
                SvmImageViewModel frontLeftModel = this.viewModel;
                if (frontLeftModel != null) {
                    frontLeftModel.showFrontLeft();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Called for local field 0. It sets bit 0, which mask 13 includes, so the next pass reapplies
     * both visibilities; any fieldId other than 0 leaves the flags as they are.
     */
    public boolean onChangeStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }
}
