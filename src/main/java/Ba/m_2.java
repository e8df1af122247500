package Ba;

/** Turns a maybe into another (RxJava's MaybeTransformer under the app's names). */
public interface m_2<T, R> {
    AppMaybeSource<R> b(AppMaybe<T> upstream);
}
