package tasks

import com.google.android.gms.tasks.Task

/** Told when a Play services task has finished, successfully or not. */
interface CompleteListener {
    fun onComplete(task: Task<*>)
}
