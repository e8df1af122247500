/*
 * Holds a RangeSlider together with the record time setting fragment as final references. The
 * constructor takes the slider first.
 */
package app.zalvono.events;

import com.google.android.material.slider.RangeSlider;

import hmns.global.ui.pages.zalvono.UxZalvoNoRecordTimeSettingFragment;

public final class RecordTimeBinding {

    public final UxZalvoNoRecordTimeSettingFragment fragment;

    public final RangeSlider slider;

    public RecordTimeBinding(RangeSlider rangeSlider, UxZalvoNoRecordTimeSettingFragment fragment) {
        this.fragment = fragment;
        this.slider = rangeSlider;
    }
}
