package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import externalservice.ICloudViewModel;
import kotlin.Unit;

/**
 * Binds the linked-service home page (ux_fragment_external_service_home): by tag its title (1), its list (2) and its
 * edit button (3); by id the toolbar. The title is the service's title; the button shows while a listed service is
 * linked (hasLinkedService) and posts the model's edit request (dataE).
 */
public final class ButtonRecyclerBindingImpl extends ButtonRecyclerBinding {

    public long dirtyFlags = -1;

    public ButtonRecyclerBindingImpl(View root) {
        this(root, ViewDataBinding_T(root));
    }

    private static Object[] ViewDataBinding_T(View root) {
        android.util.SparseIntArray ids = new android.util.SparseIntArray();
        ids.put(R.id.toolbar, 4);
        return androidx.databinding.ViewDataBinding.T(root, 5, null, ids);
    }

    private ButtonRecyclerBindingImpl(View root, Object[] views) {
        super(null, root, (Button) views[3], (RecyclerView) views[2], (Toolbar) views[4], (AppCompatTextView) views[1]);
        for (int i = 0; i <= 3; i++) {
            ((View) views[i]).setTag(null);
        }
        button.setOnClickListener(v -> {
            ICloudViewModel m = mViewModel;
            if (m != null) {
                m.getDataE().setValue(new OneShotEvent<>(Unit.INSTANCE));
            }
        });
        b0(root);
        R();
    }

    @Override
    public void setViewModel(ICloudViewModel viewModel) {
        this.mViewModel = viewModel;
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
        setViewModel((ICloudViewModel) value);
        return true;
    }

    @Override
    public void J() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ICloudViewModel m = mViewModel;
        if (flags != 0 && m != null) {
            title.setText(m.getServiceTitle(title.getContext()));
            d0(0, m.getHasLinkedService());
            button.setVisibility(Boolean.TRUE.equals(m.getHasLinkedService().getValue()) ? View.VISIBLE : View.GONE);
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
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }
}
