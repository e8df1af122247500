package Ba;

import io.reactivex.rxjava3.disposables.Disposable;

/** A running subscription or emitter that can be cancelled with dispose(). */
public interface AppDisposable extends Disposable {
}
