package taskapi

/** A play-services task as the code that adds listeners to it sees it (Task). */
typealias TaskImpl<T> = com.google.android.gms.tasks.Task<T>
