package app.evreza;

import Fa.a_2;
import Fa.AppConsumer;
import app.AppUtils;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import org.reactivestreams.Publisher;

/**
 * The end of a stream nobody waits on, shared by many call sites (kind tells them apart in the log):
 * as an error consumer it logs the error, as an error fallback it logs it and goes on with an empty
 * flow, and as a completion action it only notes the completion.
 */
public final class ErrorAction implements AppConsumer<Object>, a_2, Function<Throwable, Publisher<Object>> {
    public final int kind;

    public ErrorAction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(final Object error) {
        AppUtils.logInfoException("Unhandled error (" + kind + ")", error);
    }

    @Override
    public final Publisher<Object> apply(final Throwable error) {
        AppUtils.logInfoException("Stream failed, continuing empty (" + kind + ")", error);
        return Flowable.empty();
    }

    @Override
    public final void run() {
        AppUtils.logDebug("Completed (" + kind + ")");
    }
}
