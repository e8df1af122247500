package rxkinds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Ba.F_2;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The kinds of the merged Rx operators pick the step their callers rely on. */
public class RxOperatorKindsTest {

    @Test
    public void singleStepKinds() {
        Function<Integer, Object> twice = v -> v * 2;
        Function<Integer, Object> nextSingle = v -> Single.just(v + 1);
        Function<Throwable, Object> fallback = e -> Single.just(e.getMessage());

        assertEquals(2, new Pa.g(F_2.h(1), nextSingle, 0).a());
        assertEquals(2, new Pa.g(F_2.h(1), twice, 1).a());
        assertEquals("down", new Pa.g(F_2.<Integer>g(new IllegalStateException("down")), fallback, 2).a());
        // A mapper error fails the single instead of reaching the fallback of another step.
        new Pa.g(F_2.h(1), (Function<Integer, Object>) v -> { throw new IllegalArgumentException("bad"); }, 1)
                .test().assertError(IllegalArgumentException.class);

        List<Object> seen = new ArrayList<>();
        new Pa.e_2(F_2.h("v"), seen::add, 2).test().assertValue("v");
        new Pa.e_2(F_2.<String>g(new RuntimeException("e")), e -> seen.add("error"), 1).test().assertError(RuntimeException.class);
        assertEquals(List.of("v", "error"), seen);
    }

    @Test
    public void completableStepKinds() {
        AtomicInteger finals = new AtomicInteger();
        new Ka.a_2(1, Completable.error(new RuntimeException()), (io.reactivex.rxjava3.functions.Action) finals::incrementAndGet).test()
                .assertError(RuntimeException.class);
        assertEquals(1, finals.get());

        new Ka.a_2(3, Completable.error(new RuntimeException()), e -> Completable.complete()).test().assertComplete();
        new Ka.a_2(4, Maybe.empty(), v -> Completable.error(new IllegalStateException())).test().assertComplete();
        new Ka.a_2(5, Single.just(3), v -> Completable.error(new IllegalStateException())).test()
                .assertError(IllegalStateException.class);

        AtomicInteger runs = new AtomicInteger();
        new Ka.c_2(2, (Fa.a_2) runs::incrementAndGet).test().assertComplete();
        new Ka.c_2(4, Single.just(1)).test().assertComplete();
        new Ka.c_2(6, new Ba.AppCompletableSource[] {Ka.j_2.d, new Ka.c_2(2, (Fa.a_2) runs::incrementAndGet)}).test().assertComplete();
        assertEquals(2, runs.get());

        assertEquals(true, new Ka.r_2(0, Completable.complete(), null, true).a());
        assertEquals("fallback", new Ka.r_2(3, Single.error(new RuntimeException()), null, "fallback").a());
    }

    @Test
    public void maybeToSingleKinds() {
        assertEquals("other", new Ma.k_2(1, Maybe.empty(), F_2.h("other")).a());
        assertEquals(Collections.emptyList(), new Ma.k_2(2, Maybe.empty(), Collections.emptyList()).a());
        assertEquals("v", new Ma.k_2(2, Maybe.just("v"), Collections.emptyList()).a());
        AtomicInteger finals = new AtomicInteger();
        new Ma.k_2(4, Single.just(1), (io.reactivex.rxjava3.functions.Action) finals::incrementAndGet).test().assertValue(1);
        assertEquals(1, finals.get());
        new Ma.t_2(Maybe.empty()).test().assertError(java.util.NoSuchElementException.class);

        new Ma.g(Maybe.empty(), Maybe.just("fallback"), 2).test().assertValue("fallback");
        new Ma.e_2(4, Single.just(2), v -> Maybe.just(((Integer) v) * 10)).test().assertValue(20);
        assertTrue(new Ma.e_2(1, Maybe.just(1), v -> null).test().values().isEmpty());
    }
}
