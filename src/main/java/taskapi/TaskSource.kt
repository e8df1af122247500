package taskapi

/** The producer side of a play-services task (TaskCompletionSource): setResult/setException complete it. */
typealias TaskSource<T> = com.google.android.gms.tasks.TaskCompletionSource<T>
