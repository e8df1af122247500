package source;

import io.reactivex.rxjava3.core.Observable;

/** Where the cue data comes from: fetch() gives the stream of what it loads. */
public interface CueSource {
    Observable<Object> fetch();
}
