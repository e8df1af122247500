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
 * Binding of a debug list row: the item's title and its sub text (its live sub text, followed, when it has one).
 * Variable 71 is the item.
 * Layout layout_debug_items: the root carries the tag "layout/layout_debug_items_0" and the two
 * texts the tags binding_1 and binding_2.
 */
public class LayoutDebugItemsBinding extends x_2 {
    public final TextView titleText;
    public final TextView subText;
    private DebugItem item;
    private boolean dirty;

    public LayoutDebugItemsBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private LayoutDebugItemsBinding(View root, Object[] views) {
        super(1, root, null);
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

    public void setItem(DebugItem value) {
        item = value;
        R();
    }

    /** Shows the item's title and sub text; a row without sub text hides that line. */
    @Override
    protected void executeBindings() {
        dirty = false;
        DebugItem value = item;
        titleText.setText(value == null ? null : value.getTitle());
        androidx.lifecycle.LiveData<?> live = value == null ? null : value.getLiveSubText();
        updateLiveDataRegistration(0, live);
        Object sub = live != null ? live.getValue() : value == null ? null : value.getSubText();
        subText.setText(sub == null ? null : sub.toString());
        subText.setVisibility(sub == null ? View.GONE : View.VISIBLE);
        getRoot().setOnClickListener(value == null ? null : value.getAction());
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    /** The live sub text changed: shown again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) return false;
        dirty = true;
        return true;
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
