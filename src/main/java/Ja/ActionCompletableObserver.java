package Ja;

import io.reactivex.rxjava3.functions.Action;

/** The subscriber of a completable that runs the action when it completes; an error goes to RxJavaPlugins. */
public final class ActionCompletableObserver extends CallbackObserver {
    public ActionCompletableObserver(Action onComplete) {
        super(7, null, null, onComplete);
    }
}
