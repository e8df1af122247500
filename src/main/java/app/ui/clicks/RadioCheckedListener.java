/*
 * Forwards each change of the checked radio button to a coroutine launched on the stored
 * dispatcher, passing along this listener, the group and the checked id.
 */
package app.ui.clicks;

import coroutine.CoroutineLauncher;

import android.widget.RadioGroup;

import app.rendaza.HourSystemRadioListener;

import kotlin.coroutines.CoroutineContext;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CoroutineContext dispatcher;
    public final HourSystemRadioListener listener;

    public RadioCheckedListener(CoroutineContext dispatcher, HourSystemRadioListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // checkedId is captured for each event; RadioGroup reports -1 when the selection is
        // cleared, and that value is passed on unchanged.
        RadioSelectionCoroutine coroutine = new RadioSelectionCoroutine(this, radioGroup, checkedId, null);
        CoroutineLauncher.launch(dispatcher, 1, coroutine);
    }
}
