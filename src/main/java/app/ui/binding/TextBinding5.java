/*
 * Binds one TextView to a String variable. setText, or setVariable with id 69, stores the text and
 * sets dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings writes
 * the stored text through TextAdapters.setTextIfChanged. The static inflate builds the row view
 * and wraps it in a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import text.TextAdapters;

public final class TextBinding5 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public long dirtyFlags;
    public final TextView textView;
    public String text;

    public TextBinding5(View view) {
        super(0, view, null);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) T(view, 1, null, null)[0];
        this.textView = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.text;
        // Mask 3 covers both bits, so both a new text and a full invalidate reach the view; for
        // example, setText after the first pass leaves j = 1, and 1 & 3 is nonzero.
        if ((j & 3) != 0) {
            TextAdapters.setTextIfChanged(this.textView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (69 != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    /** Inflates a plain text row (layout ux_item_list_text) into a new binding. */
    public static TextBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added by hand only when attachToParent is true and
        // parent is non-null, so a true flag with a null parent still returns a detached view.
        View view = inflater.inflate(R.layout.ux_item_list_text, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new TextBinding5(view);
    }
}
