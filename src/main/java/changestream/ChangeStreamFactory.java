package changestream;

import app.realm.ReferenceCounter;

/**
 * Makes change streams of realm results and objects. Each thread counts the results and objects its
 * open streams hold, so one is released only when the last stream on it ends.
 */
public class ChangeStreamFactory {
    public final ThreadLocal<ReferenceCounter> resultsRefs = ThreadLocal.withInitial(ReferenceCounter::new);
    public final ThreadLocal<ReferenceCounter> objectRefs = ThreadLocal.withInitial(ReferenceCounter::new);
}
