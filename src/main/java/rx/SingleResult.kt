package rx

/** The app's single of a typed result, as the API interfaces return it (Ba.F_2). */
typealias SingleResult<T> = Ba.F_2<T>
