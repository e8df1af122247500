package Ba;

/** Turns a completable into another (RxJava's CompletableTransformer under the app's names). */
public interface K_2 {
    f_2 a(b_2 upstream);
}
