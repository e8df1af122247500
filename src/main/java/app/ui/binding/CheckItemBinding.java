package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.zalvono.events.ZalvoNoFragmentHolder;
import app.zalvono.events.CamEvent;
import app.zalvono.events.UxZalvoNoViewModel;

/**
 * Abstract binding for one list row, fed by four variables: the row's event, a holder state, a
 * checked flag and the shared view model. Subclasses implement all four setters.
 */
public abstract class CheckItemBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final ImageView recordTypeIcon;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView titleText;
    public final ImageView rearIcon;
    public final ImageView frontIcon;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView actionIcon;
    public final AppCompatCheckBox checkBox;
    public CamEvent itemModel;
    public ZalvoNoFragmentHolder stateModel;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Code reading it must check for
     * null before unboxing.
     */
    public Boolean checked;
    public UxZalvoNoViewModel viewModel;
    
    /**
     * Argument order follows the layout: icon, title, check box, subtitle, then the container and
     * the five side icons. All four variables stay null until set.
     */
    public CheckItemBinding(final Object o, final View view, final ImageView recordTypeIcon, final AppCompatTextView titleText, final AppCompatCheckBox checkBox, final AppCompatTextView descriptionText, final ConstraintLayout itemLayout, final ImageView rearIcon, final ImageView frontIcon, final AppCompatImageView statusIcon, final AppCompatImageView infoIcon, final AppCompatImageView actionIcon) {
        super(2, view, o);
        this.recordTypeIcon = recordTypeIcon;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.descriptionText = descriptionText;
        this.itemLayout = itemLayout;
        this.rearIcon = rearIcon;
        this.frontIcon = frontIcon;
        this.statusIcon = statusIcon;
        this.infoIcon = infoIcon;
        this.actionIcon = actionIcon;
    }
    
    public abstract void setChecked(final Boolean p0);
    
    public abstract void setItemModel(final CamEvent p0);
    
    public abstract void setStateModel(final ZalvoNoFragmentHolder p0);
    
    public abstract void setViewModel(final UxZalvoNoViewModel p0);

    /** Inflates the screen's layout (ux layout 2131558718, ux_item_zalvono_event) into a new binding. */
    public static CheckItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558718, parent, attachToParent);
    }

    /** The row's event under the name the saved-video list binds it by. */
    public final void setEvent(final CamEvent event) {
        setItemModel(event);
    }
}
