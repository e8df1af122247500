package app.ui.clicks;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body one ClickListener event launches: runs {@link ViewClickCoroutineKt#dispatchClick} for the listener and
 * the View it was built with, in the scope it is started in.
 */
public final class ViewClickCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ClickListener listener;
    private final View view;

    /** The trailing continuation is the caller's completion slot; a launched block gets its own. */
    public ViewClickCoroutine(ClickListener listener, View view, Continuation<?> completion) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ViewClickCoroutineKt.dispatchClick(listener, scope, view, continuation);
    }
}
