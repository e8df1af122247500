package z3

/** Told when a task fails: the Tasks library's OnFailureListener. */
typealias d_2 = com.google.android.gms.tasks.OnFailureListener
