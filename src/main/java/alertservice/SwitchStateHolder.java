/*
 * Keeps three C_2 sources and creates two new C_2 instances, merged and combined, at construction.
 * The constructor then passes each Date source, through f, a ValueCallback wrapping a
 * DateTextMapper bound to this holder. The two mappers differ only in their int argument: 0 for
 * second and 1 for third.
 */
package alertservice;

import app.model.ValueCallback;

public final class SwitchStateHolder {
    public final androidx.lifecycle.C_2<Integer> first;
    public final androidx.lifecycle.C_2<java.util.Date> second;
    public final androidx.lifecycle.C_2<java.util.Date> third;
    public final androidx.lifecycle.C_2 merged;
    public final androidx.lifecycle.C_2 combined;

    public SwitchStateHolder(androidx.lifecycle.C_2<Integer> observer, androidx.lifecycle.C_2<java.util.Date> observer2, androidx.lifecycle.C_2<java.util.Date> observer3) {
        this.first = observer;
        this.second = observer2;
        this.third = observer3;
        androidx.lifecycle.C_2 secondSource = observer2;
        androidx.lifecycle.C_2 thirdSource = observer3;
        // merged and combined are assigned before any callback is registered, so a DateTextMapper
        // holding this already sees both fields set.
        androidx.lifecycle.C_2 mergedData = new androidx.lifecycle.C_2();
        this.merged = mergedData;
        androidx.lifecycle.C_2 combinedData = new androidx.lifecycle.C_2();
        this.combined = combinedData;
        DateTextMapper dateTextMapper = new DateTextMapper(this, 0);
        secondSource.f(new ValueCallback(10, dateTextMapper));
        DateTextMapper dateTextMapper2 = new DateTextMapper(this, 1);
        thirdSource.f(new ValueCallback(10, dateTextMapper2));
    }
}
