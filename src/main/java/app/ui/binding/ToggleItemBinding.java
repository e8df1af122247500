/*
 * Abstract binding for a list row with a checkbox, an icon, a label and two side icons, plus
 * Boolean, listener and item variables. The getters read the stored fields directly. The setters
 * only forward to abstract methods a subclass implements, so whether a getter sees a newly set
 * value depends on that subclass storing it. The constructor passes 1 as the local field count to
 * the base.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.x_2;

import app.zalvono.events.RemoteVideoItem;
import app.zalvono.events.SelectionListener;

public abstract class ToggleItemBinding extends x_2 {

    public static final int UNSET;
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public Boolean checkedValue;
    public Boolean enabledValue;
    public SelectionListener clickHandler;
    public RemoteVideoItem statusHandler;

    static {
        UNSET = 0;
    }

    public ToggleItemBinding(Object bindingComponent, View root, AppCompatCheckBox checkBox, AppCompatImageView iconView, AppCompatTextView labelView, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
        super(1, root, bindingComponent);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.labelView = labelView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        // image is assigned leftIcon, so image and getThumbnailImage return the same view.
        this.image = leftIcon;
    }

    /** The row's thumbnail (the left icon), shown once its image has loaded. */
    public final AppCompatImageView image;

    public final AppCompatImageView getThumbnailImage() {
        return leftIcon;
    }

    /** The event group's tag row as the list sets it: its item, time text, last-row and edit-mode flags. */
    public final RemoteVideoItem getItem() {
        return statusHandler;
    }

    public final void setItem(RemoteVideoItem item) {
        // Forwards to setStatus; getItem returns whatever the subclass leaves in statusHandler.
        setStatus(item);
    }

    public final AppCompatTextView getTimeText() {
        return labelView;
    }

    public final boolean isLast() {
        // A null checkedValue reads as false, so isLast stays false until checkedValue holds TRUE.
        return checkedValue != null && checkedValue;
    }

    public final void setLast(boolean last) {
        setChecked(last);
    }

    public final boolean isEditMode() {
        // Same rule as isLast: a null enabledValue reads as false.
        return enabledValue != null && enabledValue;
    }

    public final void setEditMode(boolean editMode) {
        setEnabledState(editMode);
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setEnabledState(Boolean enabled);

    public abstract void setStatus(RemoteVideoItem status);

    public abstract void setLabel(SelectionListener listener);

    /** Inflates the screen's layout (ux layout 2131558720, ux_item_zalvono_remote_event) into a new binding. */
    public static ToggleItemBinding inflate(android.view.LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so the row is inflated detached.
        return inflate(inflater, null, false);
    }

    public static ToggleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558720, parent, attachToParent);
    }
}
