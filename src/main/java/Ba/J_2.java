package Ba;

/** Source of one value or an error: the app's name for RxJava's SingleSource. */
public interface J_2<T> extends io.reactivex.rxjava3.core.SingleSource<T> {
}
