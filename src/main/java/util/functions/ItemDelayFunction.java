/*
 * Uses itemDelayMapper in two ways: to build a per-item delay source, and as a key function that
 * fills a map.
 */
package util.functions;

import Ba.AppObservableSource;

import Fa.AppBiConsumer;
import Fa.AppFunction;

import Oa.K1_2;

import java.util.Map;

public final class ItemDelayFunction implements AppBiConsumer, AppFunction {
    public final AppFunction itemDelayMapper;

    public ItemDelayFunction(AppFunction itemDelayMapper) {
        this.itemDelayMapper = itemDelayMapper;
    }

    @Override
    public Object apply(Object t) throws Throwable {
        Object apply = itemDelayMapper.apply(t);
        Preconditions.requireNonNull(apply, "The itemDelay returned a null ObservableSource");
        // TaskCallable kind 0 ignores its input, so map turns every emission into the original
        // item t. defaultIfEmpty also yields t when the source completes without emitting.
        return new K1_2((AppObservableSource) apply, 1L, 2).map(new TaskCallable(0, t)).defaultIfEmpty(t);
    }

    /**
     * The key is the mapper's result, so a later item with an equal key replaces the earlier one.
     */
    @Override
    public void d(Object arr, Object b) throws Throwable {
        ((Map) arr).put(itemDelayMapper.apply(b), b);
    }
}
