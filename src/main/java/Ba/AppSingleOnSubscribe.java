package Ba;

/** Produces one value or an error through the emitter it is given: RxJava's SingleOnSubscribe under the app's names. */
public interface AppSingleOnSubscribe<T> {
    void h(Pa.a_2<T> emitter) throws Throwable;
}
