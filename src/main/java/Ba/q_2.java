package Ba;

/** Turns an observable into another (RxJava's ObservableTransformer under the app's names). */
public interface q_2<T, R> {
    AppObservableSource<R> e(AppObservable<T> upstream);
}
