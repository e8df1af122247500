package Ba;

/** Source of one value or an error: the app's name for RxJava's SingleSource. */
public interface AppSingleSource<T> extends io.reactivex.rxjava3.core.SingleSource<T> {
}
