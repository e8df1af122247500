package analytics;

import kotlinx.coroutines.internal.o;

/** Reads the install referrer of {@link #packageName}; host.e is the analytics core. */
public class MapperFunction {
    public final o host;
    public final String packageName;

    public MapperFunction(o host, String packageName) {
        this.host = host;
        this.packageName = packageName;
    }
}
