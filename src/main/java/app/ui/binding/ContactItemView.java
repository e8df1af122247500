package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The included row of week days of a departure schedule: the days list it shows and whether the row
 * can be used; the implementing binding writes them into its day views.
 */
public abstract class ContactItemView extends ViewDataBinding {
    /** The days of the week the schedule repeats on (an observable list of the schedule item). */
    public Object dayOfWeekList;
    public Boolean enabled;

    protected ContactItemView(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setDayOfWeekList(Object dayOfWeekList);

    public abstract void setEnabled(Boolean enabled);
}
