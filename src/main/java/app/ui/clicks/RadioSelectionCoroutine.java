package app.ui.clicks;

import android.widget.RadioGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body one checked-change event launches: runs
 * {@link RadioSelectionCoroutineKt#dispatchCheckedChange} for the listener, the group and the id
 * checked in that event, in the scope it is started in.
 */
public final class RadioSelectionCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RadioCheckedListener listener;
    private final RadioGroup group;
    private final int checkedId;

    /** The trailing continuation is the caller's completion slot; a launched block gets its own. */
    public RadioSelectionCoroutine(RadioCheckedListener listener, RadioGroup group, int checkedId, Continuation<?> completion) {
        this.listener = listener;
        this.group = group;
        this.checkedId = checkedId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return RadioSelectionCoroutineKt.dispatchCheckedChange(listener, scope, group, checkedId, continuation);
    }
}
