package taskapi

/** Told when a task succeeds (play-services OnSuccessListener). */
typealias SuccessListener<T> = com.google.android.gms.tasks.OnSuccessListener<T>
