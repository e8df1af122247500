package app.event;

import io.reactivex.rxjava3.functions.Consumer;

import network2.NetworkState;

/**
 * Takes the answer of a checking handler's fetch for one network: the check has answered, so the
 * stopped flag clears and a passed result for that network goes out on the handler's status stream.
 */
public final class ActivityIntentFactory implements Consumer<Object> {
    public final CueHandler checker;
    public final NetworkState network;

    public ActivityIntentFactory(CueHandler checker, NetworkState network) {
        this.checker = checker;
        this.network = network;
    }

    @Override
    public void accept(Object answer) {
        checker.stopped = false;
        checker.getStatusStream().onNext(new DvrsCheckResult(network, true));
    }
}
