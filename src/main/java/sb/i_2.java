package sb;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The base of the app's suspending lambdas (the shrunk form of the coroutine library's suspend
 * lambda): the arity of the function it stands for and the continuation to resume with its result.
 * invokeSuspend runs the body; resuming it runs the body with the given result and hands a finished
 * outcome, or the failure the body threw, on to the continuation.
 */
public abstract class i_2 implements Continuation<Object>, Serializable {
    private final int arity;
    public final Continuation<Object> completion;

    @SuppressWarnings("unchecked")
    public i_2(int arity, Continuation<?> completion) {
        this.arity = arity;
        this.completion = (Continuation<Object>) completion;
    }

    public int getArity() {
        return arity;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            if (completion == null) {
                throw e;
            }
            outcome = kotlin.ResultKt.createFailure(e);
        }
        if (completion != null && outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(outcome);
        }
    }
}
