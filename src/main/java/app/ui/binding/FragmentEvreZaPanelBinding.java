package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.lifecycle.LifecycleOwner;

import app.base.OneShotEvent;
import app.evreza.more.ActionsModel;
import hmns.global.R;
import kotlin.Pair;

/**
 * The binding of ux_fragment_vehicle_digital_key, the digital key page: its toolbar, the key's state
 * (binding_1, the page's evreZaStatus) and the key and share buttons (binding_2, binding_3), which
 * post the page's key (evreZaRemoved) and key details (evreZaDetails) events.
 */
public class FragmentEvreZaPanelBinding extends x_2 {
    public final Toolbar toolbar;
    public final TextView statusView;
    public final Button keyButton;
    public final Button shareButton;
    private ActionsModel viewModel;

    protected FragmentEvreZaPanelBinding(View root) {
        super(0, root, null);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.statusView = root.findViewWithTag("binding_1");
        this.keyButton = root.findViewWithTag("binding_2");
        this.shareButton = root.findViewWithTag("binding_3");
    }

    public static FragmentEvreZaPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEvreZaPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentEvreZaPanelBinding(inflater.inflate(R.layout.ux_fragment_vehicle_digital_key, parent, attachToParent));
    }

    public ActionsModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(ActionsModel viewModel) {
        this.viewModel = viewModel;
        keyButton.setOnClickListener(v -> viewModel.getEvreZaRemoved().setValue(new OneShotEvent<Object>(kotlin.Unit.INSTANCE)));
        shareButton.setOnClickListener(v -> viewModel.getEvreZaDetails().setValue(viewModel.getEvreZaStatus().getValue()));
        observeStatus();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        observeStatus();
    }

    /** The key's state: its storage state and its owner state. */
    private void observeStatus() {
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || owner == null) {
            return;
        }
        viewModel.getEvreZaStatus().observe(owner, status -> {
            Pair<?, ?> pair = (Pair<?, ?>) status;
            statusView.setText(pair == null ? "" : pair.getFirst() + " / " + pair.getSecond());
        });
    }
}
