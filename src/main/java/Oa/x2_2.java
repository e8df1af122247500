package Oa;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/** A slot that holds one subscription; disposing the slot disposes what it holds, and what is put in later. */
public class x2_2 extends AtomicReference<Disposable> implements Disposable {

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
