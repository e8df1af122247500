package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

/**
 * Binding of the included date-and-time block of a scheduled climate card (ux_view_time_ev5): the
 * card sets whether the block is highlighted and its date and time texts. Its binding is
 * StatusBinding4 (the charge card sets the same block's texts by their places).
 */
public abstract class UxViewTimeEv5Binding extends x_2 {

    protected UxViewTimeEv5Binding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setDateText(String dateText);

    public abstract void setTimeText(String timeText);
}
