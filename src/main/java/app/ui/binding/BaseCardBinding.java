package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

/** Base of the navi sync status card binding: its immersion text and its state text. */
public abstract class BaseCardBinding extends x_2 {
    public final TextView immersionID;
    public final TextView stateID;

    protected BaseCardBinding(Object bindingComponent, View root, TextView immersionID, TextView stateID) {
        super(0, root, bindingComponent);
        this.immersionID = immersionID;
        this.stateID = stateID;
    }
}
