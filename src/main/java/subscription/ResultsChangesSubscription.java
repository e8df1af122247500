package subscription;

/** A change stream of realm results: the results watched and the factory that counts them. */
public class ResultsChangesSubscription {
    public final Object results;
    public final Object factory;

    public ResultsChangesSubscription(Object results, Object factory) {
        this.results = results;
        this.factory = factory;
    }
}
