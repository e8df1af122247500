package z3

/** Told when a task completes: the Tasks library's OnCompleteListener. */
typealias c_2<T> = com.google.android.gms.tasks.OnCompleteListener<T>
