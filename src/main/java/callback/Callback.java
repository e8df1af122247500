package callback;

import androidx.databinding.InverseBindingListener;

import app.ui.binding.UxItemServiceSingleListBinding;

/**
 * The write-back of a binding's two-way attribute (kind 24: a service row's switch): when the user
 * flips the switch, its state goes into the row's serviceEnabled, which the service list observes.
 * A row without a view model keeps nothing.
 */
public class Callback implements InverseBindingListener {
    public final int kind;
    public final Object owner;

    public Callback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    protected Callback() {
        this(-1, null);
    }

    @Override
    public void onChange() {
        if (owner instanceof UxItemServiceSingleListBinding) {
            UxItemServiceSingleListBinding binding = (UxItemServiceSingleListBinding) owner;
            boolean checked = binding.switchView.isChecked();
            if (binding.viewModel != null && binding.viewModel.serviceEnabled != null) {
                binding.viewModel.serviceEnabled.j(checked);
            }
        }
    }
}
