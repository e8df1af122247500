package viewcompat;

import android.view.View;

import app.core.holder.CheckedChangeListener;

/** The checked-change listener used from API 30 on; it also keeps the view it serves. */
public final class CheckedChangeListenerApi30 extends CheckedChangeListener {
    public View view;

    public CheckedChangeListenerApi30(int kind, Object target) {
        super(kind, target);
    }
}
