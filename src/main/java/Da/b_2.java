package Da;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/**
 * A set of subscriptions cancelled together: the app's CompositeDisposable. The kind passed by
 * every caller is 0; it is kept but changes nothing.
 */
public final class b_2 implements Disposable, DisposableContainer {

    public final int kind;
    private final CompositeDisposable set = new CompositeDisposable();

    public b_2(int kind) {
        this.kind = kind;
    }

    /** Adds a subscription; when this set is already disposed, the subscription is disposed. */
    public boolean a(Disposable disposable) {
        return set.add(disposable);
    }

    /** Adds a subscription made on an RxJava 2 source; disposing this set disposes it too. */
    public boolean a(io.reactivex.disposables.Disposable disposable) {
        return set.add(Disposable.fromAction(disposable::dispose));
    }

    /** Removes a subscription and disposes it. */
    public boolean b(Disposable disposable) {
        return set.remove(disposable);
    }

    /** Disposes every held subscription; the set stays usable. */
    public void c() {
        set.clear();
    }

    @Override
    public boolean add(Disposable disposable) {
        return set.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return set.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return set.delete(disposable);
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }

    /** Removes a subscription without disposing it (the form the device update uses). */
    public boolean h(Disposable disposable) {
        return set.delete(disposable);
    }

    /** Disposes every held subscription; the set stays usable (CompositeDisposable.clear). */
    public void clear() {
        set.clear();
    }
}
