package androidx.fragment.app

import android.os.Bundle

/**
 * Receives a fragment result: the [bundle] set for [requestKey] by another fragment; registered as
 * the library's [FragmentResultListener], which hands each result to [c].
 */
interface U_2 : FragmentResultListener {
    fun c(bundle: Bundle, requestKey: String)

    override fun onFragmentResult(requestKey: String, result: Bundle) = c(result, requestKey)
}
