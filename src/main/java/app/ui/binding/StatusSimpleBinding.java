package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mainstatus.SimpleStatus;

/**
 * The simple vehicle status card: its included title, temperature bar, range and eco rows, the "more"
 * icon and the sub layout, and the status bound to them; the subclass hands the status to the rows.
 */
public abstract class StatusSimpleBinding extends ViewDataBinding {
    public final FiveItemBinding ecoBinding;
    public final AppCompatImageView moreImageView;
    public final UxViewStatusSimpleBarBinding barBinding;
    public final DualPanelBinding rangeBinding;
    public final ConstraintLayout subLayout;
    public final SortBaseBinding titleBinding;

    /** The bound status (null until set). */
    public SimpleStatus profileModel;

    protected StatusSimpleBinding(Object bindingComponent, View root, FiveItemBinding ecoBinding,
            AppCompatImageView moreImageView, UxViewStatusSimpleBarBinding barBinding, DualPanelBinding rangeBinding,
            ConstraintLayout subLayout, SortBaseBinding titleBinding) {
        super(4, root, bindingComponent);
        this.ecoBinding = ecoBinding;
        this.moreImageView = moreImageView;
        this.barBinding = barBinding;
        this.rangeBinding = rangeBinding;
        this.subLayout = subLayout;
        this.titleBinding = titleBinding;
    }

    public abstract void setProfileModel(SimpleStatus profileModel);

    /** The range panels under the name the status screen gives its map panel. */
    public DualPanelBinding getMapPanel() {
        return rangeBinding;
    }
}
