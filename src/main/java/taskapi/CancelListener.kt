package taskapi

/** Told when a task is cancelled (play-services OnCanceledListener). */
typealias CancelListener = com.google.android.gms.tasks.OnCanceledListener
