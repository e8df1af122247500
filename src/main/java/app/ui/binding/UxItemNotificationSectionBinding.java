/*
 * Binding for a notification section built from a TextView, a ConstraintLayout and a further View.
 * It binds nothing and keeps only a lock-guarded dirty flag, which R sets to 2 and J clears. It
 * accepts variable id 82 as a UxMessageModel without storing it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.messages.UxMessageModel;

public final class UxItemNotificationSectionBinding extends GenericLayoutBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363347, 1);
        VIEW_IDS.put(2131363081, 2);
    }

    public long dirtyFlags = 0;

    public UxItemNotificationSectionBinding(Object bindingComponent, View view, TextView textView,
                         ConstraintLayout container, View view1) {
        // The constructor only forwards the views; it does not call R, so O returns false until R
        // is called.
        super(bindingComponent, view, textView, container, view1);
    }

    // Nothing is bound here; only the pending flags are cleared
    @Override
    public final void J() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigned, not ORed; any non-zero value makes O return true.
            dirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int eventType, Object value) {
        // No field is observed here, so every change notification returns false.
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        boolean variableSet = true;
        if (82 == variableId) {
            // The variable is only type-checked; nothing uses it
            UxMessageModel messageViewModel = (UxMessageModel) value;
        } else {
            // Any id other than 82 returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
