/*
 * Ignores the value it receives and, on each accept, calls publisher.onNext with a new Pair of the
 * Context and Payload fixed at construction, so every emission carries the same two objects.
 */
package hmns.global.mobile.repositories;

import android.content.Context;
import android.util.Pair;

import bb.h_2;
import events.Payload;
import io.reactivex.rxjava3.functions.Consumer;

public final class ContextPairPublisher implements Consumer {

    public final h_2 publisher;

    public final Context context;

    public final Payload payload;

    public ContextPairPublisher(h_2 executorProvider, Context context, Payload payload) {
        this.publisher = executorProvider;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        this.publisher.onNext(new Pair(this.context, this.payload));
    }

}
