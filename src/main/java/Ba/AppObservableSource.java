package Ba;

/** Source of a stream of values: the app's name for RxJava's ObservableSource. */
public interface AppObservableSource<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
