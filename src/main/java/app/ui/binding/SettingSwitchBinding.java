/*
 * Holds a switch row (left and right icons, a SwitchMaterial and a label) with a ServiceItem and
 * an ICloudViewModel. Subclasses supply both setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.x_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

import externalservice.ICloudViewModel;
import externalservice.ServiceItem;

public abstract class SettingSwitchBinding extends x_2 {

    public static final int DEFAULT_INDEX = 0;
    public final TextView labelText;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final SwitchMaterial toggleSwitch;

    /**
     * These two fields lack the m prefix that the setter parameters keep. setSwitchModel takes a
     * ServiceItem, the type of item.
     */
    public ServiceItem item;
    public ICloudViewModel itemModel;

    public SettingSwitchBinding(Object bindingComponent, View root, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final SwitchMaterial toggleSwitch, final TextView labelText) {
        super(0, root, bindingComponent);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
    }

    public abstract void setSwitchModel(final ServiceItem mSwitchModel);

    public abstract void setItemModel(final ICloudViewModel mItemModel);
}
