package mapping;

import io.reactivex.rxjava3.functions.Function;

/** Hands each value on unchanged (kind 6: the identity function of the stream helpers). */
public final class ItemMapper implements Function<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
