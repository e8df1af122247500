package Ba;

/** Source that only completes or fails: the app's name for RxJava's CompletableSource. */
public interface AppCompletableSource extends io.reactivex.rxjava3.core.CompletableSource {
}
