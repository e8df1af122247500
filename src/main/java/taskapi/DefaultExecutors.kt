package taskapi

/** The executors task listeners run on (play-services TaskExecutors; MAIN_THREAD posts to the main thread). */
typealias DefaultExecutors = com.google.android.gms.tasks.TaskExecutors
