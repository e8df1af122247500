package callback

/** The main screen's stream subscribers implement RxJava's Consumer under this name. */
typealias Consumer<T> = io.reactivex.rxjava3.functions.Consumer<T>
