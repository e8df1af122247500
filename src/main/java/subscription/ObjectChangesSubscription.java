package subscription;

/** A change stream of one realm object: the object watched and the factory that counts it. */
public class ObjectChangesSubscription {
    public final Object model;
    public final Object factory;

    public ObjectChangesSubscription(Object model, Object factory) {
        this.model = model;
        this.factory = factory;
    }
}
