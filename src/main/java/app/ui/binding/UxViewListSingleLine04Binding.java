package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import hmns.global.R;

/**
 * Binding of the single-line list row (ux_view_list_single_line_04): a title from a string
 * resource, a check box, a level icon and the row's layout.
 */
public class UxViewListSingleLine04Binding extends CheckableBinding2 {
    public Integer textRes;

    public UxViewListSingleLine04Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.list_single_line_check), root.findViewById(R.id.list_single_line_icon),
                root.findViewById(R.id.list_single_line_radio), root.findViewById(R.id.list_single_line_layout),
                root.findViewById(R.id.list_single_line_title));
    }

    public static UxViewListSingleLine04Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UxViewListSingleLine04Binding(null, inflater.inflate(R.layout.ux_view_list_single_line_04, parent, attachToParent));
    }

    /** The title from a string resource; 0 or none clears it. */
    public void setTextRes(Integer textRes) {
        this.textRes = textRes;
        if (titleView != null) {
            if (textRes == null || textRes == 0) {
                titleView.setText(null);
            } else {
                titleView.setText(textRes);
            }
        }
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checkedFlag = checked;
        if (checkBox != null) {
            checkBox.setChecked(Boolean.TRUE.equals(checked));
        }
    }

    @Override
    public void setLevel(Integer level) {
        this.level = level;
        if (imageView != null) {
            imageView.setImageLevel(level == null ? 0 : level);
        }
    }
}
