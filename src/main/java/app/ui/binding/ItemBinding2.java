package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds a single label view and registers no observed fields, since super gets 0 as the field
 * count.
 */
public abstract class ItemBinding2 extends androidx.databinding.x_2 {

    public final TextView label;

    public ItemBinding2(Object component, View root, TextView labelView) {
        super(0, root, component);
        this.label = labelView;
    }

    public static ItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // The inflated binding is cast to ItemBinding2, so this layout must bind to this type or
        // the cast fails.
        return (ItemBinding2) androidx.databinding.f_2.a(inflater, 2131558719, parent, false);
    }

    /** The label under the name the event list's title row sets it by. */
    public final TextView getTitleText() {
        return label;
    }
}
