package app.ui.binding;

import android.view.View;

import app.zalvono.events.RemoteVideoItem;
import app.zalvono.events.SelectionListener;
import app.zalvono.events.UxZalvoNoViewModel;

/**
 * Abstract binding for a seat item row holding thirteen views and five variables, which a subclass
 * applies.
 */
public abstract class SeatItemBinding extends androidx.databinding.x_2 {

    public final android.widget.ImageButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    public final android.widget.ImageView badgeIcon;
    public final android.widget.CheckBox checkBox;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView iconView;
    public final androidx.appcompat.widget.AppCompatImageView iconViewLeft;
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public Boolean mChecked;
    /**
     * Field names do not follow their types: mHeat holds a RemoteVideoItem, mPosition a
     * SelectionListener and mStatus a UxZalvoNoViewModel. The setters below use the same
     * pairing.
     */
    public RemoteVideoItem mHeat;
    public SelectionListener mPosition;
    public UxZalvoNoViewModel mStatus;
    public Boolean mEnabled;

    public SeatItemBinding(Object _bindingComponent, View _root
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.TextView subtitleView
        , android.widget.CheckBox checkBox
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView labelView
        , android.widget.ImageButton actionButton
        , android.widget.ImageView badgeIcon
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , android.widget.ImageView statusIcon
        , androidx.appcompat.widget.AppCompatTextView valueView
        , androidx.appcompat.widget.AppCompatImageView iconViewLeft
        , androidx.appcompat.widget.AppCompatImageView iconViewRight
    ) {
        // The first argument, 4, is the local field count reserved for the subclass.
        super(4, _root, _bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.checkBox = checkBox;
        this.container = container;
        this.labelView = labelView;
        this.actionButton = actionButton;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.statusIcon = statusIcon;
        this.valueView = valueView;
        this.iconViewLeft = iconViewLeft;
        this.iconViewRight = iconViewRight;
        this.imageView = iconViewLeft;
    }

    /** The row's thumbnail (the left icon), which is shown once its image has loaded. */
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * Although declared after the constructor, this final field is assigned there from the last
     * parameter.
     */
    public final androidx.appcompat.widget.AppCompatImageView iconViewRight;

    public abstract void setChecked(Boolean Checked);

    public abstract void setHeat(RemoteVideoItem Heat);

    public abstract void setPosition(SelectionListener Position);

    public abstract void setStatus(UxZalvoNoViewModel Status);

    public abstract void setEnabled(Boolean Enabled);

    public static final int defaultTag = 0;

    /** Inflates the screen's layout (ux layout 2131558721, ux_item_buitincam_remote_event_grouping) into a new binding. */
    public static SeatItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeatItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558721, parent, attachToParent);
    }

    /** The row's event group (mHeat), so callers can read and write it as a property. */
    public RemoteVideoItem getHeat() {
        return mHeat;
    }

    /** The row's check listener under the name the event list rows use (mPosition). */
    public void setDetails(SelectionListener details) {
        setPosition(details);
    }

    // The record list's names for the row: the event group, whether it has grouped parts (shown as checked),
    // whether it spans several days, and its views (thumbnail, start and end time, day count).
    public RemoteVideoItem getItem() {
        return mHeat;
    }

    public void setItem(RemoteVideoItem item) {
        setHeat(item);
    }

    public Boolean getHasSubItems() {
        return mChecked;
    }

    public void setHasSubItems(Boolean hasSubItems) {
        setChecked(hasSubItems);
    }

    public Boolean getMultiDay() {
        return mEnabled;
    }

    public void setMultiDay(Boolean multiDay) {
        setEnabled(multiDay);
    }

    public androidx.appcompat.widget.AppCompatImageView getLeftIcon() {
        return iconViewLeft;
    }

    public androidx.appcompat.widget.AppCompatImageView getThumbnailView() {
        return iconViewLeft;
    }

    public androidx.appcompat.widget.AppCompatTextView getStartTimeView() {
        return labelView;
    }

    public androidx.appcompat.widget.AppCompatTextView getEndTimeView() {
        return valueView;
    }

    public android.widget.TextView getDayCountView() {
        return subtitleView;
    }

    // The same views under the event list header's names (its day count shows while multiDay/showDays is set).
    public Boolean getShowDays() {
        return mEnabled;
    }

    public void setShowDays(Boolean showDays) {
        setEnabled(showDays);
    }

    public androidx.appcompat.widget.AppCompatTextView getStartTimeText() {
        return labelView;
    }

    public androidx.appcompat.widget.AppCompatTextView getEndTimeText() {
        return valueView;
    }

    public androidx.appcompat.widget.AppCompatImageView getExpandIcon() {
        return arrowIcon;
    }

    public android.widget.TextView getCountText() {
        return titleView;
    }

    public android.widget.TextView getDaysText() {
        return subtitleView;
    }

    public androidx.appcompat.widget.AppCompatImageView getThumbnailImage() {
        return iconViewLeft;
    }
}
