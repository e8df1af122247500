package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.model.AddVehicleType;
import app.model.CardViewModel;

/**
 * The views of a card with a title, a caption, a description and an action button over a list of items,
 * and the values bound to them; the subclass writes the values into the views.
 */
public abstract class ChipListLayoutBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final TextView captionText;
    public final ConstraintLayout rootLayout;
    public final TextView descriptionText;
    public final TextView titleText;

    public String title;
    public String label;
    public String caption;
    public String description;
    public List<?> items;
    public AddVehicleType type;
    public CardViewModel mViewModel;

    protected ChipListLayoutBinding(Object bindingComponent, View root, AppCompatButton actionButton,
            TextView captionText, ConstraintLayout rootLayout, TextView descriptionText, TextView titleText) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.captionText = captionText;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

    public abstract void setLabel(String label);

    public abstract void setCaption(String caption);

    public abstract void setDescription(String description);

    public abstract void setItems(List<?> items);

    public abstract void setType(AddVehicleType type);

    public abstract void setViewModel(CardViewModel viewModel);
}
