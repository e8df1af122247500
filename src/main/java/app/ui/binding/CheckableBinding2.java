/*
 * Abstract base that only holds the views of a check item row and its bound values, leaving
 * executeBindings, setChecked and setLevel to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * 체크박스와 라벨이 포함된 체크 아이템을 다루는 브리지 클래스
 * UI 레이아웃에서 사용
 */
public abstract class CheckableBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ImageView imageView;
    public final MaterialRadioButton radioButton;
    public final ConstraintLayout layout;
    public final TextView titleView;
    public Boolean checkedFlag;
    public Boolean selectedFlag;
    public String label;
    public Integer level;
    public Integer colorRes;

    public CheckableBinding2(
            Object component,
            View host,
            CheckBox checkBox,
            ImageView imageView,
            MaterialRadioButton radioButton,
            ConstraintLayout layout,
            TextView titleView) {
        // Zero observable local fields are passed to super, and assigning the public Boolean,
        // String and Integer fields here sets no dirty bit or rebind.
        super(0, host, component);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.radioButton = radioButton;
        this.layout = layout;
        this.titleView = titleView;
    }

    public abstract void setChecked(Boolean checked);

    public abstract void setLevel(Integer level);
}
