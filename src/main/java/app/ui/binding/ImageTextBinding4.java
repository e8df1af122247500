/*
 * Shows a vehicle status as an icon and a coloured label, both read from a VehicleStatusViewModel.
 * Setting the model through setViewModel, or through c0 with id 119, sets dirty bit 1, and R sets
 * bit 4. J reads and clears the bits and, when either bit is set, loads the icon, the string and
 * the colour through AppUtils.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import keystate.VehicleStatus2;
import app.viewmodel.factory.VehicleStatusViewModel;

public final class ImageTextBinding4 extends x_2 {
    public VehicleStatusViewModel viewModel;
    public final ImageView icon;
    public final TextView label;
    /**
     * Bit 1 means the view model was set and bit 4 means a full rebind. The value is -1 during
     * construction until R leaves exactly 4.
     */
    public long mDirtyFlags;

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        W();
    }

    public ImageTextBinding4(View root) {
        // The three-slot array holds the root ConstraintLayout in slot 0, the icon in slot 1 and
        // the label in slot 2.
        this(root, x_2.T(root, 3, null, null));
    }

    private ImageTextBinding4(View root, Object[] objects) {
        super(0, root, null);
        ImageView iconView = (ImageView)objects[1];
        TextView labelView = (TextView)objects[2];
        icon = iconView;
        label = labelView;
        mDirtyFlags = -1;
        icon.setTag(null);
        label.setTag(null);
        ((ConstraintLayout)objects[0]).setTag(null);
        b0(root);
        R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleStatusViewModel viewModel = this.viewModel;
        int iconResId = 0;
        int textStringResId = 0;
        int colorResId = 0;
        // Mask 0b101 covers bits 1 and 4. With a null model all three ids stay 0 and are still
        // passed to AppUtils below.
        if ((dirtyFlags & 0b101L) != 0) {
            if(viewModel != null) {
                iconResId = viewModel.iconResId;
                textStringResId = viewModel.textStringResId;
                colorResId = viewModel.colorResId;
            }
        }
        if ((dirtyFlags & 0b101L) != 0) {
            AppUtils.loadImageResource(iconResId, icon);
            AppUtils.loadString(label, textStringResId);
            AppUtils.changeColor(label, colorResId);
        }
    }
    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean anyVariableSet = true;
        // Returns true for ids 119 and 1 and false for any other id. Both values are cast, so a
        // value of the wrong type throws ClassCastException.
        if (119 == variableId) {
            setViewModel(((VehicleStatusViewModel) variable));
        }
        else if (1 == variableId) {
            // accepted but not bound to any view
            VehicleStatus2 status = (VehicleStatus2) variable;
        }
        else {
            anyVariableSet = false;
        }
        return anyVariableSet;
    }

    public final void setViewModel(VehicleStatusViewModel viewModel) {
        this.viewModel = viewModel;
        // Only bit 1 is added, and pending bits are kept.
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        G(119);
        W();
    }

}
