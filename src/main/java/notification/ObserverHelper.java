package notification;

import org.reactivestreams.Subscriber;

/** Markers for the signals a queue holds: COMPLETE for onComplete, an ErrorNotice for onError, anything else a value. */
public enum ObserverHelper {
    COMPLETE;

    /** Hands one queued signal to the subscriber; true when it ended the stream. */
    @SuppressWarnings("unchecked")
    public static boolean accept(Object signal, Subscriber<?> subscriber) {
        if (signal == COMPLETE) {
            subscriber.onComplete();
            return true;
        }
        if (signal instanceof ErrorNotice) {
            subscriber.onError(((ErrorNotice) signal).error);
            return true;
        }
        ((Subscriber<Object>) subscriber).onNext(signal);
        return false;
    }
}
