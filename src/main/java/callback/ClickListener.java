package callback;

import android.view.View;
import android.widget.CompoundButton;

/**
 * The click (and check) listener that a binding class sets on a view: it hands the use of the view to
 * the binding's handler with the view's source id.
 */
public class ClickListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public final Object handler;
    public final int sourceId;

    public ClickListener(Object handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        ClickHandler.dispatch(handler, sourceId);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ClickHandler.dispatchChecked(handler, sourceId, button, checked);
    }
}
