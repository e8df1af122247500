package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import app.base.OneShotEvent;
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel;

/**
 * The binding of ux_fragment_emergency_contact_edit, as the data-binding compiler makes it: the number field is bound
 * both ways to the edited contact's name (its number), and the save button sends the contact's event that the edit
 * screen saves on (errorEvent).
 */
public class EmergencyContactBindingImpl extends EmergencyContactBinding {
    private long dirtyFlags = -1L;

    public EmergencyContactBindingImpl(View root) {
        this(root, T(root, 7, null, null));
    }

    private EmergencyContactBindingImpl(View root, Object[] bindings) {
        // By tag: 1 toolbar, 2 back, 3 number field, 4 pick contact, 5 save, 6 cancel.
        super(null, root, (ImageButton) bindings[2], (Button) bindings[5], (AppCompatEditText) bindings[3],
                (AppCompatButton) bindings[4], (CoordinatorLayout) bindings[0], (Button) bindings[6], (Toolbar) bindings[1]);
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                UxEmergencyContactItemViewModel vm = viewModel;
                String text = s.toString();
                if (vm != null && !text.equals(vm.getName().getValue())) {
                    vm.getName().setValue(text);
                }
            }
        });
        saveButton.setOnClickListener(v -> {
            UxEmergencyContactItemViewModel vm = viewModel;
            if (vm != null) {
                vm.getErrorEvent().setValue(new OneShotEvent<>(kotlin.Unit.INSTANCE));
            }
        });
        b0(root);
        R();
    }

    @Override
    public void setViewModel(UxEmergencyContactItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 160) {
            return false;
        }
        setViewModel((UxEmergencyContactItemViewModel) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        UxEmergencyContactItemViewModel vm = viewModel;
        LiveData<String> name = vm != null ? vm.getName() : null;
        updateLiveDataRegistration(0, name);
        String number = name != null ? name.getValue() : null;
        if (number != null && !number.equals(String.valueOf(nameInput.getText()))) {
            nameInput.setText(number);
        }
    }
}
