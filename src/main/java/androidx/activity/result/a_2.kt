package androidx.activity.result

/**
 * Receives the result of an activity launched for a result (an [ActivityResult], a picked Uri...);
 * registered as the library's [ActivityResultCallback], which hands each result to [b].
 */
interface a_2<O> : ActivityResultCallback<O> {
    fun b(result: O)

    override fun onActivityResult(result: O) = b(result)
}
