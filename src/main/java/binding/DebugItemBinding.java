package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding made for layout debug_item, a row of the debug list. It binds no variables; the
 * root keeps the binding so that DataBindingUtil.getBinding finds it.
 */
public class DebugItemBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public DebugItemBinding(View root) {
        super(0, root, null);
        root.setTag(null);
        b0(root);
        R();
    }

    @Override
    public void J() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        W();
    }

    @Override
    public boolean c0(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
