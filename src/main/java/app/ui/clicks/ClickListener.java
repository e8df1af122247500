/*
 * Turns each view click into a coroutine launch. The dispatcher and TriFunction are fixed at
 * construction, and every click starts a new coroutine that holds this listener and the clicked
 * view.
 */
package app.ui.clicks;

import coroutine.CoroutineLauncher;

import android.view.View;

import app.ui.callback.TriFunction;

import kotlin.coroutines.CoroutineContext;

public final class ClickListener implements View.OnClickListener {
    public final CoroutineContext dispatcher;
    public final TriFunction listener;

    public ClickListener(CoroutineContext dispatcher, TriFunction listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        ViewClickCoroutine coroutine = new ViewClickCoroutine(this, view, null);
        CoroutineLauncher.launch(dispatcher, 1, coroutine);
    }
}
