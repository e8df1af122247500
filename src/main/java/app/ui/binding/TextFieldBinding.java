package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

public abstract class TextFieldBinding extends x_2 {
    public static final int LAYOUT_ID = 0;
    public final View divider;
    public final TextView label;
    /**
     * Nothing here assigns mText; subclasses decide what setText does with it.
     */
    public String mText;

    public TextFieldBinding(Object obj, View view, TextView textView, View view2) {
        super(0, view, obj);
        this.label = textView;
        this.divider = view2;
    }

    public abstract void setText(String str);

    /** The bound text and the divider under the names the text row holder uses. */
    public String getText() {
        return mText;
    }

    public View getCardDivider() {
        return divider;
    }
}
