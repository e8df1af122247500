package Ba;

/** Turns a single into another (RxJava's SingleTransformer under the app's names). */
public interface g<T, R> {
    AppSingleSource<R> g(F_2<T> upstream);
}
