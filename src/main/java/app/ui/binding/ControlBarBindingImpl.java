package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AppUtils;
import app.dispatch.LiveDataBinder;
import app.main2.MainViewModel;

/**
 * The home tab's status card (ux_item_main_home_status): its title, and the strip of status items its
 * holder fills from the model's controlLiveData, shown with the content group, or the empty group while
 * the strip has nothing; its menu button (the first image button) opens the status edit. Bits: 1 the strip's
 * list changed, 2 a view model set, 4 full rebind.
 */
public final class ControlBarBindingImpl extends ControlBarBinding {
    public long dirtyFlags = -1L;

    public ControlBarBindingImpl(View root) {
        this(root, androidx.databinding.x_2.T(root, 9, null, null));
    }

    private ControlBarBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatImageButton) views[1], (AppCompatImageButton) views[2],
                (AppCompatButton) views[3], (View) views[4], null, (Group) views[5],
                (RecyclerView) views[6], (Group) views[7], (TextView) views[8]);
        ((View) views[0]).setTag(null);
        for (int i = 1; i < 9; i++) {
            ((View) views[i]).setTag(null);
        }
        b0(root);
        // The menu button (the first image button, as on the other home cards) opens the status edit: the
        // home tab opens it on odometerAction, a one-shot event.
        this.previousButton.setOnClickListener(v -> {
            if (this.viewModel != null) {
                LiveDataBinder.bind(kotlin.Unit.INSTANCE, this.viewModel.getOdometerAction());
            }
        });
        R();
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        W();
    }

    @Override
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel model = this.viewModel;
        if ((dirty & 7L) != 0) {
            androidx.lifecycle.LiveData<?> strip = model != null ? model.getControlLiveData() : null;
            d0(0, strip);
            List<?> items = strip != null ? (List<?>) strip.getValue() : null;
            boolean empty = items == null || items.isEmpty();
            AppUtils.setVisibleOrGone(this.emptyGroup, empty);
            AppUtils.setVisibleOrGone(this.contentGroup, !empty);
        }
        if ((dirty & 4L) != 0) {
            this.titleText.setText(h.getResources().getString(hmns.global.R.string.home_card_status));
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 != variableId) {
            return false;
        }
        setViewModel((MainViewModel) variable);
        return true;
    }
}
