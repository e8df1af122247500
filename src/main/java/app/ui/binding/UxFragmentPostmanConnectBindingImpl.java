package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.base.OneShotEvent;
import app.postman.remote.PostmanViewModel;

/**
 * Binds the postman connect page (ux_fragment_postman_connect): by tag the mode field (1), the label shown when no
 * mock server is offered (2), the MQTT latest-status box (3), the four-screen box (4) and the connect button (5);
 * by id the toolbar. The connect button posts the page's connect request (the model's selectedVehicle event).
 */
public final class UxFragmentPostmanConnectBindingImpl extends UxFragmentPostmanConnectBinding {

    public long dirtyFlags = -1;

    public UxFragmentPostmanConnectBindingImpl(View root) {
        this(root, x_2.T(root, 7, null, viewsWithIds()));
    }

    private static android.util.SparseIntArray viewsWithIds() {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ids.put(R.id.toolbar, 6);
        return ids;
    }

    private UxFragmentPostmanConnectBindingImpl(View root, Object[] views) {
        super(null, root, (EditText) views[1], (TextView) views[2], (CheckBox) views[3], (CheckBox) views[4],
                (Button) views[5], (Toolbar) views[6]);
        for (int i = 0; i <= 5; i++) {
            ((View) views[i]).setTag(null);
        }
        confirmButton.setOnClickListener(v -> {
            PostmanViewModel m = model;
            if (m != null) {
                m.getSelectedVehicle().setValue(new OneShotEvent<>(null));
            }
        });
        b0(root);
        R();
    }

    @Override
    public void setModel(PostmanViewModel model) {
        this.model = model;
    }

    @Override
    public boolean c0(int variableId, Object value) {
        if (160 != variableId) {
            return false;
        }
        setModel((PostmanViewModel) value);
        return true;
    }

    @Override
    public void J() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        W();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
