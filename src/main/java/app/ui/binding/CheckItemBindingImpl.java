package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.zalvono.events.CamEvent;
import app.zalvono.events.FileListIconData;
import app.zalvono.events.UxZalvoNoViewModel;
import app.zalvono.events.ZalvoNoFragmentHolder;

/**
 * The row of the dash cam's record lists (ux_item_zalvono_event): the event's time as its title and its place as
 * its description, the front and rear icons of the sides it holds, its check box while the list is in selection
 * mode (checked as the event is). A tap on the row opens the record, on its action icon selects it (the list
 * fragment's hooks, through the holder).
 */
public final class CheckItemBindingImpl extends CheckItemBinding {
    /** Whether a value changed since the views were last written. */
    private boolean dirty = true;

    public CheckItemBindingImpl(View root) {
        this(root, x_2.T(root, 10, null, null));
    }

    private CheckItemBindingImpl(View root, Object[] views) {
        super(null, root, (ImageView) views[1], (AppCompatTextView) views[2], (AppCompatCheckBox) views[3],
                (AppCompatTextView) views[4], (ConstraintLayout) views[0], (ImageView) views[5], (ImageView) views[6],
                (AppCompatImageView) views[7], (AppCompatImageView) views[8], (AppCompatImageView) views[9]);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        itemLayout.setOnClickListener(v -> {
            if (stateModel != null && itemModel != null) {
                stateModel.fragment.onMovePlayer(itemModel);
            }
        });
        actionIcon.setOnClickListener(v -> {
            if (stateModel != null && itemModel != null) {
                stateModel.fragment.onClickInactiveLockItem(itemModel);
            }
        });
        b0(root);
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        invalidateAll();
    }

    @Override
    public void setItemModel(CamEvent itemModel) {
        this.itemModel = itemModel;
        invalidateAll();
    }

    @Override
    public void setStateModel(ZalvoNoFragmentHolder stateModel) {
        this.stateModel = stateModel;
    }

    @Override
    public void setViewModel(UxZalvoNoViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        W();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        CamEvent event = itemModel;
        d0(0, event != null ? event.isSelected() : null);
        d0(1, viewModel != null ? viewModel.hasContent : null);
        titleText.setText(event != null ? event.getTitle() : null);
        descriptionText.setText(event != null ? event.getDescription() : null);
        FileListIconData icons = event != null ? event.getIconData() : null;
        frontIcon.setVisibility(icons != null && icons.isFrontAvailable ? View.VISIBLE : View.GONE);
        rearIcon.setVisibility(icons != null && icons.isRearAvailable ? View.VISIBLE : View.GONE);
        boolean selecting = viewModel != null && x_2.Y(viewModel.hasContent.getValue());
        checkBox.setVisibility(selecting ? View.VISIBLE : View.GONE);
        checkBox.setChecked(event != null && x_2.Y(event.isSelected().getValue()));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }
}
