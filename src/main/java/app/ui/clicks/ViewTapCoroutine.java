package app.ui.clicks;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body one LongClickListener event launches: runs {@link ViewTapCoroutineKt#dispatchLongClick} for the listener and
 * the View it was built with, in the scope it is started in.
 */
public final class ViewTapCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final LongClickListener listener;
    private final View view;

    /** The trailing continuation is the caller's completion slot; a launched block gets its own. */
    public ViewTapCoroutine(LongClickListener listener, View view, Continuation<?> completion) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ViewTapCoroutineKt.dispatchLongClick(listener, scope, view, continuation);
    }
}
