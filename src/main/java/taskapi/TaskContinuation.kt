package taskapi

/** What runs when a task ends, making the next result (play-services Continuation). */
typealias TaskContinuation<T, R> = com.google.android.gms.tasks.Continuation<T, R>
