package Ba;

/** Source of at most one value: the app's name for RxJava's MaybeSource. */
public interface AppMaybeSource<T> extends io.reactivex.rxjava3.core.MaybeSource<T> {
}
