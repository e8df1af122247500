/*
 * Drives a camera view screen from an SvmImageViewModel: a surround view and a top view that swap
 * visibility, a title, and camera buttons whose selected state follows the current CameraPosition.
 * J reads the view model's top-visible and view-position holders and passes them to d0 under ids 0
 * and 1, the local field ids for which U sets bits 0x1 and 0x2. It then updates only the views
 * whose inputs are dirty. Seven ClickListener objects carry ids 1 to 7 and are attached on the
 * full refresh, and onClick turns each id into one view model call.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import app.binding.AppUtils;
import app.svm.ui.CameraPosition;
import app.svm.ui.SvmImageViewModel;
import app.ui.listener.ClickHandler;
import app.ui.listener.ClickListener;

import hmns.global.svm.SVMCarStatusView;
import hmns.global.svm.SVMSurroundView;
import hmns.global.svm.SVMTopView;

public final class SurroundViewBinding extends ControlPanelBinding implements ClickHandler {

    public static final SparseIntArray sViewIds;
    /**
     * The dirty bits are 0x1 for the top-visible holder, 0x2 for the view-position holder, 0x4 for
     * the view model, and 0x8 for the full refresh, which also attaches the click listeners.
     */
    public long mDirtyFlags;
    /**
     * Each callback's id matches one case in onClick, and the number in the field name equals that
     * id.
     */
    public final ClickListener mCallbackOne;
    public final ClickListener mCallbackFive;
    public final ClickListener mCallbackThree;
    public final ClickListener mCallbackTwo;
    public final ClickListener mCallbackSeven;
    public final ClickListener mCallbackFour;
    public final ClickListener mCallbackSix;

    static {
        sViewIds = new SparseIntArray();
        // Maps three view ids to array indexes 11, 12 and 13; the constructor uses 11 for the
        // toolbar and 13 for the car status view.
        sViewIds.put(2131363660, 11);
        sViewIds.put(2131363555, 12);
        sViewIds.put(2131363553, 13);
    }

    public SurroundViewBinding(View view) {
        // x_2.T is called with 14 and sViewIds, and the private constructor indexes its array from
        // 0 to 13.
        this(view, x_2.T(view, 14, null, sViewIds));
    }
    private SurroundViewBinding(View view, Object[] objArray) {
        // Index 0 is the root ConstraintLayout. Indexes 1 to 10 are the button, the image buttons,
        // the surround view, the top view and the title, and 11 and 13 come from sViewIds.
        super(null, view, (ImageButton) objArray[9], (ImageButton) objArray[4], (Button) objArray[1], (ImageButton) objArray[10], (ImageButton) objArray[8], (ImageButton) objArray[7], (SVMCarStatusView) objArray[13], (SVMSurroundView) objArray[2], (SVMTopView) objArray[3], (Toolbar) objArray[11], (ImageButton) objArray[6], (AppCompatTextView) objArray[5]);
        // R at the end of the constructor overwrites the -1 by assigning 0x8.
        this.mDirtyFlags = -1;

        this.firstImageButton.setTag(null);
        this.secondImageButton.setTag(null);
        this.actionButton.setTag(null);
        this.thirdImageButton.setTag(null);
        this.fourthImageButton.setTag(null);
        this.fifthImageButton.setTag(null);
        ConstraintLayout svmMap = (ConstraintLayout) objArray[0];
        svmMap.setTag(null);
        this.surroundView.setTag(null);
        this.topView.setTag(null);
        this.sixthImageButton.setTag(null);
        this.titleTextView.setTag(null);
        b0(view);
        // The callbacks are created before R, so they exist once R has marked the bit that
        // attaches them.
        this.mCallbackFive = new ClickListener(this, 5);
        this.mCallbackSeven = new ClickListener(this, 7);
        this.mCallbackOne = new ClickListener(this, 1);
        this.mCallbackThree = new ClickListener(this, 3);
        this.mCallbackSix = new ClickListener(this, 6);
        this.mCallbackFour = new ClickListener(this, 4);
        this.mCallbackTwo = new ClickListener(this, 2);
        R();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigning 0x8 replaces pending bits, but J still refreshes everything because 0x8
            // lies in the masks 0xd, 0xe and 0xf.
            this.mDirtyFlags = 0x8L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variableValue) {
        switch (variableId) {
            // Only variable id 160 is accepted. setViewModel marks bit 0x4, which feeds both the
            // visibility and the selection branches of J.
            case 160 :
                setViewModel((SvmImageViewModel) variableValue);
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SvmImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        G(160);
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object any) {
        // localFieldId 0 is the top-visible holder and 1 the view-position holder, matching the
        // ids J passes to d0; only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 : {
                C_2 topVisible = (C_2) any;
                return onChangeViewModelViewPositionRemovens(fieldId);
            }
            case 1 : {
                C_2 viewPosition = (C_2) any;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelViewPositionRemovens(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SvmImageViewModel viewModel = this.viewModel;
        int surroundVisibility;
        boolean frontRightSelected;
        boolean topSelected;
        boolean frontLeftSelected;
        int titleResId;
        int topVisibility;
        boolean frontWideSelected;
        boolean backSelected;

        if ((dirtyFlags & 0xfL) != 0) {
            CameraPosition viewPosition = null;
            // 0xd covers the top-visible holder, the view model and the full refresh.
            long topVisibleFlags = dirtyFlags & 0xdL;
            if (topVisibleFlags != 0) {
                z_2 topVisibleRemovens;
                if (viewModel != null) {
                    topVisibleRemovens = viewModel.getTopVisible();
                } else {
                    topVisibleRemovens = null;
                }
                d0(0, topVisibleRemovens);
                boolean topVisible = x_2.Y(topVisibleRemovens != null ? (Boolean) topVisibleRemovens.d() : null);
                if (topVisibleFlags != 0) {
                    if (topVisible) {
                        dirtyFlags |= 0xa0;
                    }
                    else {
                        dirtyFlags |= 0x50;
                    }
                }

                // One of the two views is always visible: topVisible true gives the top view 0
                // (View.VISIBLE) and the surround view 4 (View.INVISIBLE), and false swaps them.
                topVisibility = 4;
                surroundVisibility = topVisible ? 4 : 0;
                if (topVisible) {
                    topVisibility = 0;
                }
            } else {
                topVisibility = 0;
                surroundVisibility = 0;
            }
            // 0xe covers the view-position holder, the view model and the full refresh, so a
            // top-visible change alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                z_2 viewPositionRemovens;
                if (viewModel != null) {
                    viewPositionRemovens = viewModel.getViewPosition();
                } else {
                    viewPositionRemovens = null;
                }
                d0(1, viewPositionRemovens);
                if (viewPositionRemovens != null) {
                    viewPosition = (CameraPosition) viewPositionRemovens.d();
                }

                // A null position leaves every selection false and titleResId at 0.
                frontRightSelected = viewPosition == CameraPosition.FRONT_RIGHT;
                topSelected = viewPosition == CameraPosition.TOP;
                frontLeftSelected = viewPosition == CameraPosition.FRONT_LEFT;
                frontWideSelected = viewPosition == CameraPosition.FRONT_WIDE;
                backSelected = viewPosition == CameraPosition.BACK;
                if (viewPosition != null) {
                    titleResId = viewPosition.titleResId;
                } else {
                    titleResId = 0;
                }
            } else {
                frontRightSelected = false;
                frontLeftSelected = false;
                frontWideSelected = false;
                titleResId = 0;
                backSelected = false;
                topSelected = false;
            }
        } else {
            // These values are never written, because every later mask lies inside 0xf, so no view
            // update runs when this branch is taken.
            frontRightSelected = false;
            frontLeftSelected = false;
            frontWideSelected = false;
            titleResId = 0;
            topVisibility = 0;
            backSelected = false;
            surroundVisibility = 0;
            topSelected = false;
        }

        // Listeners are attached only on the full refresh. firstImageButton gets id 6 (goBack),
        // and secondImageButton gets id 2 (pause) through AppUtils.setClickListener. actionButton
        // gets id 1 (refresh), thirdImageButton id 7 (showFrontLeft), fourthImageButton id 5
        // (showFrontRight), fifthImageButton id 4 (showFrontWide) and sixthImageButton id 3
        // (showTop).
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstImageButton.setOnClickListener(this.mCallbackSix);
            AppUtils.setClickListener(this.secondImageButton, this.mCallbackTwo);
            this.actionButton.setOnClickListener(this.mCallbackOne);
            this.thirdImageButton.setOnClickListener(this.mCallbackSeven);
            this.fourthImageButton.setOnClickListener(this.mCallbackFive);
            this.fifthImageButton.setOnClickListener(this.mCallbackFour);
            this.sixthImageButton.setOnClickListener(this.mCallbackThree);
        }
        // Selection follows the listener pairing: the first button shows BACK, the third
        // FRONT_LEFT, the fourth FRONT_RIGHT, the fifth FRONT_WIDE and the sixth TOP.
        // secondImageButton and actionButton get no selected state. For example, FRONT_LEFT
        // selects only the third button and shows that position's titleResId.
        if ((dirtyFlags & 0xeL) != 0) {
            AppUtils.setSelectedState(this.firstImageButton, backSelected);
            AppUtils.setSelectedState(this.thirdImageButton, frontLeftSelected);
            AppUtils.setSelectedState(this.fourthImageButton, frontRightSelected);
            AppUtils.setSelectedState(this.fifthImageButton, frontWideSelected);
            AppUtils.setSelectedState(this.sixthImageButton, topSelected);
            AppUtils.setTextResource(this.titleTextView, titleResId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.surroundView.setVisibility(surroundVisibility);
            this.topView.setVisibility(topVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        SvmImageViewModel viewModel;

        // A null view model makes any click a no-op, and an id outside 1 to 7 returns at once.
        switch(sourceId) {
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showFrontWide();
                    break;
                }
                break;
            case 7:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showFrontLeft();
                    break;
                }
                break;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showFrontRight();
                    break;
                }
                break;
            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goBack();
                    break;
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.pause();
                    break;
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showTop();
                    break;
                }
                break;
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                    break;
                }
                break;
            default:
                return;
        }
    }
}
