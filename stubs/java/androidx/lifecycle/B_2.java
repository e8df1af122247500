// Stand-in: androidx.lifecycle's MediatorLiveData under the shrunk name B_2: it observes its sources while
// it has active observers itself and hands each source value to that source's observer.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class B_2<T> extends z_2<T> {

    private final Map<LiveData<?>, Source<?>> sources = new LinkedHashMap<>();

    public B_2() {
        super();
    }

    public B_2(T value) {
        super(value);
    }

    /** addSource */
    public <S> void l(LiveData<S> source, Observer<? super S> onChanged) {
        if (source == null) {
            throw new NullPointerException("source cannot be null");
        }
        Source<S> entry = new Source<>(source, onChanged);
        Source<?> existing = sources.get(source);
        if (existing != null) {
            if (existing.observer != onChanged) {
                throw new IllegalArgumentException("This source was already added with the different observer");
            }
            return;
        }
        sources.put(source, entry);
        if (hasActiveObservers()) {
            entry.plug();
        }
    }

    /** removeSource */
    public <S> void m(LiveData<S> source) {
        Source<?> entry = sources.remove(source);
        if (entry != null) {
            entry.unplug();
        }
    }

    @Override
    protected void onActive() {
        for (Source<?> s : sources.values()) {
            s.plug();
        }
        super.onActive();
    }

    @Override
    protected void onInactive() {
        for (Source<?> s : sources.values()) {
            s.unplug();
        }
        super.onInactive();
    }

    private static final class Source<V> implements Observer<V> {
        final LiveData<V> liveData;
        final Observer<? super V> observer;
        boolean plugged;
        int version = -1;

        Source(LiveData<V> liveData, Observer<? super V> observer) {
            this.liveData = liveData;
            this.observer = observer;
        }

        void plug() {
            if (!plugged) {
                plugged = true;
                liveData.observeForever(this);
            }
        }

        void unplug() {
            if (plugged) {
                plugged = false;
                liveData.removeObserver(this);
            }
        }

        @Override
        public void onChanged(V v) {
            // A source re-delivers its current value when plugged again; a value already handed on is not
            // handed on twice.
            if (version != liveData.getVersion()) {
                version = liveData.getVersion();
                observer.onChanged(v);
            }
        }
    }
}
