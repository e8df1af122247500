/*
 * Binds the surround-view camera screen to an SvmImageViewModel. executeBindings reads three
 * LiveData values (top visible, overlay visible, camera position) and turns them into
 * visibilities, selected states and a title resource. It registers each value in its own slot, so
 * U can mark the matching dirty bit when that value changes. Nine click listeners, each with its
 * own id, lead into handleCallback, which calls the view-model action for that id and does nothing
 * while no view model is set.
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
import androidx.lifecycle.z_2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import kotlin.Unit;
import app.svm.ui.CameraPosition;
import app.svm.ui.SvmImageViewModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import hmns.global.svm.SVMCarStatusView;
import hmns.global.svm.SVMTopView;
import hmns.global.svm.SVMVideoSurroundView;

public final class SvmControlBinding2 extends BaseSvmControlBinding implements ClickHandler {
    public final ClickListener backClickListener;
    public final ClickListener blindClickListener;
    public final ClickListener closeClickListener;
    public final ClickListener frontClickListener;
    public final ClickListener leftClickListener;
    public final ClickListener rightClickListener;
    public final ClickListener settingsClickListener;
    /**
     * Bits: 1 top-visible changed, 2 overlay-visible changed, 4 camera position changed, 8
     * svmState replaced, 16 full invalidate. The masks in executeBindings combine them, for
     * example 25 = 16 | 8 | 1.
     */
    public long dirtyFlags;
    public final ClickListener wideClickListener;
    public final ClickListener zoomClickListener;
    /**
     * Pairs two layout view ids with indices 13 and 14, which the private constructor casts to
     * Toolbar and SVMCarStatusView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131363660, 13);
        viewIds.put(2131363553, 14);
    }

    public SvmControlBinding2(View view) {
        this(view, T(view, 15, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private SvmControlBinding2(View view, Object[] bindings) {
        // Index 0 is cast to ConstraintLayout and indices 1 to 14 to fixed widget types; the
        // layout must supply a matching type at each index or a ClassCastException is thrown.
        super(null, view, (ImageButton) bindings[11], (ImageButton) bindings[6], (Button) bindings[1], (ImageButton) bindings[12], (ImageButton) bindings[10], (ImageButton) bindings[9], (ImageButton) bindings[5], (ImageButton) bindings[4], (SVMCarStatusView) bindings[14], (SVMTopView) bindings[3], (SVMVideoSurroundView) bindings[2], (Toolbar) bindings[13], (ImageButton) bindings[8], (AppCompatTextView) bindings[7]);
        this.dirtyFlags = -1L;
        this.backButton.setTag((Object) null);
        this.menuButton.setTag((Object) null);
        this.topOrSideButton.setTag((Object) null);
        this.zoom.setTag((Object) null);
        this.zoom2.setTag((Object) null);
        this.resetButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.lockButton.setTag((Object) null);
        this.recordButton.setTag((Object) null);
        this.topView.setTag((Object) null);
        this.surroundView.setTag((Object) null);
        this.tvTitleName.setTag((Object) null);
        this.closeIconButton.setTag((Object) null);
        setRootTag(view);
        // Each id below selects a case in handleCallback, and executeBindings pairs the listeners
        // with buttons; for example, resetButton gets wideClickListener, id 1, which calls
        // showFrontWide.
        this.backClickListener = new ClickListener(this, 8);
        this.settingsClickListener = new ClickListener(this, 4);
        this.zoomClickListener = new ClickListener(this, 9);
        this.wideClickListener = new ClickListener(this, 1);
        this.closeClickListener = new ClickListener(this, 5);
        this.frontClickListener = new ClickListener(this, 6);
        this.leftClickListener = new ClickListener(this, 2);
        this.rightClickListener = new ClickListener(this, 7);
        this.blindClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, outside the lock. A null view model makes every LiveData below null, so
        // topView ends invisible, surroundView visible, lockButton invisible and recordButton
        // visible, with no button selected and a title resource of 0.
        SvmImageViewModel svmImageViewModel = this.svmState;
        int svmControlVisibility;
        boolean frontRightSelected;
        boolean topSelected;
        boolean frontLeftSelected;
        int surroundViewVisibility;
        int topViewVisibility;
        int svmControl2Visibility;
        int positionTextRes;
        boolean frontWideSelected;
        boolean backSelected;
        // 31 covers every bit. When none is set, all locals keep their zero or false defaults, and
        // every later block is skipped too, because its mask lies within 31.
        if ((j & 31) != 0) {
            long topFlags = j & 25;
            if (topFlags != 0) {
                z_2 topVisible = svmImageViewModel != null ? svmImageViewModel.getTopVisible() : null;
                updateLiveDataRegistration(0, topVisible);
                // safeUnbox turns a missing LiveData or a null value into false.
                boolean isTopVisible = ViewDataBinding.safeUnbox(topVisible != null ? (Boolean) topVisible.d() : null);
                if (topFlags != 0) {
                    j |= isTopVisible ? 4160L : 2080L;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so topView and surroundView are
                // always opposite; for example, true gives topView 0 and surroundView 4.
                topViewVisibility = isTopVisible ? 0 : 4;
                surroundViewVisibility = isTopVisible ? 4 : 0;
            } else {
                surroundViewVisibility = 0;
                topViewVisibility = 0;
            }
            long overlayFlags = j & 26;
            if (overlayFlags != 0) {
                z_2 overlayVisible = svmImageViewModel != null ? svmImageViewModel.getOverlayVisible() : null;
                updateLiveDataRegistration(1, overlayVisible);
                boolean isOverlayVisible = ViewDataBinding.safeUnbox(overlayVisible != null ? (Boolean) overlayVisible.d() : null);
                if (overlayFlags != 0) {
                    j |= isOverlayVisible ? 1280L : 640L;
                }
                // lockButton takes svmControlVisibility and shows only while the overlay flag is
                // true; recordButton takes svmControl2Visibility and shows only while it is false.
                svmControl2Visibility = isOverlayVisible ? 4 : 0;
                svmControlVisibility = isOverlayVisible ? 0 : 4;
            } else {
                svmControlVisibility = 0;
                svmControl2Visibility = 0;
            }
            if ((j & 28) != 0) {
                z_2 viewPosition = svmImageViewModel != null ? svmImageViewModel.getViewPosition() : null;
                updateLiveDataRegistration(2, viewPosition);
                // At most one of the five flags below is true, since each compares the same value
                // to a different constant; null, or a position outside these five, selects no
                // button.
                CameraPosition cameraPosition = viewPosition != null ? (CameraPosition) viewPosition.d() : null;
                frontWideSelected = cameraPosition == CameraPosition.FRONT_WIDE;
                frontRightSelected = cameraPosition == CameraPosition.FRONT_RIGHT;
                topSelected = cameraPosition == CameraPosition.TOP;
                frontLeftSelected = cameraPosition == CameraPosition.FRONT_LEFT;
                backSelected = cameraPosition == CameraPosition.BACK;
                positionTextRes = cameraPosition != null ? cameraPosition.titleResId : 0;
            } else {
                frontWideSelected = false;
                positionTextRes = 0;
                frontLeftSelected = false;
                frontRightSelected = false;
                topSelected = false;
                backSelected = false;
            }
        } else {
            frontWideSelected = false;
            positionTextRes = 0;
            svmControl2Visibility = 0;
            frontLeftSelected = false;
            topViewVisibility = 0;
            frontRightSelected = false;
            topSelected = false;
            backSelected = false;
            svmControlVisibility = 0;
            surroundViewVisibility = 0;
        }
        // Listeners are attached only on a full invalidate (bit 16), not when svmState changes,
        // because handleCallback reads svmState at click time.
        if ((j & 16) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            AppUtils.setClickListener(this.menuButton, this.settingsClickListener);
            AppUtils.setClickListener(this.topOrSideButton, this.zoomClickListener);
            this.zoom.setOnClickListener(this.frontClickListener);
            this.zoom2.setOnClickListener(this.rightClickListener);
            this.resetButton.setOnClickListener(this.wideClickListener);
            AppUtils.setClickListener(this.lockButton, this.blindClickListener);
            AppUtils.setClickListener(this.recordButton, this.leftClickListener);
            this.closeIconButton.setOnClickListener(this.closeClickListener);
        }
        // Mask 28 runs this on a new view model, a full invalidate or a position change; for
        // example, FRONT_LEFT selects zoom and clears the other four buttons.
        if ((j & 28) != 0) {
            AppUtils.setSelectedState(this.backButton, backSelected);
            AppUtils.setSelectedState(this.zoom, frontLeftSelected);
            AppUtils.setSelectedState(this.zoom2, frontRightSelected);
            AppUtils.setSelectedState(this.resetButton, frontWideSelected);
            AppUtils.setSelectedState(this.closeIconButton, topSelected);
            AppUtils.setTextResource(this.tvTitleName, positionTextRes);
        }
        if ((j & 26) != 0) {
            this.lockButton.setVisibility(svmControlVisibility);
            this.recordButton.setVisibility(svmControl2Visibility);
        }
        if ((j & 25) != 0) {
            this.topView.setVisibility(topViewVisibility);
            this.surroundView.setVisibility(surroundViewVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 replaces any pending bits, and masks 25, 26 and 28 all include 16, so the next
            // pass reads all three LiveData values and rewires every listener.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean U(int i, int i2, Object obj) {
        // i is the registration slot used in executeBindings: 0 topVisible, 1 overlayVisible, 2
        // viewPosition. Only an i2 of 0 marks the slot dirty; any other i2, or any other slot,
        // returns false.
        if (i == 0) {
            return updateIsRecording(i2);
        }
        if (i == 1) {
            return updateIsPlaying(i2);
        }
        if (i != 2) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 160 is the only accepted id; the object is then cast to SvmImageViewModel, so a value of
        // another type throws ClassCastException.
        if (160 != i) {
            return false;
        }
        setSvmState((SvmImageViewModel) obj);
        return true;
    }

    @Override // app.ui.binding.BaseSvmControlBinding
    public final void setSvmState(SvmImageViewModel svmImageViewModel) {
        this.svmState = svmImageViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model re-reads and re-registers all
            // three LiveData values, but the listeners are not rewired.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override // app.ui.callback.ClickHandler
    public final void handleCallback(int i) {
        switch (i) {
            case 1:
                SvmImageViewModel svmImageViewModel = this.svmState;
                if (svmImageViewModel != null) {
                    svmImageViewModel.showFrontWide();
                }
                break;
            case 2:
                SvmImageViewModel svmImageViewModel2 = this.svmState;
                if (svmImageViewModel2 != null) {
                    svmImageViewModel2.showOverlay();
                }
                break;
            case 3:
                SvmImageViewModel svmImageViewModel3 = this.svmState;
                if (svmImageViewModel3 != null) {
                    // Id 3 (lockButton) does two things in order: it passes a new OneShotEvent to
                    // the dismiss event's j, then passes false to the overlay LiveData's j.
                    svmImageViewModel3.getDismissEvent().j(new OneShotEvent(Unit.INSTANCE));
                    svmImageViewModel3.getOverlayVisible().j(Boolean.FALSE);
                }
                break;
            case 4:
                SvmImageViewModel svmImageViewModel4 = this.svmState;
                if (svmImageViewModel4 != null) {
                    svmImageViewModel4.pause();
                }
                break;
            case 5:
                SvmImageViewModel svmImageViewModel5 = this.svmState;
                if (svmImageViewModel5 != null) {
                    svmImageViewModel5.showTop();
                }
                break;
            case 6:
                SvmImageViewModel svmImageViewModel6 = this.svmState;
                if (svmImageViewModel6 != null) {
                    svmImageViewModel6.showFrontLeft();
                }
                break;
            case 7:
                SvmImageViewModel svmImageViewModel7 = this.svmState;
                if (svmImageViewModel7 != null) {
                    svmImageViewModel7.showFrontRight();
                }
                break;
            case 8:
                SvmImageViewModel svmImageViewModel8 = this.svmState;
                if (svmImageViewModel8 != null) {
                    svmImageViewModel8.goBack();
                }
                break;
            case 9:
                SvmImageViewModel svmImageViewModel9 = this.svmState;
                if (svmImageViewModel9 != null) {
                    svmImageViewModel9.refresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets bit 1, which executeBindings tests with mask 25 to recompute topView and surroundView
     * visibility; U calls this for slot 0, the topVisible registration. Returns false and sets
     * nothing when i is not 0.
     */
    public final boolean updateIsRecording(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, which mask 26 tests for the lockButton and recordButton visibility; U calls this
     * for slot 1, the overlayVisible registration.
     */
    public final boolean updateIsPlaying(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }
}
