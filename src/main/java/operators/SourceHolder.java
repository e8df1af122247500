package operators;

import org.reactivestreams.Publisher;

/** A stream to subscribe to later, on the thread the subscription is moved to. */
public final class SourceHolder {
    public final Publisher<Object> source;

    @SuppressWarnings("unchecked")
    public SourceHolder(Publisher<?> source) {
        this.source = (Publisher<Object>) source;
    }
}
