package callback;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.a_2;
import androidx.databinding.v_2;

/**
 * A binding's check listener that also serves as the inverse listener of an included binding: a check
 * change, a click, or a change of the included binding's properties is handed to the binding's handler
 * with the source id.
 */
public class ChangeListener extends v_2 implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public final Object handler;
    public final int sourceId;

    public ChangeListener(Object handler, int sourceId) {
        super(0);
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ClickHandler.dispatchChecked(handler, sourceId, button, checked);
    }

    @Override
    public void onClick(View view) {
        ClickHandler.dispatch(handler, sourceId);
    }

    /** Any property of the included binding changed. */
    @Override
    public void d(a_2 sender, int propertyId) {
        g();
    }

    @Override
    public void g() {
        ClickHandler.dispatch(handler, sourceId);
    }
}
