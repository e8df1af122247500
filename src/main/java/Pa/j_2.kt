package Pa

/** Another name the app uses for Ba.F_2, a single. */
typealias j_2<T> = Ba.F_2<T>
