package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.C_2;

import externalservice.ServiceCredentialsViewModel;
import hmns.global.ui.pages.personalservice.external.UxExternalServiceICloudFragment;

/**
 * Binds the cloud-account page (ux_fragment_external_service_i_cloud): by tag the account input (1), the password
 * input (2), the save button (3), the remove button (4) and the content layout (5); by id the toolbar. The inputs write
 * the model's username and password; save hands them to the page's fragment (submitCredentials), remove leaves it
 * (onEventReceived).
 */
public final class SearchToolbarBindingImpl extends SearchToolbarBinding {

    public SearchToolbarBindingImpl(View root) {
        this(root, ViewDataBinding_T(root));
    }

    private static Object[] ViewDataBinding_T(View root) {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ids.put(R.id.toolbar, 6);
        return androidx.databinding.ViewDataBinding.T(root, 7, null, ids);
    }

    private SearchToolbarBindingImpl(View root, Object[] views) {
        super(null, root, (EditText) views[1], (AppCompatButton) views[3], (Button) views[4], (EditText) views[2],
                (ConstraintLayout) views[5], (Toolbar) views[6]);
        for (int i = 0; i <= 5; i++) {
            ((View) views[i]).setTag(null);
        }
        searchInput.addTextChangedListener(writer(true));
        titleInput.addTextChangedListener(writer(false));
        primaryButton.setOnClickListener(v -> {
            ServiceCredentialsViewModel m = mViewModel;
            if (m != null) {
                FragmentManager.<UxExternalServiceICloudFragment>findFragment(root)
                        .submitCredentials(m.getUsername().getValue(), m.getPassword().getValue());
            }
        });
        secondaryButton.setOnClickListener(v ->
                FragmentManager.<UxExternalServiceICloudFragment>findFragment(root).onEventReceived());
        b0(root);
    }

    /** Writes an input's text to the model's username or password. */
    private TextWatcher writer(boolean username) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ServiceCredentialsViewModel m = mViewModel;
                if (m != null) {
                    C_2<String> field = username ? m.getUsername() : m.getPassword();
                    field.setValue(s.toString());
                }
            }
        };
    }

    @Override
    public void setViewModel(ServiceCredentialsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean c0(int variableId, Object value) {
        if (160 != variableId) {
            return false;
        }
        setViewModel((ServiceCredentialsViewModel) value);
        return true;
    }

    @Override
    public void J() {
    }

    @Override
    public boolean O() {
        return false;
    }

    @Override
    public void R() {
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
