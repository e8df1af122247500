package remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Remote Config's on-device cache of one config set (the activated, fetched or default values):
 * the task of the set it holds (cached, replaced when a set is put with the in-memory update) and
 * the executor its reads and writes run on (a). defaults holds the caches made so far, by file
 * name.
 */
public final class RemoteConfigSnapshot {
    public static final HashMap defaults = new HashMap();

    public final Executor a;
    public Task cached;

    public RemoteConfigSnapshot(Executor executor) {
        this.a = executor;
    }
}
