/*
 * Drives a surround-view camera screen from an SvmImageViewModel. Three observed holders,
 * topVisible, overlayVisible and viewPosition, decide which of topView and surroundView is
 * visible, which of zoom and zoom2 is visible, which camera button is selected and which title
 * resource is shown. J recomputes each group only when that group's holder bit, the view-model bit
 * or the full-bind bit is set. Under the full-bind bit, J also installs nine ClickListeners whose
 * ints handleListenerCall turns into view-model calls. U and the two set…Dirty helpers convert
 * holder reports into dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.svm.ui.CameraPosition;
import app.svm.ui.SvmImageViewModel;
import app.ui.callback.ClickListener;
import app.ui.callback.ListenerCallback;
import kotlin.Unit;

import hmns.global.svm.SVMCarStatusView;
import hmns.global.svm.SVMTopView;
import hmns.global.svm.SVMVideoSurroundView;

public final class SvmControlBinding extends BaseSvmControlBinding implements ListenerCallback {
    
    /**
     * Three layout ids map to slots 13 to 15 of the 16-slot views array. Slots 13 and 15 go to the
     * base as the Toolbar and the SVMCarStatusView, and slot 14 is read as a ConstraintLayout.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    
    static {
        VIEW_ID_TO_INDEX.put(2131363660, 13);
        VIEW_ID_TO_INDEX.put(2131363555, 14);
        VIEW_ID_TO_INDEX.put(2131363553, 15);
    }
    
    /**
     * Bit layout: 1 is topVisible (local field 0), 2 is overlayVisible (local field 1), 4 is
     * viewPosition (local field 2), 8 is a new view model and 16 is a full rebind. J's masks 0x19,
     * 0x1a and 0x1c each combine one holder bit with 8 and 16.
     */
    public long dirtyFlags;
    
    public final ClickListener frontLeftListener;
    
    public final ClickListener frontRightListener;
    
    public final ClickListener topListener;
    
    public final ClickListener backListener;
    
    public final ClickListener showFrontRightListener;
    
    public final ClickListener closeListener;
    
    public final ClickListener settingsListener;
    
    public final ClickListener resetListener;
    
    public final ClickListener helpListener;
    
    public SvmControlBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 16, null, VIEW_ID_TO_INDEX));
    }

    private SvmControlBinding(View root, Object[] views) {
        super(null, root, (ImageButton) views[11], (ImageButton) views[6], (Button) views[1], (ImageButton) views[12], (ImageButton) views[10], (ImageButton) views[9], (ImageButton) views[5], (ImageButton) views[4], (SVMCarStatusView) views[15], (SVMTopView) views[3], (SVMVideoSurroundView) views[2], (Toolbar) views[13], (ImageButton) views[8], (AppCompatTextView) views[7]);
        // R at the end of the constructor replaces this -1 with 16, a bit that every mask in J
        // includes.
        this.dirtyFlags = -1L;
        ConstraintLayout container = (ConstraintLayout) views[14];
        this.backButton.setTag(null);
        this.closeIconButton.setTag(null);
        this.lockButton.setTag(null);
        this.menuButton.setTag(null);
        this.recordButton.setTag(null);
        this.resetButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.zoom2.setTag(null);
        this.zoom.setTag(null);
        this.topView.setTag(null);
        this.surroundView.setTag(null);
        this.topOrSideButton.setTag(null);
        this.tvTitleName.setTag(null);
        b0(root);
        // Each listener's int is a case of handleListenerCall from 1 to 9. J decides which view
        // receives each listener, so trace both places before renaming or rewiring anything.
        this.frontLeftListener = new ClickListener(this, 6);
        this.frontRightListener = new ClickListener(this, 2);
        this.topListener = new ClickListener(this, 1);
        this.backListener = new ClickListener(this, 9);
        this.showFrontRightListener = new ClickListener(this, 7);
        this.closeListener = new ClickListener(this, 3);
        this.settingsListener = new ClickListener(this, 8);
        this.resetListener = new ClickListener(this, 4);
        this.helpListener = new ClickListener(this, 5);
        R();
    }

    /**
     * U calls this for local field 1, overlayVisible. Only fieldId 0 sets bit 2, which makes J
     * recompute zoom and zoom2 visibility.
     */
    public final boolean setSwitchDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * U calls this for local field 0, which J registers as topVisible. fieldId 0 sets bit 1, and
     * the 0x19 mask turns that bit into a topView and surroundView update.
     */
    public final boolean setPositionDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during J keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SvmImageViewModel svmState = this.svmState;
        int settingsVisibility;
        boolean isFrontRight;
        boolean isTop;
        boolean isFrontLeft;
        int surroundVisibility;
        int topViewVisibility;
        int toolbarCloseVisibility;
        int titleResId;
        boolean isFrontWide;
        boolean isBack;
        // 0x1f covers all five bits. When none is set, every value takes the defaults in the else
        // branch, and none of the later apply blocks runs either, because each of their masks lies
        // inside 0x1f.
        if ((dirtyFlags & 0x1fL) != 0L) {
            long topVisibleDirty = dirtyFlags & 0x19L;
            if (topVisibleDirty != 0L) {
                androidx.lifecycle.z_2 topVisible;
                if (svmState != null) {
                    topVisible = svmState.getTopVisible();
                } else {
                    topVisible = null;
                }
                // Local field 0 is topVisible, the id U routes to setPositionDirty. The call is
                // made even when the holder is null.
                d0(0, topVisible);
                boolean showTop = androidx.databinding.x_2.Y(topVisible != null ? (Boolean) topVisible.d() : null);
                if (topVisibleDirty != 0L) {
                    dirtyFlags |= showTop ? 4160L : 2080L;
                }
                // View.VISIBLE is 0 and View.INVISIBLE is 4. When showTop is true, topView is
                // visible and surroundView is invisible; when it is false, the reverse holds.
                // Exactly one of the two is visible, and both keep their layout space.
                topViewVisibility = showTop ? 0 : 4;
                surroundVisibility = showTop ? 4 : 0;
            } else {
                surroundVisibility = 0;
                topViewVisibility = 0;
            }

            long overlayDirty = dirtyFlags & 0x1aL;
            if (overlayDirty != 0L) {
                androidx.lifecycle.z_2 overlayVisible;
                if (svmState != null) {
                    overlayVisible = svmState.getOverlayVisible();
                } else {
                    overlayVisible = null;
                }
                d0(1, overlayVisible);
                boolean showOverlay = androidx.databinding.x_2.Y(overlayVisible != null ? (Boolean) overlayVisible.d() : null);
                if (overlayDirty != 0L) {
                    dirtyFlags |= showOverlay ? 1280L : 640L;
                }
                // When showOverlay is true, zoom2 is visible (settingsVisibility 0) and zoom is
                // invisible (4). When it is false they swap, so the two never show together.
                toolbarCloseVisibility = showOverlay ? 4 : 0;
                settingsVisibility = showOverlay ? 0 : 4;
            } else {
                settingsVisibility = 0;
                toolbarCloseVisibility = 0;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.z_2 viewPosition;
                if (svmState != null) {
                    viewPosition = svmState.getViewPosition();
                } else {
                    viewPosition = null;
                }
                d0(2, viewPosition);
                // When the position is null, because there is no model, no holder or no value, all
                // five flags stay false and titleResId is 0, so no camera button is selected.
                CameraPosition currentViewPosition = viewPosition != null ? (CameraPosition) viewPosition.d() : null;
                isFrontWide = currentViewPosition == CameraPosition.FRONT_WIDE;
                isFrontRight = currentViewPosition == CameraPosition.FRONT_RIGHT;
                isTop = currentViewPosition == CameraPosition.TOP;
                isFrontLeft = currentViewPosition == CameraPosition.FRONT_LEFT;
                isBack = currentViewPosition == CameraPosition.BACK;
                // Example: FRONT_WIDE gives isFrontWide true, the other four flags false, and that
                // position's titleResId for tvTitleName.
                titleResId = currentViewPosition != null ? currentViewPosition.titleResId : 0;
            } else {
                isFrontWide = false;
                titleResId = 0;
                isFrontLeft = false;
                isFrontRight = false;
                isTop = false;
                isBack = false;
            }
        } else {
            isFrontWide = false;
            titleResId = 0;
            toolbarCloseVisibility = 0;
            isFrontLeft = false;
            topViewVisibility = 0;
            isFrontRight = false;
            isTop = false;
            isBack = false;
            settingsVisibility = 0;
            surroundVisibility = 0;
        }

        // Listeners are only attached on the initial full bind.
        if ((dirtyFlags & 0x10L) != 0L) {
            // Traced through handleListenerCall, the pairs are: backButton to goBack (9),
            // closeIconButton to pause (4), lockButton to refresh (1), menuButton to showFrontLeft
            // (6), recordButton to showFrontRight (7), resetButton to showFrontWide (8), zoom2 to
            // the dismiss case (3), zoom to showOverlay (2) and topOrSideButton to showTop (5).
            this.backButton.setOnClickListener(this.backListener);
            AppUtils.setClickListener(this.closeIconButton, this.resetListener);
            AppUtils.setClickListener(this.lockButton, this.topListener);
            this.menuButton.setOnClickListener(this.frontLeftListener);
            this.recordButton.setOnClickListener(this.showFrontRightListener);
            this.resetButton.setOnClickListener(this.settingsListener);
            AppUtils.setClickListener(this.zoom2, this.closeListener);
            AppUtils.setClickListener(this.zoom, this.frontRightListener);
            this.topOrSideButton.setOnClickListener(this.helpListener);
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            // Each button's selected state follows the position that its own click requests, for
            // example resetButton for FRONT_WIDE and topOrSideButton for TOP.
            AppUtils.setSelectedState(this.backButton, isBack);
            AppUtils.setSelectedState(this.menuButton, isFrontLeft);
            AppUtils.setSelectedState(this.recordButton, isFrontRight);
            AppUtils.setSelectedState(this.resetButton, isFrontWide);
            AppUtils.setSelectedState(this.topOrSideButton, isTop);
            AppUtils.setTextResource(this.tvTitleName, titleResId);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            this.zoom2.setVisibility(settingsVisibility);
            this.zoom.setVisibility(toolbarCloseVisibility);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            this.topView.setVisibility(topViewVisibility);
            this.surroundView.setVisibility(surroundVisibility);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // This assigns 16 rather than ORing it, so pending bits are dropped. Bit 16 alone lies
            // inside every mask J tests, so no group is skipped.
            this.dirtyFlags = 16L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // The local field ids match the d0 slots in J: 0 is topVisible, 1 is overlayVisible and 2
        // is viewPosition, which sets bit 4. Any other local field returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return setPositionDirty(fieldId);
            }
            case 1: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                return setSwitchDirty(fieldId);
            }
            case 2: {
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void handleListenerCall(int sourceId) {
        // Every case does nothing when no view model is bound. Values outside 1 to 9 leave the
        // switch with no effect.
        switch (sourceId) {
            case 1:
                SvmImageViewModel svmState1 = this.svmState;
                if (svmState1 != null) {
                    svmState1.refresh();
                }
                return;
            case 2:
                SvmImageViewModel svmState2 = this.svmState;
                if (svmState2 != null) {
                    svmState2.showOverlay();
                }
                return;
            case 3:
                // Hands a OneShotEvent wrapping Unit to the dismiss holder first. Then it hands
                // Boolean.FALSE to overlayVisible, the holder J reads for zoom and zoom2
                // visibility.
                SvmImageViewModel svmState3 = this.svmState;
                if (svmState3 != null) {
                    svmState3.getDismissEvent().j(new OneShotEvent(Unit.INSTANCE));
                    svmState3.getOverlayVisible().j(Boolean.FALSE);
                }
                return;
            case 4:
                SvmImageViewModel svmState4 = this.svmState;
                if (svmState4 != null) {
                    svmState4.pause();
                }
                return;
            case 5:
                SvmImageViewModel svmState5 = this.svmState;
                if (svmState5 != null) {
                    svmState5.showTop();
                }
                return;
            case 6:
                SvmImageViewModel svmState6 = this.svmState;
                if (svmState6 != null) {
                    svmState6.showFrontLeft();
                }
                return;
            case 7:
                SvmImageViewModel svmState7 = this.svmState;
                if (svmState7 != null) {
                    svmState7.showFrontRight();
                }
                return;
            case 8:
                SvmImageViewModel svmState8 = this.svmState;
                if (svmState8 != null) {
                    svmState8.showFrontWide();
                }
                return;
            case 9:
                SvmImageViewModel svmState9 = this.svmState;
                if (svmState9 != null) {
                    svmState9.goBack();
                }
                return;
        }
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only id 160 is accepted and routed to setSvmState; every other id returns false.
        boolean variableSet = true;
        if (160 == variableId) {
            setSvmState((SvmImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSvmState(SvmImageViewModel svmState) {
        // After the field is replaced, bit 8 is ORed in. That bit lies in all three holder masks,
        // so J re-reads topVisible, overlayVisible and viewPosition from the new model.
        this.svmState = svmState;
        synchronized (this) {
            dirtyFlags = dirtyFlags | (0x8L);
        }
        G(160);
        W();
    }
}
