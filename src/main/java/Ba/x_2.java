package Ba;

/** Source of a stream of values: the app's name for RxJava's ObservableSource. */
public interface x_2<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
