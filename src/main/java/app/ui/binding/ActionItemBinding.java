/*
 * Binds one label view to a model's textRes for three layout shapes, picked by variant: 1 has a
 * ConstraintLayout root with a Button, 2 a LinearLayout with an AppCompatTextView, and any other
 * value a LinearLayout with a plain TextView. Every override switches on variant, and all branches
 * share one dirtyFlags scheme: bit 1 is set when variable 69 stores a model, bit 2 when
 * invalidateAll asks for a full rebind. executeBindings takes and clears the flags under the
 * object's lock, then writes model.textRes, or 0 for a null model, when either bit was set. The
 * expected model type is TextLabel for variant 0, ButtonLabel for 1 and ProvideInfoEvent
 * otherwise.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.messages.ButtonLabel;
import app.viewmodel.ProvideInfoEvent;
import labels.TextLabel;

public final class ActionItemBinding extends ViewDataBinding {

    public final TextView label;
    /**
     * Held as Enum<?> so one field serves every variant; each update method casts it back to its
     * variant's model type.
     */
    public Enum<?> model;
    /**
     * Bit 1 means the model changed and bit 2 a full rebind. The constructor sets -1, but its
     * invalidateAll call then replaces that with 2.
     */
    public long dirtyFlags;
    /**
     * Fixed at construction; it selects the layout shape here and the branch every override below
     * takes.
     */
    public final int variant;

    public ActionItemBinding(View root, int variant) {
        super(0, root, null);
        this.variant = variant;
        // Slot 0 of the array is the root layout and slot 1 the label; if the inflated views have
        // other types, these casts throw ClassCastException.
        switch (variant) {
            case 1: {
                Object[] bindings = T(root, 2, null, null);
                this.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                this.label = (Button) bindings[1];
                this.label.setTag(null);
                setRootTag(root);
                // variant is assigned before this call, so invalidateAll can dispatch on it; it
                // schedules the first rebind.
                invalidateAll();
                return;
            }
            case 2: {
                Object[] bindings = T(root, 2, null, null);
                this.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                this.label = (AppCompatTextView) bindings[1];
                this.label.setTag(null);
                setRootTag(root);
                invalidateAll();
                return;
            }
            default: {
                Object[] bindings = T(root, 2, null, null);
                this.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                this.label = (TextView) bindings[1];
                this.label.setTag(null);
                setRootTag(root);
                invalidateAll();
                return;
            }
        }
    }

    // ── executeBindings dispatch ──────────────────────────────────────────

    @Override
    public final void executeBindings() {
        // Variants 0 and 1 use the helpers below; variant 2 and any other value take the inline
        // ProvideInfoEvent branch.
        switch (variant) {
            case 0: updateFirstVariant(); break;
            case 1: updateSecondVariant(); break;
            default: {
                long _pending;
                synchronized (this) {
                    // Read and cleared inside the lock, so a bit that setVariable sets on another
                    // thread after this point stays pending for the next pass.
                    _pending = dirtyFlags;
                    dirtyFlags = 0L;
                }
                ProvideInfoEvent m = (ProvideInfoEvent) model;
                // Mask 3 covers both bits: flags 2 after invalidateAll, or 1 after setVariable,
                // both give a nonzero mask and rewrite the text, while 0 skips the write.
                long _masked = _pending & 3L;
                int d = 0;
                if (_masked != 0L && m != null) {
                    d = m.textRes;
                }
                if (_masked != 0L) {
                    AppUtils.setTextResource(label, d);
                }
                return;
            }
        }
    }

    private void updateFirstVariant() {
        long _pending;
        synchronized (this) {
            _pending = dirtyFlags;
            dirtyFlags = 0L;
        }
        TextLabel m = (TextLabel) model;
        long _m = _pending & 3L;
        int d = (_m != 0L && m != null) ? m.textRes : 0;
        if (_m != 0L) {
            AppUtils.setTextResource(label, d);
        }
    }

    private void updateSecondVariant() {
        long _pending;
        synchronized (this) {
            _pending = dirtyFlags;
            dirtyFlags = 0L;
        }
        ButtonLabel m = (ButtonLabel) model;
        long _m = _pending & 3L;
        int d = (_m != 0L && m != null) ? m.textRes : 0;
        if (_m != 0L) {
            // The label is a Button only in variant 1, the only variant routed here.
            AppUtils.setTextResource((Button) label, d);
        }
    }

    // ── hasPendingBindings dispatch ───────────────────────────────────────

    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            case 0: return hasPendingFirst();
            case 1: return hasPendingSecond();
            default: {
                synchronized (this) {
                    if (dirtyFlags != 0L) return true;
                }
                return false;
            }
        }
    }

    private boolean hasPendingFirst() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    private boolean hasPendingSecond() {
        synchronized (this) {
            if (dirtyFlags == 0L) return false;
        }
        return true;
    }

    // ── invalidateAll dispatch ────────────────────────────────────────────

    @Override
    public final void invalidateAll() {
        switch (variant) {
            case 0: requestFirstRebind(); break;
            case 1: requestSecondRebind(); break;
            default: {
                synchronized (this) {
                    // Assigned rather than ORed, so a pending bit 1 is dropped; bit 2 alone still
                    // passes mask 3 in executeBindings, so the model is rebound anyway.
                    dirtyFlags = 2L;
                }
                requestRebind();
                return;
            }
        }
    }

    private void requestFirstRebind() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private void requestSecondRebind() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    // ── field changes: every variant ignores them ─────────────────────────

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Returns false in every variant and never touches dirtyFlags.
        switch (variant) {
            case 0: return false;
            case 1: return false;
            default: return false;
        }
    }

    // ── setVariable dispatch ──────────────────────────────────────────────

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variant) {
            case 0: return setFirstModel(variableId, value);
            case 1: return setSecondModel(variableId, value);
            default: {
                boolean handled = true;
                // 69 is the only id handled. Any other id returns false and leaves the model and
                // flags unchanged; a value of another type throws ClassCastException.
                if (69 == variableId) {
                    this.model = (ProvideInfoEvent) value;
                    synchronized (this) {
                        // ORed, so a pending full-rebind bit 2 survives.
                        dirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(69);
                    requestRebind();
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    private boolean setFirstModel(int variableId, Object value) {
        boolean handled = false;
        if (69 == variableId) {
            this.model = (TextLabel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(69);
            requestRebind();
            handled = true;
        }
        return handled;
    }

    private boolean setSecondModel(int variableId, Object value) {
        boolean handled = false;
        if (69 == variableId) {
            this.model = (ButtonLabel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(69);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
