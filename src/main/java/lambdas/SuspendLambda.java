package lambdas;

import kotlin.coroutines.Continuation;

/** The base of the app's hand-written suspend lambdas: Kotlin's own suspend-lambda base (arity, completion). */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
