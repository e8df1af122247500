package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import debug.DebugItem;
import hmns.global.mobile.R;

/**
 * Binding of a debug list row: the item's title and its sub text. Variable 71 is the item.
 * Layout layout_debug_items: the root carries the tag "layout/layout_debug_items_0" and the two
 * texts the tags binding_1 and binding_2.
 */
public class LayoutDebugItemsBinding extends x_2 {
    public final TextView titleText;
    public final TextView subText;
    private DebugItem item;

    public LayoutDebugItemsBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private LayoutDebugItemsBinding(View root, Object[] views) {
        super(0, root, null);
        titleText = (TextView) views[1];
        titleText.setTag(null);
        subText = (TextView) views[2];
        subText.setTag(null);
        root.setTag(null);
        b0(root);
        R();
    }

    public DebugItem getItem() {
        return item;
    }

    /** Shows the item's title and sub text; a row without sub text hides that line. */
    public void setItem(DebugItem value) {
        item = value;
        titleText.setText(value == null ? null : value.getTitle());
        String sub = value == null ? null : value.getSubText();
        subText.setText(sub);
        subText.setVisibility(sub == null ? View.GONE : View.VISIBLE);
        getRoot().setOnClickListener(value == null ? null : value.getAction());
    }

    @Override
    public boolean c0(int variableId, Object value) {
        if (variableId == 71) {
            setItem((DebugItem) value);
            return true;
        }
        return false;
    }

    public static LayoutDebugItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.layout_debug_items, parent, attachToParent);
    }
}
