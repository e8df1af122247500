/*
 * Binds a view model's live setting state to a page with two sliders and their labels.
 * setSliderData sets bit 0x2, a change of the live state (local field 0 in U) sets 0x1, and R()
 * sets 0x4 for the first bind. J() reads the state value once per pass and adds bits of its own:
 * 0x10 or 0x8 from getSubBattExist and 0x40 or 0x20 from getSubBattAble. These decide whether the
 * parking event mode is read and whether the divider, max text and max slider show. Slider ranges
 * and end labels are set only on the first bind.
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
import app.zalvono.events.DefaultZalvoNoViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import hmns.global.ui.pages.common.UxClickableSliderView;

public final class SensitivitySettingFragmentBinding extends SliderPageBinding {

    /**
     * Maps view_toolbar to binding index 7, the toolbar handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, but the R() call at the end of the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout renameLayout;
    public final TextView min;
    public final TextView max;

    static {
        sViewsWithIds.put(R.id.view_toolbar, 7);
    }

    public SensitivitySettingFragmentBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 8, null, sViewsWithIds));
    }

    private SensitivitySettingFragmentBinding(View root, Object[] bindings) {
        // Binding indexes: 0 root layout, 1 rename layout, 2 min text, 3 and 6 the sliders, 4 the
        // divider, 5 max text, 7 the toolbar.
        super(null, root, (View) bindings[4], (UxClickableSliderView) bindings[3], (UxClickableSliderView) bindings[6], (Toolbar) bindings[7]);
        this.divider.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.renameLayout = (LinearLayout) bindings[1];
        this.renameLayout.setTag(null);
        this.min = (TextView) bindings[2];
        this.min.setTag(null);
        this.max = (TextView) bindings[5];
        this.max.setTag(null);
        this.minSlider.setTag(null);
        this.maxSlider.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ZalvoNoViewModel sliderData = this.sliderData;
        int minMaxLeftBottomText;
        int minMaxRightBottomText;
        // The bottom-label resources are needed only for the first bind; on other passes they stay
        // 0 and are not used.
        if ((dirtyFlags & 0x4L) != 0) {
                minMaxLeftBottomText = R.string.sensitivity_left_text;
                minMaxRightBottomText = R.string.sensitivity_right_text;
        } else {
                minMaxLeftBottomText = 0;
                minMaxRightBottomText = 0;
        }
        UxZalvoNoSettingInfo sliderDataLiveStateD;
        boolean sliderDataLiveStateDSubBattExist;
        int sliderDataShkSensDrvMode;
        int sliderDataShkSensPrkMode;
        boolean sliderDataRcdDrvEvtMode;
        boolean sliderDataLiveStateDSubBattAbleJavaLangObjectNull;
        boolean sliderDataLiveStateDJavaLangObjectNull;

        // 0x7 covers all three bits, so any state, view model or first-bind change recomputes
        // every state-driven view.
        if ((dirtyFlags & 0x7L) != 0) {
                    androidx.lifecycle.z_2 sliderDataLiveState;
                    if (sliderData != null) {
                        sliderDataLiveState = sliderData.getLiveState();
                    } else {
                        sliderDataLiveState = null;
                    }
                    // The live state goes to d0 under local id 0, the id that U turns into bit
                    // 0x1.
                    this.d0(0, sliderDataLiveState);

                    sliderDataLiveStateD = sliderDataLiveState != null ? (UxZalvoNoSettingInfo) sliderDataLiveState.d() : null;

                    boolean sliderDataLiveStateDSubBattAble;
                    // A null view model or a null state value gives zero progress, false event
                    // modes and both sub-battery flags false.
                    if (sliderDataLiveStateD != null) {
                        sliderDataLiveStateDSubBattAble = sliderDataLiveStateD.getSubBattAble();
                        sliderDataLiveStateDSubBattExist = sliderDataLiveStateD.getSubBattExist();
                        sliderDataShkSensDrvMode = sliderDataLiveStateD.getShkSensDrvMode();
                        sliderDataShkSensPrkMode = sliderDataLiveStateD.getShkSensPrkMode();
                        sliderDataRcdDrvEvtMode = sliderDataLiveStateD.getRcdDrvEvtMode();
                    } else {
                        sliderDataShkSensPrkMode = 0;
                        sliderDataRcdDrvEvtMode = false;
                        sliderDataShkSensDrvMode = 0;
                        sliderDataLiveStateDSubBattAble = false;
                        sliderDataLiveStateDSubBattExist = false;
                    }
                    // dirtyFlags is a local copy here, so these bits only steer the checks later
                    // in this pass.
                    if (sliderDataLiveStateDSubBattExist) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                    // The rename layout is shown exactly when the state value is non-null.
                    sliderDataLiveStateDJavaLangObjectNull = (sliderDataLiveStateD) != (null);
                    sliderDataLiveStateDSubBattAbleJavaLangObjectNull = !sliderDataLiveStateDSubBattAble;
                    if ((dirtyFlags & 0x7L) != 0) {
                                if (sliderDataLiveStateDSubBattAbleJavaLangObjectNull) {
                                        dirtyFlags |= 0x40L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                }
                    }
        } else {
                    sliderDataLiveStateD = null;
                    sliderDataShkSensPrkMode = 0;
                    sliderDataRcdDrvEvtMode = false;
                    sliderDataShkSensDrvMode = 0;
                    sliderDataLiveStateDSubBattAbleJavaLangObjectNull = false;
                    sliderDataLiveStateDSubBattExist = false;
                    sliderDataLiveStateDJavaLangObjectNull = false;
        }

        // The parking event mode is read only when 0x10 is set, that is when a sub battery exists.
        boolean sliderDataRcdPrkEvtMode = (dirtyFlags & 0x10L) != 0 && sliderDataLiveStateD != null ? sliderDataLiveStateD.getRcdPrkEvtMode() : false;
        // the parking controls are hidden when no sub battery is able or present
        boolean livesettingSubBattExistDJavaLangObjectNull;
        // 0x40 marks a sub battery that is not able; only then can the hide flag become true.
        if ((dirtyFlags & 0x40L) != 0) {
                livesettingSubBattExistDJavaLangObjectNull = !sliderDataLiveStateDSubBattExist;
        } else {
                livesettingSubBattExistDJavaLangObjectNull = false;
        }
        int mboundView0MboundView1JavaLangObjectNull;
        // Net rule: the hide flag is true only when the sub battery is neither able nor present.
        // Example: able false and exist false give GONE for the divider, max text and max slider.
        // Able true and exist false keep them VISIBLE but disabled, since the parking event mode
        // stays false. Able false and exist true also keep them VISIBLE, with the mode read from
        // the state.
        if ((dirtyFlags & 0x7L) != 0) {
                if (!sliderDataLiveStateDSubBattExist) {
                        sliderDataRcdPrkEvtMode = false;
                }
                if (!sliderDataLiveStateDSubBattAbleJavaLangObjectNull) {
                        livesettingSubBattExistDJavaLangObjectNull = false;
                }
                dirtyFlags |= livesettingSubBattExistDJavaLangObjectNull
                    ? 0x100L
                    : 0x80L;
                mboundView0MboundView1JavaLangObjectNull = livesettingSubBattExistDJavaLangObjectNull ? View.GONE : View.VISIBLE;
        } else {
                mboundView0MboundView1JavaLangObjectNull = 0;
                sliderDataRcdPrkEvtMode = false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The divider, max text and max slider share one visibility, while the min text and
            // min slider are enabled by the drive event mode.
            this.divider.setVisibility(mboundView0MboundView1JavaLangObjectNull);
            AppUtils.setVisibleOrGone(this.renameLayout, sliderDataLiveStateDJavaLangObjectNull);
            this.min.setEnabled(sliderDataRcdDrvEvtMode);
            this.max.setVisibility(mboundView0MboundView1JavaLangObjectNull);
            this.max.setEnabled(sliderDataRcdPrkEvtMode);
            this.minSlider.setProgress(sliderDataShkSensDrvMode);
            this.minSlider.setEnabled(sliderDataRcdDrvEvtMode);
            this.maxSlider.setVisibility(mboundView0MboundView1JavaLangObjectNull);
            this.maxSlider.setProgress(sliderDataShkSensPrkMode);
            this.maxSlider.setEnabled(sliderDataRcdPrkEvtMode);
        }
        // Both sliders get the same fixed range, 1 to 5 in steps of 1, with end labels "1" and
        // "5".
        if ((dirtyFlags & 0x4L) != 0) {
                this.minSlider.setLeftText("1");
                this.minSlider.setLeftBottomText(minMaxLeftBottomText);
                this.minSlider.setProgressInterval(1.0f);
                this.minSlider.setProgressMax(5.0f);
                this.minSlider.setProgressMin(1.0f);
                this.minSlider.setRightText("5");
                this.minSlider.setRightBottomText(minMaxRightBottomText);
                this.maxSlider.setLeftText("1");
                this.maxSlider.setLeftBottomText(minMaxLeftBottomText);
                this.maxSlider.setProgressInterval(1.0f);
                this.maxSlider.setProgressMax(5.0f);
                this.maxSlider.setProgressMin(1.0f);
                this.maxSlider.setRightText("5");
                this.maxSlider.setRightBottomText(minMaxRightBottomText);
        }
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the live state, with field id 0 sets bit 0x1; every other change
        // returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 160 must carry a DefaultZalvoNoViewModel. Another type throws
            // ClassCastException.
            if (160 == variableId) {
                setSliderData((DefaultZalvoNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSliderData(DefaultZalvoNoViewModel SliderData) {
        this.sliderData = SliderData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        G(160);
        super.W();
    }
}
