/*
 * Abstract base holding a label TextView and an optional second object, passing 0 as the first
 * superclass argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextHolderBinding extends androidx.databinding.x_2 {

    @NonNull
    public final TextView label;

    public Object tag;

    public TextHolderBinding(Object obj, View view, TextView labelView, TextView tagView) {
        super(0, view, obj);
        this.label = labelView;
        this.tag = tagView;
    }

    /**
     * This constructor leaves tag null.
     */
    public TextHolderBinding(Object obj, View view, TextView labelView) {
        super(0, view, obj);
        this.label = labelView;
    }
}
