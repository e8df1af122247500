package component;

/** The pair a store-backed feature works with: the store and the DAO support object over it. */
public final class StoreComponent {
    public final Object store;
    public final Object support;

    public StoreComponent(Object store, Object support) {
        this.store = store;
        this.support = support;
    }
}
