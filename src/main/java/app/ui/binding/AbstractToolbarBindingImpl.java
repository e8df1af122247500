package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.base.OneShotEvent;
import externalservice.ServiceLinkViewModel;
import kotlin.Unit;

/**
 * Binds the linked-service terms page (ux_fragment_external_service_collect_terms): by tag its title (1), its text
 * (2), the agreement box (3) and the agree button (4); by id the toolbar. The title and text are the model's; the
 * button is enabled while the box is ticked and posts the model's agreement event (descriptionData).
 */
public final class AbstractToolbarBindingImpl extends AbstractToolbarBinding {

    public long dirtyFlags = -1;

    public AbstractToolbarBindingImpl(View root) {
        this(root, ViewDataBinding_T(root));
    }

    private static Object[] ViewDataBinding_T(View root) {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ids.put(R.id.toolbar, 5);
        return androidx.databinding.ViewDataBinding.T(root, 6, null, ids);
    }

    private AbstractToolbarBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatCheckBox) views[3], (AppCompatTextView) views[1], (AppCompatTextView) views[2],
                (Button) views[4], (Toolbar) views[5]);
        for (int i = 0; i <= 4; i++) {
            ((View) views[i]).setTag(null);
        }
        actionButton.setEnabled(checkBox.isChecked());
        checkBox.setOnCheckedChangeListener((box, checked) -> actionButton.setEnabled(checked));
        actionButton.setOnClickListener(v -> {
            ServiceLinkViewModel m = model;
            if (m != null) {
                m.getDescriptionData().setValue(new OneShotEvent<>(Unit.INSTANCE));
            }
        });
        b0(root);
        R();
    }

    @Override
    public void setModel(ServiceLinkViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        G(160);
        W();
    }

    @Override
    public boolean c0(int variableId, Object value) {
        if (160 != variableId) {
            return false;
        }
        setModel((ServiceLinkViewModel) value);
        return true;
    }

    @Override
    public void J() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ServiceLinkViewModel m = model;
        if (flags != 0 && m != null) {
            titleView.setText(m.getTitle().getValue());
            subtitleView.setText(m.getDescription().getValue());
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
            dirtyFlags = 2;
        }
        W();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
