package Za;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;

/** Combines two values into a Kotlin Pair, first and second in order (kind 1). */
public final class b_2 implements BiFunction<Object, Object, Object> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
