/*
 * Abstract binding for a scheduled setting form: a toolbar, an icon and title, value and detail
 * texts, a nested icon-label row, two labeled check boxes, a note, a submit button and a footer,
 * bound to a ScheduleSettingViewModel. The constructor only stores the views it is given, and the
 * view model stays null until a subclass's setViewModel or other code assigns it. New instances
 * come from the static inflate methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.ui.popup.ScheduleSettingViewModel;

public abstract class FormDetailBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final Button submitButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final ImageView iconView;
    /**
     * A child binding, not a view: reach the row's own views through its fields.
     */
    public final IconLabelBinding itemLayout;
    public final TextView detailText;
    public final TextView firstLabel;
    public final TextView footerText;
    public final TextView labelText;
    public final TextView noteText;
    public final TextView secondLabel;
    public final TextView titleText;
    public final TextView valueText;
    public final Toolbar toolbar;
    public ScheduleSettingViewModel viewModel;
    
    /**
     * Parameter order differs from field order, and each check box is followed by its label
     * (firstCheckBox then firstLabel, secondCheckBox then secondLabel), so keep those pairs
     * together when changing calls.
     */
    public FormDetailBinding(final Object o, final View view, final ImageView iconView, final TextView titleText, final TextView valueText, final TextView labelText, final TextView detailText, final IconLabelBinding itemLayout, final TextView noteText, final CheckBox firstCheckBox, final TextView firstLabel, final CheckBox secondCheckBox, final TextView secondLabel, final Button submitButton, final TextView footerText, final Toolbar toolbar) {
        super(11, view, o);
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.itemLayout = itemLayout;
        this.noteText = noteText;
        this.firstCheckBox = firstCheckBox;
        this.firstLabel = firstLabel;
        this.secondCheckBox = secondCheckBox;
        this.secondLabel = secondLabel;
        this.submitButton = submitButton;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final ScheduleSettingViewModel p0);

    /** Inflates the screen's layout (ux layout 2131558638, ux_fragment_main_remote_scheduled_setting_ev4) into a new binding. */
    public static FormDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both inflate forms reach this overload, so the layout id is kept in one place.
     */
    public static FormDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558638, parent, attachToParent);
    }
}
