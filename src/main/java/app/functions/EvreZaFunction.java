package app.functions;

import kotlin.jvm.functions.Function1;

/**
 * Hands a function to RxJava 2 or 3 as its Function (raw, so it serves map and onErrorResumeNext alike):
 * a Kotlin function or an RxJava 2 or 3 Function is applied to each item; kind only tells the call
 * sites apart.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EvreZaFunction implements io.reactivex.functions.Function, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    private final Object function;

    public EvreZaFunction(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object t) throws Exception {
        if (function instanceof io.reactivex.functions.Function) {
            return ((io.reactivex.functions.Function) function).apply(t);
        }
        if (function instanceof io.reactivex.rxjava3.functions.Function) {
            try {
                return ((io.reactivex.rxjava3.functions.Function) function).apply(t);
            } catch (Exception e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        if (function instanceof Function1) {
            return ((Function1) function).invoke(t);
        }
        throw new IllegalArgumentException("Not a function: " + function);
    }
}
