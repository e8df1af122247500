package mediasource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Several media sources played one after another as one timeline, in list order. */
public class ConcatenatingSource {
    public final List<Object> sources = new ArrayList<>();

    /** Inserts the sources at index (0 to the current size), keeping their order. */
    public synchronized void addMediaSources(int index, Collection<?> mediaSources) {
        if (index < 0 || index > sources.size()) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + sources.size());
        }
        sources.addAll(index, mediaSources);
    }
}
