package Ba;

/** Source that only completes or fails: the app's name for RxJava's CompletableSource. */
public interface f_2 extends io.reactivex.rxjava3.core.CompletableSource {
}
