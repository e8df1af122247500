package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import hmns.global.R;

/**
 * Binding of the two-line list row (ux_view_list_multiline_02): a title and a description (as text
 * or string resources), an icon, and a radio button and check box for choice rows.
 */
public class UxViewListMultiline02Binding extends RadioItemBinding {

    public UxViewListMultiline02Binding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.list_multiline_check), root.findViewById(R.id.list_multiline_icon),
                root.findViewById(R.id.list_multiline_radio), root.findViewById(R.id.list_multiline_title),
                root.findViewById(R.id.list_multiline_layout), root.findViewById(R.id.list_multiline_description));
    }

    public static UxViewListMultiline02Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UxViewListMultiline02Binding(null, inflater.inflate(R.layout.ux_view_list_multiline_02, parent, attachToParent));
    }

    /** The title from a string resource; 0 or none clears it. */
    public void setTitleResId(Integer resId) {
        setTextFromRes(titleView, resId);
    }

    /** The description from a string resource; 0 or none clears it. */
    public void setDescriptionResId(Integer resId) {
        setTextFromRes(subtitleView, resId);
    }

    private static void setTextFromRes(android.widget.TextView view, Integer resId) {
        if (view == null) {
            return;
        }
        if (resId == null || resId == 0) {
            view.setText(null);
        } else {
            view.setText(resId);
        }
    }

    @Override
    public void setCheckedValue(Boolean checkedValue) {
        this.mCheckedValue = checkedValue;
        if (radioButton != null) {
            radioButton.setChecked(Boolean.TRUE.equals(checkedValue));
        }
    }

    @Override
    public void setCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        this.mCheckedListener = checkedListener;
        if (radioButton != null) {
            radioButton.setOnCheckedChangeListener(checkedListener);
        }
    }

    @Override
    public void setNumberValue(Integer numberValue) {
        this.mNumberValue = numberValue;
    }

    @Override
    public void setIntValue(Integer intValue) {
        this.mIntValue = intValue;
    }

    @Override
    public void setTextValue(String textValue) {
        this.mTextValue = textValue;
        if (subtitleView != null) {
            subtitleView.setText(textValue);
        }
    }

    @Override
    public void setIndexValue(Integer indexValue) {
        this.mIndexValue = indexValue;
    }

    @Override
    public void setTextLabel(String textLabel) {
        this.mTextLabel = textLabel;
        if (titleView != null) {
            titleView.setText(textLabel);
        }
    }
}
