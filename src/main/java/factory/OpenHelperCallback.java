package factory;

/** What a database open hands on: the store it opened and the DAO over it. */
public final class OpenHelperCallback {
    public Object store;
    public Object dao;
}
