package coroutines;

import kotlin.coroutines.Continuation;

/**
 * A suspending lambda of the given arity, written as a class: the Kotlin runtime's SuspendLambda
 * (its invokeSuspend runs the body). Subclasses give invokeSuspend.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
