/*
 * Starts a coroutine on each long press, as the click listener does on a click. It tells Android
 * whether the press was consumed, using a flag fixed at construction.
 */
package app.ui.clicks;

import app.map.viewmodel.MapActionCoroutine;

import coroutine.CoroutineLauncher;

import android.view.View;

import app.ui.callback.TriFunction;

import kotlin.coroutines.CoroutineContext;

public final class LongClickListener implements View.OnLongClickListener {
    public final CoroutineContext dispatcher;
    public final boolean consumesLongClick;
    public final TriFunction listener;

    /**
     * The MapActionCoroutine is cast to Function3 only inside the lambda, so a value of the wrong
     * type fails on the first long press, not here.
     */
    public LongClickListener(CoroutineContext dispatcher, MapActionCoroutine listener, boolean consumesLongClick) {
        this.dispatcher = dispatcher;
        // The suspend action runs as a three-argument function: scope, view and the continuation.
        this.listener = (scope, view, continuation) -> ((kotlin.jvm.functions.Function3) listener).invoke(scope, view, continuation);
        this.consumesLongClick = consumesLongClick;
    }

    @Override
    public boolean onLongClick(View view) {
        ViewTapCoroutine coroutine = new ViewTapCoroutine(this, view, null);
        CoroutineLauncher.launch(dispatcher, 1, coroutine);
        // Returned straight after the launch, whatever the coroutine later does; true tells
        // Android the long press was handled.
        return consumesLongClick;
    }
}
