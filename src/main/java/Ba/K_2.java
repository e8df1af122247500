package Ba;

/** Turns a completable into another (RxJava's CompletableTransformer under the app's names). */
public interface K_2 {
    AppCompletableSource a(b_2 upstream);
}
