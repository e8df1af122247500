package async

/** Where a Play services task's result is set: Play services' TaskCompletionSource. */
typealias ResultSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
