/*
 * Abstract binding for one seat row: an icon, a title and subtitle, and two image buttons that the
 * seat view calls cool and heat. A subclass implements the setters for a Boolean checked value and
 * a RemoteSeatItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.remote.seat.RemoteSeatItem;

public abstract class ImageButtonBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final ImageView iconView;
    public final
    ImageButton firstButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageButton secondButton;
    /**
     * Boxed, so it can be null before setChecked runs, as can viewModel.
     */
    public Boolean checked;
    public RemoteSeatItem viewModel;
    
    /**
     * The buttons come first in the parameter list and the icon comes last, unlike its field
     * position.
     */
    public ImageButtonBinding(final Object o, final View view, final ImageButton firstButton, final ImageButton secondButton, final TextView titleText, final TextView subtitleText, final ImageView iconView) {
        super(0, view, o);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }
    
    public abstract void setChecked(final Boolean p0);
    
    public abstract void setViewModel(final RemoteSeatItem p0);

    /** The seat row's cool (first) and heat (second) buttons under the seat view's names. */
    public ImageButton getCoolImageView() {
        return firstButton;
    }

    public ImageButton getHotImageView() {
        return secondButton;
    }
}
