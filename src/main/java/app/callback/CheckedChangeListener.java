package app.callback;

import android.widget.CompoundButton;

/**
 * Receives the check changes that a {@link ChangeListener} forwards, keyed by the source id the
 * listener was made with. The bindings name their handler method differently; each default passes
 * the change on to the next name, so the one method a binding overrides is the one that runs.
 */
public interface CheckedChangeListener {
    default void onCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        onCheckedCallback(sourceId, button, checked);
    }

    default void onCheckedCallback(int sourceId, CompoundButton button, boolean checked) {
        onChecked(sourceId, button, checked);
    }

    default void onChecked(int sourceId, CompoundButton button, boolean checked) {
    }
}
