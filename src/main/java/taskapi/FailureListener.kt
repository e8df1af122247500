package taskapi

/** Told when a task fails (play-services OnFailureListener). */
typealias FailureListener = com.google.android.gms.tasks.OnFailureListener
