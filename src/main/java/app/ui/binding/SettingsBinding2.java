/*
 * Abstract binding for one scheduled setting section with an enable switch and an option switch, a
 * clickable slider with its value text, a time picker with its time text, seven day labels with a
 * summary text, expand icons and a header text. A ScheduledSettingViewModel and a selected id
 * arrive through abstract setters, and DualSettingsBinding nests two of these sections.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.ui.popup.ScheduledSettingViewModel;
import hmns.global.ui.pages.common.UxClickableSliderView;
import hmns.global.ui.pages.common.UxTimePickerView;

public abstract class SettingsBinding2 extends androidx.databinding.x_2 {

    // 설정 스위치
    public final com.google.android.material.switchmaterial.SwitchMaterial enabledSwitch;
    public final TextView titleText;

    public final hmns.global.ui.pages.common.UxClickableSliderView slider;
    public final ImageView optionExpandIcon;
    public final TextView daysSummaryText;

    public final com.google.android.material.switchmaterial.SwitchMaterial optionSwitch;
    /**
     * The fields are not in day order: day6, day2 and day7 come before day1, and the constructor
     * arguments follow the same order.
     */
    public final TextView day6Text;

    public final TextView day2Text;
    public final TextView day7Text;
    public final ImageView timeExpandIcon;
    public final hmns.global.ui.pages.common.UxTimePickerView timePicker;

    public final TextView timeText;
    public final TextView day1Text;
    public final ImageView sliderExpandIcon;

    public final TextView sliderValueText;
    public final TextView day5Text;
    /**
     * expandIcon is a fourth expand icon alongside the option, time and slider ones.
     */
    public final ImageView expandIcon;

    public final TextView headerText;
    public final TextView day3Text;
    public final TextView day4Text;

    // ViewModel
    public ScheduledSettingViewModel viewModel;

    // 선택 ID
    public Integer selectedId;

    /**
     * Twenty views of repeated types follow in a fixed order; since many share TextView or
     * ImageView, a misordered argument compiles but binds the wrong view.
     */
    public SettingsBinding2(
            Object component,
            View root,
            SwitchMaterial enabledSwitch,
            TextView titleText,
            UxClickableSliderView slider,
            ImageView optionExpandIcon,
            TextView daysSummaryText,
            SwitchMaterial optionSwitch,
            TextView day6Text,
            TextView day2Text,
            TextView day7Text,
            ImageView timeExpandIcon,
            UxTimePickerView timePicker,
            TextView timeText,
            TextView day1Text,
            ImageView sliderExpandIcon,
            TextView sliderValueText,
            TextView day5Text,
            ImageView expandIcon,
            TextView headerText,
            TextView day3Text,
            TextView day4Text
    ) {
        // Only stores views; nothing in this class writes viewModel or selectedId, so both start
        // null.
        super(11, root, component);
        this.enabledSwitch = enabledSwitch;
        this.titleText = titleText;
        this.slider = slider;
        this.optionExpandIcon = optionExpandIcon;
        this.daysSummaryText = daysSummaryText;
        this.optionSwitch = optionSwitch;
        this.day6Text = day6Text;
        this.day2Text = day2Text;
        this.day7Text = day7Text;
        this.timeExpandIcon = timeExpandIcon;
        this.timePicker = timePicker;
        this.timeText = timeText;
        this.day1Text = day1Text;
        this.sliderExpandIcon = sliderExpandIcon;
        this.sliderValueText = sliderValueText;
        this.day5Text = day5Text;
        this.expandIcon = expandIcon;
        this.headerText = headerText;
        this.day3Text = day3Text;
        this.day4Text = day4Text;
    }

    /**
     * Takes a boxed Integer, so a caller may pass null.
     */
    public abstract void setSelectedId(Integer id);

    /**
     * Both setters are abstract; the subclass decides how viewModel and selectedId are stored.
     */
    public abstract void setProfile(ScheduledSettingViewModel model);
}
