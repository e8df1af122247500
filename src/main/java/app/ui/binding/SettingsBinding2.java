package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.popup.ScheduledSettingViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;
import hmns.global.ui.pages.common.UxTimePickerView;

/**
 * Abstract binding for one schedule settings block: sound and vibration switches, a volume slider,
 * a time picker and several label, value and icon rows. DualSettingsBinding embeds two of these.
 */
public abstract class SettingsBinding2 extends androidx.databinding.x_2 {

    // 설정 스위치
    public final com.google.android.material.switchmaterial.SwitchMaterial soundSwitch;
    public final TextView soundLabel;

    public final hmns.global.ui.pages.common.UxClickableSliderView volumeSlider;
    public final ImageView volumeIcon;
    public final TextView volumeValue;

    public final com.google.android.material.switchmaterial.SwitchMaterial vibrationSwitch;
    public final TextView vibrationLabel;

    public final TextView timeLabel;
    public final TextView timeValue;
    public final ImageView timeIcon;
    public final hmns.global.ui.pages.common.UxTimePickerView timePicker;

    public final TextView quietLabel;
    public final TextView quietValue;
    public final ImageView quietIcon;

    public final TextView repeatLabel;
    public final TextView repeatValue;
    public final ImageView repeatIcon;

    public final TextView statusLabel;
    public final TextView statusValue;
    public final TextView footerText;

    // ViewModel
    public ScheduledSettingViewModel profile;

    // 선택 ID
    public Integer selectedId;

    /**
     * Parameters follow field declaration order. Many neighbours are plain TextViews, so swapping
     * two compiles and only shows up as wrong text on screen.
     */
    public SettingsBinding2(
            Object component,
            View root,
            SwitchMaterial soundSwitch,
            TextView soundLabel,
            UxClickableSliderView volumeSlider,
            ImageView volumeIcon,
            TextView volumeValue,
            SwitchMaterial vibrationSwitch,
            TextView vibrationLabel,
            TextView timeLabel,
            TextView timeValue,
            ImageView timeIcon,
            UxTimePickerView timePicker,
            TextView quietLabel,
            TextView quietValue,
            ImageView quietIcon,
            TextView repeatLabel,
            TextView repeatValue,
            ImageView repeatIcon,
            TextView statusLabel,
            TextView statusValue,
            TextView footerText
    ) {
        super(11, root, component);
        this.soundSwitch = soundSwitch;
        this.soundLabel = soundLabel;
        this.volumeSlider = volumeSlider;
        this.volumeIcon = volumeIcon;
        this.volumeValue = volumeValue;
        this.vibrationSwitch = vibrationSwitch;
        this.vibrationLabel = vibrationLabel;
        this.timeLabel = timeLabel;
        this.timeValue = timeValue;
        this.timeIcon = timeIcon;
        this.timePicker = timePicker;
        this.quietLabel = quietLabel;
        this.quietValue = quietValue;
        this.quietIcon = quietIcon;
        this.repeatLabel = repeatLabel;
        this.repeatValue = repeatValue;
        this.repeatIcon = repeatIcon;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.footerText = footerText;
    }

    /**
     * Boxed Integer, so a caller can pass null when nothing is selected.
     */
    public abstract void setSelectedId(Integer id);

    /**
     * Both setters are abstract; the subclass decides how profile and selectedId are stored.
     */
    public abstract void setProfile(ScheduledSettingViewModel model);
}
