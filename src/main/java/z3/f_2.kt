package z3

/** The wrapper of a failed task's exception: the Tasks library's RuntimeExecutionException. */
typealias f_2 = com.google.android.gms.tasks.RuntimeExecutionException
