package app.callback;

import android.widget.CompoundButton;

/** A button's check listener that hands the change to its handler with the id it was made with. */
public class ChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeListener handler;
    public final int sourceId;

    public ChangeListener(CheckedChangeListener handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        handler.onCheckedChanged(sourceId, button, checked);
    }
}
