package Cb;

import app.realm.ReferenceCounter;

/**
 * Gives each thread its own reference counter of live Realm results, lists or objects; kind tells
 * the pools apart.
 */
public final class b_2 extends ThreadLocal<Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new ReferenceCounter();
    }
}
